package ads;

import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

/**
 * Implements SwipeFlingAdapterView.onFlingListener for the main video call screen, keeping that activity and
 * the swipe view it belongs to.
 */
public class VideoCallSwipeListener implements SwipeFlingAdapterView.onFlingListener {
    public final VideoCallMainActivity activity;
    public final SwipeFlingAdapterView view;

    public VideoCallSwipeListener(VideoCallMainActivity activity, SwipeFlingAdapterView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The card that left is dropped from the list; once none is left the cards give way to more_frame.
     */
    @Override
    public void removeFirstObjectInAdapter() {
        activity.profiles.remove(0);
        activity.cardAdapter.notifyDataSetChanged();
        activity.updateCardVisibility();
    }

    @Override
    public void onLeftCardExit(Object item) {
    }

    @Override
    public void onRightCardExit(Object item) {
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
    }

    @Override
    public void onScroll(float scrollProgress) {
    }
}
