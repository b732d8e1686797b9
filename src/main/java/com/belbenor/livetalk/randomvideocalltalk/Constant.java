/*
 * Keeps app-wide state in static fields and wraps one private SharedPreferences file, with small
 * getters and setters that each read or write one key. loadSettings copies the video link and mode
 * from resources into statics. getEmoji decodes emoji drawables from assets, and initCall prepares
 * a call activity's audio and starts its two timers. Setters use apply, so a value is visible in
 * memory at once and reaches disk in the background.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.view.WindowManager;

import ads.BelbeNorAudioRecordCallback;
import ads.BelbeNorAudioTrackCallback;
import ads.BelbeNorCountdownTask;
import ads.BelbeNorTimerTask;

import com.belbenor.livetalk.randomvideocalltalk.retromodel.RegisterModel;

import org.webrtc.audio.JavaAudioDeviceModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.UUID;

/**
 * App-wide settings and state: the preferences file and its keys, the settings read from
 * res/values, the emoji list and the last registration reply.
 */
public class Constant {
    public static final String PREFS_NAME = "live_talk_prefs";
    /**
     * A second name for the same file, so both constants reach the same preferences.
     */
    public static final String PREF_NAME = PREFS_NAME;
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_FIRST_RUN = "first_run";
    public static final String KEY_REFERRER_FETCHED = "referrer_fetched";
    public static final String KEY_UNIQUE_ID = "unique_id";
    public static final String KEY_SPEAKER_ON = "speaker_on";
    public static final String KEY_COUNTER = "counter";
    /**
     * getEmoji opens emojis/<name> under the app's assets.
     */
    public static final String EMOJI_FOLDER = "emojis";

    /**
     * Null until a register reply is stored here.
     */
    public static RegisterModel registerModel;
    /**
     * Asset file names under emojis/, filled by VideoCallMainActivity.
     */
    public static ArrayList<String> emojiList = new ArrayList<>();
    /**
     * Both settings stay null and 0 until loadSettings runs, and keep the values it read until it
     * is called again.
     */
    public static String videoLink;
    /**
     * 0 ends a call when its countdown reaches zero; any other value plays the next video.
     */
    public static int videoMode;

    /**
     * Each call asks the context again; Android returns the same SharedPreferences object for the
     * same file name within a process.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void loadSettings(Context context) {
        videoLink = context.getString(R.string.video_link);
        videoMode = context.getResources().getInteger(R.integer.video_mode);
    }

    public static void saveUserName(Context context, String userName) {
        getPrefs(context).edit().putString(KEY_USER_NAME, userName).apply();
    }

    public static String getUserName(Context context) {
        // Returns an empty string, not null, when no name has been saved.
        return getPrefs(context).getString(KEY_USER_NAME, "");
    }

    /**
     * True only the first time it is asked.
     */
    public static boolean isFirstRun(Context context) {
        // Defaults to true when the key is missing and is set to false right away, so any later
        // call, in this run or the next, returns false.
        boolean firstRun = getPrefs(context).getBoolean(KEY_FIRST_RUN, true);
        if (firstRun) {
            getPrefs(context).edit().putBoolean(KEY_FIRST_RUN, false).apply();
        }
        return firstRun;
    }

    public static boolean isRegistered(Context context) {
        // Registration is tracked by the referrer_fetched flag, the same key that
        // setReferrerFetched writes.
        return getPrefs(context).getBoolean(KEY_REFERRER_FETCHED, false);
    }

    public static void setReferrerFetched(Context context, boolean fetched) {
        getPrefs(context).edit().putBoolean(KEY_REFERRER_FETCHED, fetched).apply();
    }

    /**
     * A random id made on first use and kept in the preferences.
     */
    public static String getUniqueId() {
        // Uses the application context, so no caller context is needed, but MyApplication.instance
        // must already be set.
        SharedPreferences prefs = getPrefs(MyApplication.instance);
        String uniqueId = prefs.getString(KEY_UNIQUE_ID, null);
        if (uniqueId == null) {
            // A random UUID string of 36 hyphenated characters, kept for all later calls.
            uniqueId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UNIQUE_ID, uniqueId).apply();
        }
        return uniqueId;
    }

    public static void setSpeakerOn(Context context, boolean speakerOn) {
        getPrefs(context).edit().putBoolean(KEY_SPEAKER_ON, speakerOn).apply();
    }

    public static boolean isSpeakerOn(Context context) {
        return getPrefs(context).getBoolean(KEY_SPEAKER_ON, false);
    }

    /**
     * How many emoji fly on one tap.
     */
    public static int getCounter(Context context) {
        // 5 until setCounter stores another value.
        return getPrefs(context).getInt(KEY_COUNTER, 5);
    }

    public static void setCounter(Context context, int counter) {
        getPrefs(context).edit().putInt(KEY_COUNTER, counter).apply();
    }

    public static void openPrivacyPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url))));
    }

    public static boolean isIntentAvailable(Intent intent, Context context) {
        // MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, which
        // are the ones an implicit startActivity can reach; the result is true when at least one
        // matches.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Keeps the screen on while the activity is shown.
     */
    public static void setupActivity(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static Drawable getEmoji(Context context, String fileName) {
        // try-with-resources closes the stream whether or not decoding succeeds.
        try (InputStream stream = context.getAssets().open(EMOJI_FOLDER + "/" + fileName)) {
            // createFromStream returns null when the bytes are not a decodable image, so callers
            // can get null here as well as on a missing file.
            return Drawable.createFromStream(stream, fileName);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset yields null, and the image views that receive it are left empty.
            return null;
        }
    }

    /**
     * Sets a call up: the audio device with its error callbacks, the speaker from Settings, and
     * the countdown and duration timers, each ticking every second.
     */
    public static void initCall(BelbeNorActivity activity) {
        // The module is stored on the activity so stopCall can release it; the two callbacks
        // receive recording errors and playback errors.
        activity.audioDeviceModule = JavaAudioDeviceModule.builder(activity)
                .setAudioRecordErrorCallback(new BelbeNorAudioRecordCallback(activity))
                .setAudioTrackErrorCallback(new BelbeNorAudioTrackCallback(activity))
                .createAudioDeviceModule();
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // The speaker follows the saved flag, which is off when it was never set.
        audioManager.setSpeakerphoneOn(isSpeakerOn(activity));
        activity.countdownTimer = new Timer();
        // The first tick comes after one second, then one each second, on the Timer's own
        // background thread. Each call creates new Timers and overwrites the fields, so earlier
        // Timers stay scheduled unless stopCall ran first.
        activity.countdownTimer.schedule(new BelbeNorCountdownTask(activity), 1000, 1000);
        activity.callTimer = new Timer();
        activity.callTimer.schedule(new BelbeNorTimerTask(activity), 1000, 1000);
    }
}
