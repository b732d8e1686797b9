/*
 * Facebook interstitial listener for VideoCallMainActivity. On dismissal it runs the step in
 * pendingAdAction: 0 opens Start_Activity, 1 calls startConnect, and any other value, 2 included,
 * does nothing. It then starts loading fbInterstitialAd again so an ad can be ready next time; the
 * remaining callbacks take no action.
 */
package ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;
import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;

public class VideoCallMainInterstitialListener implements InterstitialAdListener {
    public final VideoCallMainActivity activity;

    public VideoCallMainInterstitialListener(VideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Carry out the action that was picked before the ad was shown
        if (activity.pendingAdAction == 0) {
            Intent intent = new Intent(activity, Start_Activity.class);
            activity.startActivity(intent);
        } else if (activity.pendingAdAction == 1) {
            VideoCallMainActivity.startConnect(activity);
        }

        // Load the next ad after dismissing
        activity.fbInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    /**
     * A load error is ignored here, and this listener asks for another ad only on the next
     * dismissal.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
