/*
 * Tests CustomcallActivity's ways out. Continue leads to VideoCallMainActivity and back leads to
 * IntersetedActivity, and each finishes the screen. A closed ad sends the user on according to
 * nextAction. nextScreen reads the class of the intent the activity last started.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.CustomcallAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomcallTest {

    static String nextScreen(CustomcallActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void continueOpensMainScreenAndBackOpensInterests() {
        CustomcallActivity activity = Robolectric.buildActivity(CustomcallActivity.class).setup().get();
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals(VideoCallMainActivity.class.getName(), nextScreen(activity));

        // A second instance is used because the first one has already started an activity and is
        // finishing.
        CustomcallActivity other = Robolectric.buildActivity(CustomcallActivity.class).setup().get();
        other.onBackPressed();
        assertEquals(IntersetedActivity.class.getName(), nextScreen(other));
        assertTrue(activity.isFinishing() && other.isFinishing());
    }

    @Test
    public void closedAdGoesWhereNextActionSays() {
        CustomcallActivity activity = Robolectric.buildActivity(CustomcallActivity.class).setup().get();
        // nextAction 0 leads to the main screen and 1 to the interests screen. The listener acts
        // on the activity it was built with.
        activity.nextAction = 0;
        new CustomcallAdListener(activity).onAdClosed();
        assertEquals(VideoCallMainActivity.class.getName(), nextScreen(activity));

        CustomcallActivity other = Robolectric.buildActivity(CustomcallActivity.class).setup().get();
        other.nextAction = 1;
        new CustomcallAdListener(other).onAdClosed();
        assertEquals(IntersetedActivity.class.getName(), nextScreen(other));
        assertTrue(other.isFinishing());
    }
}
