/*
 * Start screen. It loads a native ad and an interstitial, and on every onCreate it shows a terms
 * dialog whose accept and close buttons are handled by their own listeners. Start shows the
 * interstitial if it is loaded; otherwise it opens EditGender_Activity directly and this screen
 * stays on the back stack.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import ads.DismissDialogListener;
import ads.StartAdListener;
import ads.StartInterstitialAdListener;
import ads.StartNativeAdListener;
import ads.StartVideoCallback;
import ads.TermsClickListener;

import util.LinkBuilder;
import utils.AppUtils;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Start screen: asks to accept the terms, then start goes on to EditGender_Activity.
 */
public class Start_Activity extends AppCompatActivity {
    /**
     * Created in onCreate, so the start button can call it without a null check.
     */
    public InterstitialAd interstitialAd;
    public UnifiedNativeAd nativeAd;

    /**
     * Fills the given ad view from the ad, then hooks this screen's video callbacks to the ad's
     * video controller.
     */
    public static void populateAdView(Start_Activity activity, UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        AppUtils.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new StartVideoCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        AppUtils.loadNativeAd(this, new StartNativeAdListener(this), new StartAdListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        LinkBuilder.loadAd(interstitialAd);
        interstitialAd.setAdListener(new StartInterstitialAdListener(this));

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded ad goes first; StartInterstitialAdListener opens the next screen after it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(Start_Activity.this, EditGender_Activity.class));
                }
            }
        });

        // Built and shown on every onCreate, including recreation; nothing here checks whether the
        // terms were accepted earlier.
        Dialog termsDialog = new Dialog(this);
        termsDialog.setContentView(R.layout.dialog_terms);
        CheckBox termsCheckBox = termsDialog.findViewById(R.id.chkTerms);
        CheckBox privacyCheckBox = termsDialog.findViewById(R.id.chkPrivacy);
        // Both check boxes and the dialog are passed to the accept listener.
        termsDialog.findViewById(R.id.btnAccept).setOnClickListener(new TermsClickListener(this, termsCheckBox, privacyCheckBox, termsDialog));
        termsDialog.findViewById(R.id.btnClose).setOnClickListener(new DismissDialogListener(this, termsDialog));
        termsDialog.show();
    }

    @Override
    public void onDestroy() {
        // Null when no ad was stored.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
