/*
 * Shows a Customcall native ad in fl_adplaceholder2: a newly loaded ad replaces the one kept in
 * nativeAd3, gets its own admob_native_item view filled by CustomcallActivity.populateAdView, and
 * that view becomes the placeholder's only child.
 */
package ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;
import com.belbenor.livetalk.randomvideocalltalk.R;

public class CustomcallNativeAdListener3 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CustomcallActivity activity;

    public CustomcallNativeAdListener3(CustomcallActivity customcallActivity) {
        this.activity = customcallActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroying the previous ad before dropping the reference releases it; the first load
        // finds null and skips this step.
        if (this.activity.nativeAd3 != null) {
            this.activity.nativeAd3.destroy();
        }
        this.activity.nativeAd3 = unifiedNativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder2);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.admob_native_item, null);
        CustomcallActivity.populateAdView(this.activity, unifiedNativeAd, unifiedNativeAdView);
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
