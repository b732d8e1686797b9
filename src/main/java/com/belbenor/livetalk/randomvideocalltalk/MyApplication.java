/*
 * An Application subclass that keeps itself in a static field, installs MultiDex before anything
 * else, and starts the ad, app-open and push-notification SDKs once per process in onCreate. The
 * static instance is set before any SDK starts, so code those SDKs trigger can already read it.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;
import com.belbenor.livetalk.randomvideocalltalk.adsviewholder.AppOpenManager;

public class MyApplication extends MultiDexApplication {

    public static MyApplication instance;

    @Override
    public void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext, before onCreate, so classes from secondary
        // dex files can load by the time onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        new AppOpenManager(this);

        // Initialize Mobile ads sdk
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AudienceNetworkAds.initialize(this);

        // Logs verbosely to logcat and shows no visual log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.Builder initBuilder = OneSignal.startInit(this);
        initBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        // Notifications received in the foreground display as system notifications, and the device
        // unsubscribes when notifications are disabled; init() applies these settings.
        initBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        initBuilder.init();
    }
}
