/*
 * Interstitial listener for IntersetedActivity that runs the navigation picked before the ad was
 * shown. When the ad closes, adAction 0 opens CustomcallActivity and calls closeAfterNav, 1 opens
 * EditProfile_Activity and calls closeScreen, and any other value stays put. In both branches the
 * target is started before the current screen closes, and afterwards the interstitial is reloaded
 * if it exists and is not loaded.
 */
package ads;

import android.content.Intent;

import util.LinkBuilder;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;
import com.belbenor.livetalk.randomvideocalltalk.EditProfile_Activity;
import com.belbenor.livetalk.randomvideocalltalk.IntersetedActivity;

public class IntersetedAdListener extends AdListener {
    public final IntersetedActivity activity;

    public IntersetedAdListener(IntersetedActivity activity) {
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
        // adAction is copied once into a local, so both branch tests read the same value.
        int adAction = activity.adAction;
        // Go on to the screen that was picked before the ad was shown
        if (adAction == 0) {
            Intent intent = new Intent(activity, CustomcallActivity.class);
            activity.startActivity(intent);
            IntersetedActivity.closeAfterNav(activity);
        } else if (adAction == 1) {
            Intent intent = new Intent(activity, EditProfile_Activity.class);
            activity.startActivity(intent);
            IntersetedActivity.closeScreen(activity);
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
