/*
 * Lets the user pick a gender. Each tap saves the choice to the preferences at once and dims the
 * other button. One native ad is shown, and an ad that arrives later replaces it. Next and back
 * both show the interstitial first if it is loaded, recording the route in adAction; otherwise
 * they open the next screen directly and finish this one.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ads.EditGenderAdFailListener;
import ads.EditGenderAdListener;
import ads.EditGenderVideoCallback;

import util.LinkBuilder;
import utils.AppUtils;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Gender choice, stored under Constant.KEY_GENDER (1 male, 2 female). Next goes on to
 * EditProfile_Activity; back returns to Start_Activity.
 */
public class EditGender_Activity extends AppCompatActivity {
    /**
     * showGender compares against these two values, so any other stored number dims both buttons.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public InterstitialAd interstitialAd;
    public UnifiedNativeAd nativeAd;
    /**
     * 0 for Next and 1 for back; set only when the interstitial is shown.
     */
    public int adAction;
    public Button maleButton, femaleButton;

    /**
     * Both helpers only call finish; the caller opens the target screen before calling either one.
     */
    public static void finishToProfile(EditGender_Activity activity) {
        activity.finish();
    }

    public static void finishToStart(EditGender_Activity activity) {
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            adAction = 1;
        } else {
            startActivity(new Intent(this, Start_Activity.class));
            super.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_gender);

        AppUtils.loadNativeAd(this, new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // When a later load arrives, the earlier ad is destroyed before the field is moved
                // to the new one.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                AppUtils.showNativeAd(EditGender_Activity.this, unifiedNativeAd);
                unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new EditGenderVideoCallback(EditGender_Activity.this));
            }
        }, new EditGenderAdFailListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        LinkBuilder.loadAd(interstitialAd);
        interstitialAd.setAdListener(new EditGenderAdListener(this));

        maleButton = findViewById(R.id.btnMale);
        femaleButton = findViewById(R.id.btnFemale);
        // With nothing saved yet, male is shown as picked, but nothing is written until a button
        // is tapped.
        showGender(Constant.getPrefs(this).getInt(Constant.KEY_GENDER, GENDER_MALE));
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectGender(GENDER_MALE);
            }
        });
        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectGender(GENDER_FEMALE);
            }
        });

        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    adAction = 0;
                } else {
                    startActivity(new Intent(EditGender_Activity.this, EditProfile_Activity.class));
                    EditGender_Activity.finishToProfile(EditGender_Activity.this);
                }
            }
        });
    }

    public void selectGender(int gender) {
        // Saved before the display is updated, so the choice is kept even if the user leaves
        // without pressing Next.
        Constant.getPrefs(this).edit().putInt(Constant.KEY_GENDER, gender).apply();
        showGender(gender);
    }

    /**
     * The chosen button is shown in full, the other dimmed.
     */
    public void showGender(int gender) {
        // Example: gender 2 gives male alpha 0.5 and female alpha 1.
        maleButton.setAlpha(gender == GENDER_MALE ? 1f : 0.5f);
        femaleButton.setAlpha(gender == GENDER_FEMALE ? 1f : 0.5f);
    }

    @Override
    public void onDestroy() {
        // Destroys the ad shown last, the one the load listener keeps in nativeAd.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
