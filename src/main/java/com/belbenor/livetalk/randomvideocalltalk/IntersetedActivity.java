/*
 * Shows a three-way choice of male, female or both, and a continue button that leads to
 * CustomcallActivity. The choice exists only in how the buttons look: the selected one gets the
 * highlight colour at full opacity, and the other two turn grey at half opacity. A native ad is
 * requested through AdLoader, and an interstitial is loaded for continue and back. When that
 * interstitial is loaded it is shown instead of navigating, with adAction telling the two paths
 * apart.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ads.IntersetedAdFailListener;
import ads.IntersetedAdListener;
import ads.IntersetedNativeAdListener;

import util.LinkBuilder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class IntersetedActivity extends AppCompatActivity {

    public Button maleButton, femaleButton, bothButton;
    public InterstitialAd interstitialAd;
    public int adAction;
    /**
     * This class only reads it, in onDestroy, where a non-null ad is destroyed.
     */
    public UnifiedNativeAd nativeAd;

    public static void closeAfterNav(IntersetedActivity activity) {
        activity.finish();
    }

    public static void closeScreen(IntersetedActivity activity) {
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            adAction = 1;
        } else {
            // Back without a ready ad starts a new EditProfile_Activity and then finishes this
            // one.
            Intent intent = new Intent(IntersetedActivity.this, EditProfile_Activity.class);
            startActivity(intent);
            IntersetedActivity.super.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interseted);

        // The native unit id comes from the admob_native string resource; the unified native ad
        // callback and the general ad listener each receive this activity.
        AdLoader.Builder builder = new AdLoader.Builder(IntersetedActivity.this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new IntersetedNativeAdListener(IntersetedActivity.this));

        AdLoader adLoader = builder.withAdListener(new IntersetedAdFailListener(IntersetedActivity.this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        LinkBuilder.loadAd(interstitialAd);
        interstitialAd.setAdListener(new IntersetedAdListener(this));

        maleButton = findViewById(R.id.maleSelectionButton);
        femaleButton = findViewById(R.id.femaleSelectionButton);
        bothButton = findViewById(R.id.bothSelectionButton);

        // Male starts as the selected option: female and both begin dimmed and grey, while male
        // keeps the look set in the layout.
        femaleButton.setAlpha(0.5f);
        femaleButton.setBackgroundColor(Color.GRAY);

        bothButton.setAlpha(0.5f);
        bothButton.setBackgroundColor(Color.GRAY);

        Button continueButton = findViewById(R.id.con);
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every handler writes the same full three-button state, so adding an option means
                // updating all of them.
                maleButton.setBackgroundColor(Color.parseColor("#7461df"));
                maleButton.setAlpha(1f);
                femaleButton.setAlpha(0.5f);
                femaleButton.setBackgroundColor(Color.GRAY);
                bothButton.setAlpha(0.5f);
                bothButton.setBackgroundColor(Color.GRAY);
            }
        });
        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                femaleButton.setBackgroundColor(Color.parseColor("#7461df"));
                femaleButton.setAlpha(1f);
                maleButton.setAlpha(0.5f);
                maleButton.setBackgroundColor(Color.GRAY);
                bothButton.setAlpha(0.5f);
                bothButton.setBackgroundColor(Color.GRAY);
            }
        });
        bothButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bothButton.setBackgroundColor(Color.parseColor("#7461df"));
                bothButton.setAlpha(1f);
                maleButton.setAlpha(0.5f);
                maleButton.setBackgroundColor(Color.GRAY);
                femaleButton.setAlpha(0.5f);
                femaleButton.setBackgroundColor(Color.GRAY);
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continue passes no selection to CustomcallActivity; the highlighted button is
                // not read here.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    adAction = 0;
                } else {
                    Intent intent = new Intent(IntersetedActivity.this, CustomcallActivity.class);
                    startActivity(intent);
                    IntersetedActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The native ad is destroyed before super.onDestroy, and it is skipped when no ad was ever
        // stored.
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDestroy();
    }
}
