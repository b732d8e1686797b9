/*
 * Drives the real launch path from the manifest's launcher intent. The splash's delayed task is
 * fired by advancing the looper clock, and the intent it starts is used to build Start_Activity.
 * printTexts then walks the landing screen's view tree, and any dialog showing on top of it,
 * printing each visible non-empty text.
 */
package com.belbenor.livetalk.randomvideocalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import splash.BaseSplashActivity;

/**
 * The launch: the launcher activity of the manifest, under the app's MyApplication, lets the
 * splash finish and lands on Start_Activity. Also the README's start command: it prints the screen
 * it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchLandsOnStartScreen() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // MyApplication.instance must be the very application object Robolectric created, which
        // shows the custom application class ran before any activity.
        assertTrue(MyApplication.instance == app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());

        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        // Advancing the clock by exactly SPLASH_MILLIS fires the splash's delayed task; with any
        // less time no activity would have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseSplashActivity.SPLASH_MILLIS));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Start_Activity start = Robolectric.buildActivity(Start_Activity.class, next).setup().get();
        System.out.println("== Landed on " + start.getClass().getSimpleName() + " ==");
        printTexts(start.getWindow().getDecorView());
        // getLatestDialog is null when no dialog was created, and a dialog that was already
        // dismissed is skipped by the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog on top --");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    static void printTexts(View view) {
        // A view that is not visible ends the walk for its whole subtree, so texts inside GONE or
        // INVISIBLE containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView such as Button are printed too, but only when their text is not
        // empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
