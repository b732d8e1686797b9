/*
 * Interstitial listener for EditProfile_Activity that carries out the step chosen in adAction once
 * the ad closes. For 0 it saves the name, opens IntersetedActivity and calls closeScreen; for 1 it
 * opens EditGender_Activity and calls closeScreenQuietly; other values do nothing. Afterwards it
 * reloads the interstitial when one exists and is not loaded.
 */
package ads;

import android.content.Intent;

import util.LinkBuilder;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.Constant;
import com.belbenor.livetalk.randomvideocalltalk.EditGender_Activity;
import com.belbenor.livetalk.randomvideocalltalk.EditProfile_Activity;
import com.belbenor.livetalk.randomvideocalltalk.IntersetedActivity;

public class EditProfileAdListener extends AdListener {
    public final EditProfile_Activity activity;

    public EditProfileAdListener(EditProfile_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        // Go on to the screen that was picked before the ad was shown
        if (activity.adAction == 0) {
            // The name is read when the ad closes, while nameEditText is still available, and
            // leading and trailing spaces are trimmed, so "  abc " is saved as "abc".
            Constant.saveUserName(activity, activity.nameEditText.getText().toString().trim());
            Intent intent = new Intent(activity, IntersetedActivity.class);
            activity.startActivity(intent);
            EditProfile_Activity.closeScreen(activity);
        } else if (activity.adAction == 1) {
            Intent intent = new Intent(activity, EditGender_Activity.class);
            activity.startActivity(intent);
            EditProfile_Activity.closeScreenQuietly(activity);
        }

        if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded()) {
            LinkBuilder.reloadAd(activity.interstitialAd);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
