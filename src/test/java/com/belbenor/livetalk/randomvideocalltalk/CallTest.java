/*
 * Robolectric tests of the call screen, BelbeNorActivity. Each test opens the activity with its
 * countdown and call timers cancelled and sets the counters by hand. It then runs one
 * BelbeNorCountdownTask or BelbeNorTimerTask through tick, which runs the task and drains the main
 * looper so anything the task posted has run before the assertions. The @Before step reloads
 * Constant's settings from the test application before every test.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import ads.BelbeNorCountdownTask;
import ads.BelbeNorTimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Before
    public void loadSettings() {
        Constant.loadSettings(RuntimeEnvironment.getApplication());
    }

    /** Opens a call; its timers are stopped so that the test drives every tick itself. */
    static BelbeNorActivity openCall() {
        BelbeNorActivity activity = Robolectric.buildActivity(BelbeNorActivity.class).setup().get();
        // The audio record and track error callbacks must already be set when setup returns.
        assertNotNull(activity.audioDeviceModule.audioRecordErrorCallback);
        assertNotNull(activity.audioDeviceModule.audioTrackErrorCallback);
        // With the real timers cancelled, nothing else can change countdownSeconds or callSeconds
        // between the ticks the test runs.
        activity.countdownTimer.cancel();
        activity.callTimer.cancel();
        return activity;
    }

    static void tick(Runnable task) {
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countdownOpensNextNumberedVideoAndWraps() {
        // From a stored count of 4, the first call opens video 5 and the second call wraps around
        // to video 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("video_c", 0).edit().putInt("count", 4).commit();
        BelbeNorActivity activity = openCall();
        // With 1 second left, the first tick only shows 00 and starts nothing. The second tick, at
        // zero, opens LocalVideoActivity and finishes the call.
        activity.countdownSeconds = 1;
        tick(new BelbeNorCountdownTask(activity));
        assertEquals("00", activity.countdownText.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        tick(new BelbeNorCountdownTask(activity));
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://www.example.com/videos/5.mp4", video.getStringExtra("video_link"));
        assertTrue(activity.isFinishing());

        BelbeNorActivity next = openCall();
        next.countdownSeconds = 0;
        tick(new BelbeNorCountdownTask(next));
        assertEquals("https://www.example.com/videos/1.mp4", shadowOf(next).getNextStartedActivity().getStringExtra("video_link"));
    }

    @Test
    public void countdownInModeZeroEndsCall() {
        // In video mode 0 a finished countdown starts no video: the call finishes and
        // audioDeviceModule is released to null.
        Constant.videoMode = 0;
        BelbeNorActivity activity = openCall();
        activity.countdownSeconds = 0;
        tick(new BelbeNorCountdownTask(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertTrue(activity.audioDeviceModule == null);
    }

    @Test
    public void durationShowsHoursMinutesSeconds() {
        BelbeNorActivity activity = openCall();
        // 3724 s is 1 h, 2 min and 4 s. One tick adds a second, so the text reads 01:02:05.
        activity.callSeconds = 3724;
        tick(new BelbeNorTimerTask(activity));
        assertEquals("01:02:05", activity.callDurationText.getText().toString());
    }

    @Test
    public void reportReasonEndsCall() {
        BelbeNorActivity activity = openCall();
        activity.findViewById(R.id.imgReport).performClick();
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(4, reasons.getCount());
        // The report list has four reasons; choosing index 2 must finish the call.
        reasons.performItemClick(null, 2, 2);
        assertTrue(activity.isFinishing());
    }
}
