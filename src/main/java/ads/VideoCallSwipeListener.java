package ads;

import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

/**
 * Implements SwipeFlingAdapterView.c_2 for the main video call screen, keeping that activity and
 * the swipe view it belongs to.
 */
public class VideoCallSwipeListener implements SwipeFlingAdapterView.c_2 {
    public final VideoCallMainActivity activity;
    public final SwipeFlingAdapterView view;

    public VideoCallSwipeListener(VideoCallMainActivity activity, SwipeFlingAdapterView view) {
        this.activity = activity;
        this.view = view;
    }
}
