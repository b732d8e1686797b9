// Stand-in for the Google Mobile Ads SDK: the view that holds a native ad's parts.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View headlineView) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
