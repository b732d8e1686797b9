/*
 * Registers itself with the application when constructed and keeps currentActivity pointing at the
 * activity resumed most recently. It clears that field when the same activity is destroyed. The
 * other lifecycle callbacks do nothing.
 */
package com.belbenor.livetalk.randomvideocalltalk.adsviewholder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belbenor.livetalk.randomvideocalltalk.MyApplication;

/**
 * Follows the app's activities, so the one in front is known when the app comes back.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    public Activity currentActivity;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        // Activities resumed before this constructor runs are not seen.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Updated on resume, not on start, so it names the activity resumed most recently.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the stored activity is destroyed; pausing or stopping leaves it set,
        // so it can name an activity that is in the background.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
