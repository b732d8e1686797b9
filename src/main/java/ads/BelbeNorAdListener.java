/*
 * Listens to the call screen's AdMob interstitial; only closing it has an effect, shutting the
 * call screen and reloading the ad.
 */
package ads;

import util.LinkBuilder;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;

public class BelbeNorAdListener extends AdListener {
    public final BelbeNorActivity activity;

    public BelbeNorAdListener(BelbeNorActivity activity) {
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
    public void onAdClosed() {
        BelbeNorActivity.closeCallScreen(this.activity);
        // The null check covers a screen with no interstitial; an ad that is still loaded is kept
        // rather than requested again.
        if (this.activity.interstitialAd != null && !this.activity.interstitialAd.isLoaded()) {
            LinkBuilder.reloadAd(this.activity.interstitialAd);
        }
    }

    @Override
    public void onAdOpened() {
    }
}
