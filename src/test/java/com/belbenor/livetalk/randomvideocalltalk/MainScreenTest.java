/*
 * Tests VideoCallMainActivity: the card stack of profiles, the call button and its camera and
 * microphone permission path, and the controls that open other screens. It also covers
 * registration with a live backend and the install referrer check. Each test builds a fresh
 * activity with open, and nextScreen reads the class of the intent the activity last started.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ads.InstallReferrerCallback;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * These are the two permissions the call button checks. Granting both in advance lets the
     * click go straight to the call.
     */
    static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    static VideoCallMainActivity open() {
        return Robolectric.buildActivity(VideoCallMainActivity.class).setup().get();
    }

    static String nextScreen(VideoCallMainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsNameAndSwipesCardsAway() {
        Constant.saveUserName(RuntimeEnvironment.getApplication(), "Asha");
        VideoCallMainActivity activity = open();
        assertEquals("Asha", ((TextView) activity.findViewById(R.id.txtDisplayName)).getText().toString());
        // The stack starts with 13 profile cards.
        assertEquals(13, activity.cardAdapter.getCount());

        SwipeFlingAdapterView frame = activity.findViewById(R.id.frame);
        // Each left swipe removes one profile, and the idle lets the work the swipe posted finish
        // before checking. moreFrame appears only once the list is empty, and cardFrame is hidden
        // at the end.
        for (int left = 12; left >= 0; left--) {
            frame.getTopCardListener().selectLeft();
            idle(1000);
            assertEquals(left, activity.profiles.size());
            assertEquals(left == 0 ? View.VISIBLE : View.GONE, activity.moreFrame.getVisibility());
        }
        assertEquals(View.GONE, activity.cardFrame.getVisibility());
    }

    @Test
    public void callNowWithPermissionsOpensCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PERMISSIONS);
        VideoCallMainActivity activity = open();
        activity.findViewById(R.id.callnow).performClick();
        assertEquals(BelbeNorActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void callNowWithoutPermissionsAsksThenConnects() {
        VideoCallMainActivity activity = open();
        activity.findViewById(R.id.callnow).performClick();
        // Without the permissions, the click asks for both with request code 111. Robolectric
        // records the request as a started ACTION_REQUEST_PERMISSIONS intent.
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PERMISSIONS);
        // Answering the same code 111 after the permissions were granted leads on to the call.
        activity.onRequestPermissionsResult(111, CALL_PERMISSIONS, new int[]{0, 0});
        assertEquals(BelbeNorActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void controlsOpenTheirScreens() {
        VideoCallMainActivity activity = open();
        activity.findViewById(R.id.imgMoreOption).performClick();
        assertEquals(Settings_Activity.class.getName(), nextScreen(activity));
        activity.findViewById(R.id.home).performClick();
        assertEquals(Start_Activity.class.getName(), nextScreen(activity));
        // home opens Start_Activity without finishing the screen, while back opens
        // CustomcallActivity and does finish it.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertEquals(CustomcallActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    /** Needs stubs/server running on this machine, as .ci/run starts it. */
    @Test
    public void registrationReachesBackend() throws InterruptedException {
        Constant.saveUserName(RuntimeEnvironment.getApplication(), "Kavya");
        // registerModel is cleared first so that the loop waits for a fresh reply instead of
        // reading an old one.
        Constant.registerModel = null;
        open();
        // The loop polls up to 100 times at 100 ms, about 10 s in all, idling the main looper each
        // time so that a reply delivered there can set Constant.registerModel.
        for (int i = 0; i < 100 && Constant.registerModel == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no reply from stubs/server", Constant.registerModel);
        assertEquals("Kavya", Constant.registerModel.name);
        // The reply must carry back the name that was sent and this device's unique id.
        assertEquals(Constant.getUniqueId(), Constant.registerModel.uniqueId);
    }

    @Test
    public void firstRunAsksInstallReferrer() {
        VideoCallMainActivity activity = open();
        // No Play Store here: the real client answers FEATURE_NOT_SUPPORTED, which counts as fetched.
        assertTrue(Constant.isRegistered(activity));
        // The flag is reset so the callback's effect shows: response 1 leaves isRegistered false
        // and response 0 sets it.
        Constant.setReferrerFetched(activity, false);
        new InstallReferrerCallback(activity).onInstallReferrerSetupFinished(1);
        assertFalse(Constant.isRegistered(activity));
        new InstallReferrerCallback(activity).onInstallReferrerSetupFinished(0);
        assertTrue(Constant.isRegistered(activity));
    }
}
