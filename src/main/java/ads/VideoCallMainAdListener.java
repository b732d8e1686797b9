/*
 * AdMob interstitial listener for VideoCallMainActivity that runs the step stored in
 * pendingAdAction when the ad closes. 0 opens Start_Activity and keeps the main screen, 1 calls
 * startConnect, 2 opens CustomcallActivity and closes the main screen, and other values do
 * nothing. VideoCallMainInterstitialListener reads the same field but handles only 0 and 1.
 */
package ads;

import android.content.Intent;

import util.LinkBuilder;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;
import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;
import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;

public class VideoCallMainAdListener extends AdListener {
    public final VideoCallMainActivity activity;

    public VideoCallMainAdListener(VideoCallMainActivity activity) {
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
        // Carry out the action that was picked before the ad was shown
        if (activity.pendingAdAction == 0) {
            Intent intent = new Intent(activity, Start_Activity.class);
            activity.startActivity(intent);
        } else if (activity.pendingAdAction == 1) {
            VideoCallMainActivity.startConnect(activity);
        } else if (activity.pendingAdAction == 2) {
            Intent intent = new Intent(activity, CustomcallActivity.class);
            activity.startActivity(intent);
            VideoCallMainActivity.closeActivity(activity);
        }

        // This runs after every close, whichever branch ran, and reloads the interstitial if one
        // exists and has not loaded yet.
        if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded()) {
            LinkBuilder.reloadAd(activity.interstitialAd);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
