/*
 * Starts loading a Facebook interstitial as soon as the splash opens and, when the splash base
 * class reports completion, either shows that ad behind a four-second loading dialog or, if it has
 * not loaded, opens Start_Activity and finishes.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ads.SplashInterstitialAdListener;
import splash.BaseSplashActivity;
import utils.AppUtils;

import com.facebook.ads.InterstitialAd;

public class Splash_Activity extends BaseSplashActivity {
    public static final String TAG = Splash_Activity.class.getSimpleName();
    public InterstitialAd interstitialAd;


    public static void closeActivity(Splash_Activity activity) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new SplashInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // The ad is released before the base class tears the activity down.
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onSplashComplete() {
        // In this branch the method itself neither starts the next screen nor finishes the splash.
        if (this.interstitialAd.isAdLoaded()) {
            AppUtils.showLoadingDialog(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Splash_Activity.this.interstitialAd.show();
                    AppUtils.dismissLoadingDialog(Splash_Activity.this);
                }
            }, 4000);
            return;
        }
        startActivity(new Intent(this, Start_Activity.class));
        super.finish();
    }

}
