/*
 * Handles the Customcall screen's AdMob interstitial, where only closing matters and the
 * activity's nextAction picks what follows: 0 opens the next screen, 1 starts IntersetedActivity
 * and closes this screen, and any other value moves nowhere.
 */
package ads;

import android.content.Intent;

import util.LinkBuilder;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;
import com.belbenor.livetalk.randomvideocalltalk.IntersetedActivity;

public class CustomcallAdListener extends AdListener {
    public final CustomcallActivity activity;

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened() {
    }

    public CustomcallAdListener(CustomcallActivity customcallActivity) {
        this.activity = customcallActivity;
    }

    @Override
    public void onAdClosed() {
        if (this.activity.nextAction == 0) {
            this.activity.openNextScreen();
        } else if (this.activity.nextAction == 1) {
            Intent intent = new Intent(this.activity, IntersetedActivity.class);
            this.activity.startActivity(intent);
            CustomcallActivity.closeScreen(this.activity);
        }
        // Runs whatever nextAction was, asking for a new ad only when the activity holds one that
        // is no longer loaded.
        if (this.activity.interstitialAd != null && !this.activity.interstitialAd.isLoaded()) {
            LinkBuilder.reloadAd(this.activity.interstitialAd);
        }
    }
}
