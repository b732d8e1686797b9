/*
 * Shows a Customcall native ad in fl_adplaceholder: each loaded ad takes the place of the one in
 * nativeAd2, is filled into a new admob_native_item view through
 * CustomcallActivity.populateAdView, and that view replaces whatever the placeholder held.
 */
package ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;
import com.belbenor.livetalk.randomvideocalltalk.R;

public class CustomcallNativeAdListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CustomcallActivity activity;

    public CustomcallNativeAdListener2(CustomcallActivity customcallActivity) {
        this.activity = customcallActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (this.activity.nativeAd2 != null) {
            this.activity.nativeAd2.destroy();
        }
        this.activity.nativeAd2 = unifiedNativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.admob_native_item, null);
        CustomcallActivity.populateAdView(this.activity, unifiedNativeAd, unifiedNativeAdView);
        // Clearing first means a later load swaps the old view out instead of stacking a second ad
        // view beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
