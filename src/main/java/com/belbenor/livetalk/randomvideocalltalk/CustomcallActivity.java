/*
 * Loads four native ads, each with its own success and failure listener, plus an interstitial.
 * Continue and back each show the interstitial if it is loaded, recording the direction in
 * nextAction just before it shows; with no loaded ad, the next screen opens at once and this one
 * finishes. onDestroy destroys whichever of the four ads were stored.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.CustomcallAdListener;
import ads.CustomcallFirstAdFailListener;
import ads.CustomcallFourthAdFailListener;
import ads.CustomcallNativeAdListener1;
import ads.CustomcallNativeAdListener2;
import ads.CustomcallNativeAdListener3;
import ads.CustomcallNativeAdListener4;
import ads.CustomcallSecondAdFailListener;
import ads.CustomcallThirdAdFailListener;
import ads.CustomcallVideoCallback;

import util.LinkBuilder;
import utils.AppUtils;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Four native ads before the main screen. Continue goes on to VideoCallMainActivity (nextAction
 * 0); back returns to IntersetedActivity (nextAction 1).
 */
public class CustomcallActivity extends AppCompatActivity {
    /**
     * Each stays null until an ad is stored in it, and onDestroy skips the null ones.
     */
    public UnifiedNativeAd nativeAd1, nativeAd2, nativeAd3, nativeAd4;
    public InterstitialAd interstitialAd;
    /**
     * Written only in the branches that show the interstitial; otherwise it keeps its last value,
     * which is 0 by default.
     */
    public int nextAction;

    public static void populateAdView(CustomcallActivity activity, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        AppUtils.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // The video callbacks are attached after the view is filled, one set per ad.
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new CustomcallVideoCallback(activity));
    }

    public static void closeScreen(CustomcallActivity activity) {
        activity.finish();
    }

    /**
     * Finishing takes this screen off the back stack, so back from the main screen does not land
     * here.
     */
    public void openNextScreen() {
        startActivity(new Intent(this, VideoCallMainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // show() and the write to nextAction run in the same click on the UI thread, so the value
        // is in place before any ad callback is delivered on that thread.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            nextAction = 1;
        } else {
            startActivity(new Intent(this, IntersetedActivity.class));
            CustomcallActivity.closeScreen(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customcall);

        // Four independent loads; they can complete in any order.
        AppUtils.loadNativeAd(this, new CustomcallNativeAdListener1(this), new CustomcallFirstAdFailListener(this));
        AppUtils.loadNativeAd(this, new CustomcallNativeAdListener2(this), new CustomcallSecondAdFailListener(this));
        AppUtils.loadNativeAd(this, new CustomcallNativeAdListener3(this), new CustomcallThirdAdFailListener(this));
        AppUtils.loadNativeAd(this, new CustomcallNativeAdListener4(this), new CustomcallFourthAdFailListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        LinkBuilder.loadAd(interstitialAd);
        interstitialAd.setAdListener(new CustomcallAdListener(this));

        findViewById(R.id.btnContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    nextAction = 0;
                } else {
                    openNextScreen();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The array is built from the fields at this moment, so it holds exactly the ads stored so
        // far.
        for (UnifiedNativeAd nativeAd : new UnifiedNativeAd[]{nativeAd1, nativeAd2, nativeAd3, nativeAd4}) {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
        super.onDestroy();
    }
}
