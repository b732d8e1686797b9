/*
 * Tests LocalVideoActivity, which plays the link in the video_link extra. open registers media
 * info with ShadowMediaPlayer so the video can prepare, play and complete under the fake clock,
 * and fills Constant.emojiList from the emoji asset folder. It then starts the activity and
 * cancels its call timer so the tests run the ticks themselves. The last test checks
 * PercentFrameLayout's placement arithmetic on its own.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.LocalVideoTimerTask;

import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {
    static final String LINK = "https://www.example.com/videos/2.mp4";

    static LocalVideoActivity open(String link) throws Exception {
        // Media info is registered only for LINK: 5000 is the duration in ms and 0 the preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(LINK)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Constant.emojiList = new ArrayList<>(Arrays.asList(RuntimeEnvironment.getApplication().getAssets().list(Constant.EMOJI_FOLDER)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalVideoActivity.class).putExtra("video_link", link);
        LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class, intent).setup().get();
        // callTimer may be null, so it is cancelled only when it is present.
        if (activity.callTimer != null) {
            activity.callTimer.cancel();
        }
        return activity;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void videoPlaysCountsAndEndsCall() throws Exception {
        LocalVideoActivity activity = open(LINK);
        assertTrue(activity.videoView.isPlaying());
        // 59 s plus one tick gives 60 s, which is shown as 00:01:00.
        activity.callSeconds = 59;
        new LocalVideoTimerTask(activity).run();
        idle(0);
        assertEquals("00:01:00", activity.callDurationText.getText().toString());
        assertFalse(activity.isFinishing());
        // Advancing past the 5000 ms duration completes playback, and by then the activity must be
        // finishing.
        idle(5000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noLinkClosesAtOnce() throws Exception {
        assertTrue(open(null).isFinishing());
    }

    @Test
    public void micAndCameraToggle() throws Exception {
        LocalVideoActivity activity = open(LINK);
        activity.micButton.performClick();
        assertTrue(activity.micMuted);
        // getCreatedFromResId shows which drawable resource the mic button now displays.
        assertEquals(R.drawable.ic_mic_off_icon, shadowOf(activity.micButton.getDrawable()).getCreatedFromResId());
        activity.micButton.performClick();
        assertFalse(activity.micMuted);

        // The camera starts on the back lens, and each click on the switch button flips it.
        assertEquals(Facing.BACK, activity.cameraView.getFacing());
        activity.cameraSwitchButton.performClick();
        assertEquals(Facing.FRONT, activity.cameraView.getFacing());
        activity.cameraSwitchButton.performClick();
        assertEquals(Facing.BACK, activity.cameraView.getFacing());
    }

    @Test
    public void emojiTapFliesCounterViews() throws Exception {
        // The counter setting of 3 matches the three flying views expected after a single emoji
        // tap.
        Constant.setCounter(RuntimeEnvironment.getApplication(), 3);
        LocalVideoActivity activity = open(LINK);
        activity.likeButton.performClick();
        // Idling lets the emoji list lay out. findViewHolderForAdapterPosition returns null for a
        // position that has no bound view.
        idle(100);
        RecyclerView emojis = activity.emojiRecycler;
        assertEquals(4, emojis.getAdapter().getItemCount());
        emojis.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewGroup holder = activity.findViewById(R.id.animation_holder);
        // Running one queued task adds the views, so they can be counted before the 3000 ms idle
        // below removes them again.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(3, holder.getChildCount());
        idle(3000);
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void percentLayoutPlacesChildInItsBox() {
        PercentFrameLayout layout = new PercentFrameLayout(RuntimeEnvironment.getApplication(), null);
        layout.xOffsetPercent = 72;
        layout.yOffsetPercent = 3;
        layout.widthPercent = 25;
        layout.heightPercent = 25;
        View child = new View(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(100, 100);
            }
        };
        layout.addView(child);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1000, 2000);
        // The box is 25% of 1000 = 250 px wide and starts at 72% = 720. The 100 px child is
        // centred in it: (250 - 100) / 2 = 75. Vertically, 3% of 2000 = 60, and (500 - 100) / 2 =
        // 200.
        assertEquals(720 + 75, child.getLeft());
        assertEquals(60 + 200, child.getTop());
    }
}
