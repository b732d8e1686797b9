/*
 * Interstitial listener for EditGender_Activity that performs the navigation held back while the
 * ad was on screen. On close it reads adAction: 0 opens EditProfile_Activity and then calls
 * finishToProfile, 1 opens Start_Activity and then calls finishToStart, and any other value
 * navigates nowhere. In both branches the next screen is started before the current one is
 * finished.
 */
package ads;

import android.content.Intent;

import util.LinkBuilder;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.EditGender_Activity;
import com.belbenor.livetalk.randomvideocalltalk.EditProfile_Activity;
import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;

public class EditGenderAdListener extends AdListener {
    public final EditGender_Activity activity;

    public EditGenderAdListener(EditGender_Activity activity) {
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
            Intent intent = new Intent(activity, EditProfile_Activity.class);
            activity.startActivity(intent);
            EditGender_Activity.finishToProfile(activity);
        } else if (activity.adAction == 1) {
            Intent intent = new Intent(activity, Start_Activity.class);
            activity.startActivity(intent);
            EditGender_Activity.finishToStart(activity);
        }

        // This runs after every close, including an unmatched adAction, and reloads the
        // interstitial so a later navigation can show one; the null check covers an activity that
        // has no interstitial.
        if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded()) {
            LinkBuilder.reloadAd(activity.interstitialAd);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
