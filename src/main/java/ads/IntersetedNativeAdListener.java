/*
 * Receives each native ad loaded for IntersetedActivity, stores it in the activity's nativeAd
 * field, shows it through AppUtils and hooks the activity's video lifecycle callbacks to the ad's
 * video controller.
 */
package ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.belbenor.livetalk.randomvideocalltalk.IntersetedActivity;

import utils.AppUtils;

/**
 * The previous native ad is destroyed before it is replaced; the new one fills fl_adplaceholder.
 */
public class IntersetedNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final IntersetedActivity activity;

    public IntersetedNativeAdListener(IntersetedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Once the field is overwritten, the old ad can no longer be reached from here to be
        // destroyed.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        AppUtils.showNativeAd(this.activity, unifiedNativeAd);
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new IntersetedVideoLifecycleCallback(this.activity));
    }
}
