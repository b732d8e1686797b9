/*
 * Facebook interstitial listener owned by a ProfileListAdapter. When the ad is dismissed it opens
 * BelbeNorActivity with the adapter's current context and then asks the adapter's interstitialAd
 * to load again.
 */
package ads.list;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;

public class AdapterInterstitialListener implements InterstitialAdListener {

    public final ProfileListAdapter adapter;

    public AdapterInterstitialListener(ProfileListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(adapter.context, BelbeNorActivity.class);
        adapter.context.startActivity(intent);

        // The field is read at dismissal time, so if getView has since replaced it, the newest ad
        // object is loaded rather than the one just shown.
        adapter.interstitialAd.loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
