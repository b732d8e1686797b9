/*
 * Card tap handler for the main video call screen's swipe deck; onItemClicked has an empty body,
 * so tapping a card at any position does nothing.
 */
package ads;

import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

/**
 * Implements SwipeFlingAdapterView.OnItemClickListener for the main video call screen.
 */
public class VideoCallSwipeCallback implements SwipeFlingAdapterView.OnItemClickListener {
    public final VideoCallMainActivity activity;

    public VideoCallSwipeCallback(VideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(int position, Object item) {
    }
}
