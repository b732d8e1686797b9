/*
 * Tests Settings_Activity. The speaker checkbox and counter spinner are saved through Constant and
 * shown again when the screen is reopened, and an out-of-range counter falls back to 5. Share
 * starts only when an app resolves the intent, and privacy opens R.string.privacy_url. open idles
 * the main looper after setup so posted UI work has run before each test.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static Settings_Activity open() {
        Settings_Activity activity = Robolectric.buildActivity(Settings_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void choicesAreStoredAndShownAgain() {
        Settings_Activity activity = open();
        ((CheckBox) activity.findViewById(R.id.chkIsSpeakerOn)).setChecked(true);
        ((Spinner) activity.findViewById(R.id.spinnerCounter)).setSelection(6);
        // Idling lets the spinner's selection callback run before the stored values are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, Constant.getCounter(activity));
        assertTrue(Constant.isSpeakerOn(activity));

        Settings_Activity reopened = open();
        assertTrue(((CheckBox) reopened.findViewById(R.id.chkIsSpeakerOn)).isChecked());
        assertEquals("7", ((Spinner) reopened.findViewById(R.id.spinnerCounter)).getSelectedItem());
    }

    @Test
    public void counterOutsideRangeShowsFive() {
        // 42 is not among the spinner's values, so the spinner must show 5.
        Constant.setCounter(RuntimeEnvironment.getApplication(), 42);
        assertEquals("5", ((Spinner) open().findViewById(R.id.spinnerCounter)).getSelectedItem());
    }

    @Test
    public void shareStartsOnlyWhenSomethingTakesIt() {
        Settings_Activity activity = open();
        activity.shareButton.performClick();
        // With no app able to take an ACTION_SEND of text/plain, the click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.share";
        sharer.activityInfo.name = "Share";
        // Registering a resolver for that same send intent makes the next click start the share,
        // whose text must end with the package name.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        activity.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
    }

    @Test
    public void privacyOpensPolicyUrl() {
        Settings_Activity activity = open();
        activity.privacyText.performClick();
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
