/*
 * Listener for the splash screen's Facebook Audience Network interstitial; most callbacks only log
 * under Splash_Activity.TAG, and dismissing the ad is what moves the app on to Start_Activity.
 */
package ads;

import android.content.Intent;
import android.util.Log;

import util.LinkBuilder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.belbenor.livetalk.randomvideocalltalk.Splash_Activity;
import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;

public class SplashInterstitialAdListener implements InterstitialAdListener {
    public final Splash_Activity activity;

    public SplashInterstitialAdListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(Splash_Activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(Splash_Activity.TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Splash_Activity.TAG, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Splash_Activity.TAG, "Interstitial ad dismissed.");
        // Start_Activity is launched before the splash screen is closed, and a new interstitial
        // load is then started on the same ad object.
        Intent intent = new Intent(this.activity, Start_Activity.class);
        this.activity.startActivity(intent);
        Splash_Activity.closeActivity(this.activity);
        this.activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only load errors are logged here, with the SDK's own message appended; no screen change
        // happens on failure, so only a dismissed ad moves past the splash screen in this
        // listener.
        StringBuilder sb = LinkBuilder.create("Interstitial ad failed to load: ");
        sb.append(adError.getErrorMessage());
        Log.e(Splash_Activity.TAG, sb.toString());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(Splash_Activity.TAG, "Interstitial ad impression logged!");
    }
}
