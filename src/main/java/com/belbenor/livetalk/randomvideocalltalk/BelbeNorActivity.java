/*
 * Runs the call screen. onCreate reads the countdown length and video count from resources, loads
 * a banner and an interstitial, wires the disconnect, report and emoji buttons, and posts an init
 * task. Two Timers paired with handlers drive the countdown and the call duration; stopCall
 * cancels both and releases the audio module. Leaving goes through endCall, which first shows an
 * interstitial if one is loaded.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ads.BaseActivity;
import ads.BelbeNorAdListener;
import ads.BelbeNorAnimationTask;
import ads.BelbeNorInitTask;
import ads.ReportReasonClickListener;

import util.LinkBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.webrtc.audio.JavaAudioDeviceModule;

import java.util.Timer;

/**
 * The call: a countdown to the partner's video and the running call duration, with report,
 * disconnect and emoji controls. Constant.initCall starts it.
 */
public class BelbeNorActivity extends BaseActivity {
    /**
     * The report dialog lists these in this order, and the same array is passed to its click
     * listener together with the items.
     */
    public static final CharSequence[] REPORT_REASONS = {"Incorrect Detail", "Sexual Contentious", "Harassment & Repulsive Language", "Unreasonable Demand"};

    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    /**
     * countdownHandler only carries countdown posts, so stopCountdown clears them alone; stopCall
     * also empties uiHandler for the call timer, which drops any pending init or emoji task as
     * well.
     */
    public final Handler countdownHandler = new Handler();
    public final Handler uiHandler = new Handler();
    public long countdownSeconds;
    public int maxCount;
    /**
     * Elapsed call seconds, starting at zero for each new screen.
     */
    public long callSeconds = 0;
    public TextView countdownText, callDurationText;
    public Timer countdownTimer, callTimer;
    public JavaAudioDeviceModule audioDeviceModule;

    public static void closeCallScreen(BelbeNorActivity activity) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belbenor);

        countdownSeconds = getResources().getInteger(R.integer.countdown_seconds);
        maxCount = getResources().getInteger(R.integer.video_count);
        countdownText = findViewById(R.id.txtCountdown);
        callDurationText = findViewById(R.id.txtCallDuration);
        // %02d pads to two digits: 5 shows as 05, while 120 stays 120.
        countdownText.setText(String.format("%02d", countdownSeconds));

        bannerAd = findViewById(R.id.adView);
        bannerAd.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        LinkBuilder.loadAd(interstitialAd);
        interstitialAd.setAdListener(new BelbeNorAdListener(this));

        findViewById(R.id.imgDisconnectCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endCall();
            }
        });
        findViewById(R.id.imgReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(BelbeNorActivity.this)
                        .setTitle("Report")
                        .setItems(REPORT_REASONS, new ReportReasonClickListener(BelbeNorActivity.this, REPORT_REASONS))
                        .show();
            }
        });
        findViewById(R.id.imgEmoji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always flies the first emoji of the list, so Constant.emojiList must already
                // hold at least one name; otherwise get(0) throws IndexOutOfBoundsException.
                uiHandler.post(new BelbeNorAnimationTask(BelbeNorActivity.this, Constant.getCounter(BelbeNorActivity.this), Constant.emojiList.get(0)));
            }
        });

        // Posted rather than run inline, so call setup runs after onCreate has returned, on a
        // later turn of the main loop.
        uiHandler.post(new BelbeNorInitTask(this));
    }

    /**
     * Stops the countdown, so the next video is started only once.
     */
    public void stopCountdown() {
        stopTimer(countdownTimer, countdownHandler);
    }

    /**
     * Cancels the timer and drops the ticks it has already posted.
     */
    public static void stopTimer(Timer timer, Handler handler) {
        if (timer != null) {
            timer.cancel();
        }
        // A null token clears every callback and message on the handler, not only those of this
        // timer.
        handler.removeCallbacksAndMessages(null);
    }

    public void submitReport() {
        Toast.makeText(this, "Report submitted", Toast.LENGTH_SHORT).show();
        endCall();
    }

    /**
     * Stops the call, then leaves: through the interstitial when one is loaded
     * (BelbeNorAdListener closes the screen after it), else at once.
     */
    public void endCall() {
        // Timers and audio stop before the ad or finish, so no further countdown or duration tick
        // is scheduled while the interstitial shows.
        stopCall();
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    public void stopCall() {
        stopTimer(countdownTimer, countdownHandler);
        stopTimer(callTimer, uiHandler);
        // Set to null after release, so a later stopCall, such as the one onDestroy makes after
        // endCall, does not release it again.
        if (audioDeviceModule != null) {
            audioDeviceModule.release();
            audioDeviceModule = null;
        }
    }

    @Override
    public void onDestroy() {
        // This can follow an earlier endCall: cancelling a Timer a second time and clearing an
        // empty handler have no effect, and the module is already null.
        stopCall();
        bannerAd.destroy();
        super.onDestroy();
    }
}
