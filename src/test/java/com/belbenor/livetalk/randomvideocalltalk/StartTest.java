/*
 * Tests Start_Activity's terms dialog, which is shown during setup. Accept closes it only when
 * both boxes are ticked; otherwise a toast appears and the dialog stays open. Close shuts it even
 * when a box is unticked. After accepting, Start opens EditGender_Activity.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void acceptTermsThenStartOpensGenderScreen() {
        Start_Activity activity = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // The latest dialog is the terms dialog that Start_Activity showed during setup.
        Dialog terms = ShadowDialog.getLatestDialog();
        ((CheckBox) terms.findViewById(R.id.chkTerms)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.chkPrivacy)).setChecked(true);
        terms.findViewById(R.id.btnAccept).performClick();
        assertFalse(terms.isShowing());

        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(EditGender_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsStayOpenUntilBothAreTicked() {
        Robolectric.buildActivity(Start_Activity.class).setup();
        Dialog terms = ShadowDialog.getLatestDialog();
        ((CheckBox) terms.findViewById(R.id.chkTerms)).setChecked(true);
        terms.findViewById(R.id.btnAccept).performClick();
        assertTrue(terms.isShowing());
        // The toast text is compared exactly, so any change to that string breaks this test.
        assertEquals("Accept both condition !", ShadowToast.getTextOfLatestToast());

        terms.findViewById(R.id.btnClose).performClick();
        assertFalse(terms.isShowing());
    }
}
