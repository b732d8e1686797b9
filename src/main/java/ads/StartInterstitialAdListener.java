/*
 * Handles the start screen's AdMob interstitial: closing it opens EditGender_Activity without
 * finishing the start screen, then requests a new ad if the held one is not loaded; the other
 * callbacks add nothing.
 */
package ads;

import android.content.Intent;

import util.LinkBuilder;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.EditGender_Activity;
import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;

public class StartInterstitialAdListener extends AdListener {
    public final Start_Activity activity;

    public StartInterstitialAdListener(Start_Activity activity) {
        this.activity = activity;
    }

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

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, EditGender_Activity.class);
        this.activity.startActivity(intent);
        // The null check covers a screen whose interstitial was never created; an ad that is still
        // loaded is left as it is.
        if (this.activity.interstitialAd != null && !this.activity.interstitialAd.isLoaded()) {
            LinkBuilder.reloadAd(this.activity.interstitialAd);
        }
    }
}
