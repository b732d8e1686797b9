/*
 * Puts each native ad loaded for the start screen into fl_adplaceholder, swapping out the previous
 * ad and its view.
 */
package ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belbenor.livetalk.randomvideocalltalk.R;
import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;

public class StartNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Start_Activity activity;

    public StartNativeAdListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroying the old ad before overwriting nativeAd releases it while a reference still
        // exists; the first load finds null and skips this.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // A fresh admob_native_item view is inflated with no parent, filled by
        // Start_Activity.populateAdView, then made the placeholder's only child.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.admob_native_item, null);
        Start_Activity.populateAdView(this.activity, unifiedNativeAd, unifiedNativeAdView);
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
