package ads;

import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * ironSource interstitial listener for VideoCallMainActivity; a failed load is ignored, with no
 * retry.
 */
public class VideoCallMainIronSourceListener implements InterstitialListener {
    public final VideoCallMainActivity activity;

    public VideoCallMainIronSourceListener(VideoCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }
}
