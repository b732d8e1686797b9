/*
 * Subclasses supply only onSplashComplete. The delay and its cancellation live here, sharing one
 * main-looper Handler and one Runnable, so the task posted in onCreate is the same object that
 * onDestroy removes.
 */
package splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.belbenor.livetalk.randomvideocalltalk.R;

/**
 * Shows the splash layout and calls onSplashComplete once SPLASH_MILLIS have passed.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {
    public static final long SPLASH_MILLIS = 3000;
    public final Handler splashHandler = new Handler(Looper.getMainLooper());
    public final Runnable splashTask = this::onSplashComplete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashHandler.postDelayed(splashTask, SPLASH_MILLIS);
    }

    @Override
    public void onDestroy() {
        // Removing the pending task keeps onSplashComplete from running on an activity destroyed
        // before the 3000 ms have elapsed.
        splashHandler.removeCallbacks(splashTask);
        super.onDestroy();
    }

    public abstract void onSplashComplete();
}
