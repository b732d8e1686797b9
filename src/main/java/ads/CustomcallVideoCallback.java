/*
 * Video lifecycle callback that holds a CustomcallActivity; its onVideoEnd override adds nothing
 * to the library's default handling.
 */
package ads;

import com.google.android.gms.ads.VideoController;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;

public class CustomcallVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final CustomcallActivity activity;

    public CustomcallVideoCallback(CustomcallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
