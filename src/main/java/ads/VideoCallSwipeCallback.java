package ads;

import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

/**
 * Implements SwipeFlingAdapterView.b_2 for the main video call screen.
 */
public class VideoCallSwipeCallback implements SwipeFlingAdapterView.b_2 {
    public final VideoCallMainActivity activity;

    public VideoCallSwipeCallback(VideoCallMainActivity activity) {
        this.activity = activity;
    }
}
