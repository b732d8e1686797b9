/*
 * Static helpers with shared global state in two fields: the single loading dialog on screen, and
 * the app key last given to initAds or setAppKey. The ironSource methods pass straight through to
 * IronSource's static API. For native ads, loadNativeAd requests an ad and hands the result to the
 * given listeners. showNativeAd takes a loaded ad, inflates admob_native_item, fills it through
 * populateNativeAdView and puts it in fl_adplaceholder.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belbenor.livetalk.randomvideocalltalk.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * The loading dialog shown before an ad, the ironSource calls, and the native ad helpers the
 * screens share.
 */
public class AppUtils {
    public static Dialog loadingDialog;
    public static String appKey;

    public static void showLoadingDialog(Activity activity) {
        // An earlier dialog is closed first because loadingDialog is its only reference here;
        // overwriting the field would leave the old dialog on screen with nothing able to dismiss
        // it.
        dismissLoadingDialog(activity);
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        // The dialog is not cancelable, so back presses and outside taps leave it up; only
        // dismissLoadingDialog removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a repeated call finds null
        // and does nothing.
        loadingDialog = null;
    }

    public static void initAds(Activity activity, String key) {
        appKey = key;
        IronSource.init(activity, key);
    }

    public static void onActivityStart(Activity activity) {
        IronSource.onResume(activity);
    }

    public static void setConsent(Activity activity, boolean consent) {
        IronSource.setConsent(consent);
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void loadInterstitial() {
        IronSource.loadInterstitial();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        IronSource.setInterstitialListener(listener);
    }

    /**
     * Requests one native ad for the activity's admob_native unit.
     */
    public static void loadNativeAd(Activity activity, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener failListener) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(R.string.admob_native));
        builder.forUnifiedNativeAd(loadedListener);
        builder.withAdListener(failListener).build().loadAd(new AdRequest.Builder().build());
    }

    public static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        // Asset views have to be registered with the ad view before setNativeAd, which is why
        // setNativeAd comes last.
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
    }

    /**
     * Shows the ad in the activity's fl_adplaceholder, replacing what was there.
     */
    public static void showNativeAd(Activity activity, UnifiedNativeAd nativeAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // The view is inflated without a parent, so it is attached to the placeholder only by the
        // addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_native_item, null);
        populateNativeAdView(nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
