/*
 * Video lifecycle callback for an ad video on the Interseted screen; only the end of playback is
 * overridden, and it simply defers to the base class.
 */
package ads;

import com.google.android.gms.ads.VideoController;
import com.belbenor.livetalk.randomvideocalltalk.IntersetedActivity;

public class IntersetedVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    public final IntersetedActivity activity;

    public IntersetedVideoLifecycleCallback(IntersetedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
