/*
 * Video lifecycle callback that holds an EditGender_Activity; its onVideoEnd override adds nothing
 * to the library's default handling.
 */
package ads;

import com.google.android.gms.ads.VideoController;
import com.belbenor.livetalk.randomvideocalltalk.EditGender_Activity;

public class EditGenderVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final EditGender_Activity activity;

    public EditGenderVideoCallback(EditGender_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
