/*
 * Walks the profile setup chain from gender to name to interests to the custom call. Each started
 * intent is fed into the next activity, as real navigation would be, and the test checks that back
 * presses walk the chain in reverse. next asserts the target class of the last started intent and
 * returns that intent for the following step.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileFlowTest {

    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void genderNameAndInterestsLeadToCustomCall() {
        EditGender_Activity gender = Robolectric.buildActivity(EditGender_Activity.class).setup().get();
        gender.findViewById(R.id.btnFemale).performClick();
        // Female is stored as gender 2. The default of 1 makes the assertion fail if nothing was
        // saved.
        assertEquals(2, Constant.getPrefs(gender).getInt(Constant.KEY_GENDER, 1));
        gender.findViewById(R.id.btnNext).performClick();
        Intent toProfile = next(gender, EditProfile_Activity.class);
        assertTrue(gender.isFinishing());

        EditProfile_Activity profile = Robolectric.buildActivity(EditProfile_Activity.class, toProfile).setup().get();
        ((EditText) profile.findViewById(R.id.edit_name)).setText("  Asha  ");
        profile.findViewById(R.id.txtSubmit).performClick();
        // The spaces around the name are trimmed before it is saved.
        assertEquals("Asha", Constant.getUserName(profile));
        Intent toInterests = next(profile, IntersetedActivity.class);

        IntersetedActivity interests = Robolectric.buildActivity(IntersetedActivity.class, toInterests).setup().get();
        interests.findViewById(R.id.con).performClick();
        next(interests, CustomcallActivity.class);
        assertTrue(interests.isFinishing());
    }

    @Test
    public void emptyNameIsRefused() {
        EditProfile_Activity profile = Robolectric.buildActivity(EditProfile_Activity.class).setup().get();
        EditText name = profile.findViewById(R.id.edit_name);
        // A name of only spaces counts as empty. The error is set, nothing is stored, nothing is
        // started and the screen stays open.
        name.setText("   ");
        profile.findViewById(R.id.txtSubmit).performClick();
        assertEquals("Enter display name", name.getError().toString());
        assertFalse(Constant.getPrefs(profile).contains(Constant.KEY_USER_NAME));
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void backWalksTheChainBack() {
        // Back goes from gender to Start_Activity, from profile to gender and from interests to
        // profile, and each screen finishes.
        Activity gender = Robolectric.buildActivity(EditGender_Activity.class).setup().get();
        gender.onBackPressed();
        next(gender, Start_Activity.class);
        Activity profile = Robolectric.buildActivity(EditProfile_Activity.class).setup().get();
        profile.onBackPressed();
        next(profile, EditGender_Activity.class);
        Activity interests = Robolectric.buildActivity(IntersetedActivity.class).setup().get();
        interests.onBackPressed();
        next(interests, EditProfile_Activity.class);
        assertTrue(gender.isFinishing() && profile.isFinishing() && interests.isFinishing());
    }
}
