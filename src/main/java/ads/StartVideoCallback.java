/*
 * Video lifecycle callback that holds a Start_Activity; its onVideoEnd override adds nothing to
 * the library's default handling.
 */
package ads;

import com.google.android.gms.ads.VideoController;
import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;

public class StartVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final Start_Activity activity;

    public StartVideoCallback(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
