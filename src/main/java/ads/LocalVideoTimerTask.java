/*
 * Elapsed-time ticker for the local video screen: every run posts to uiHandler, adds one to
 * callSeconds and shows the total in callDurationText as two-digit hours, minutes and seconds
 * joined by colons.
 */
package ads;

import android.widget.TextView;

import util.LinkBuilder;

import com.belbenor.livetalk.randomvideocalltalk.LocalVideoActivity;

import java.util.Locale;
import java.util.TimerTask;

public class LocalVideoTimerTask extends TimerTask {
    public final LocalVideoActivity activity;

    public LocalVideoTimerTask(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                LocalVideoActivity localVideoActivity = LocalVideoTimerTask.this.activity;
                long totalSeconds = localVideoActivity.callSeconds + 1;
                localVideoActivity.callSeconds = totalSeconds;
                TextView textView = LocalVideoTimerTask.this.activity.callDurationText;
                // Example: 59 seconds shows 00:00:59; the next tick makes 60, which is 0 seconds
                // and 1 minute, shown as 00:01:00.
                int seconds = (int) totalSeconds % 60;
                long remaining = totalSeconds - seconds;
                long totalMinutes = remaining / 60;
                long minutes = totalMinutes % 60;
                long hours = (totalMinutes - minutes) / 60;
                // Each part is formatted in the device's default locale, so locales with their own
                // numerals show those digits instead of ASCII ones.
                Locale defaultLocale = Locale.getDefault();
                StringBuilder sb = LinkBuilder.create("");
                sb.append(String.format(defaultLocale, "%02d", new Object[]{Long.valueOf(hours)}));
                sb.append(":");
                sb.append(String.format(Locale.getDefault(), "%02d", new Object[]{Long.valueOf(minutes)}));
                sb.append(":");
                sb.append(String.format(Locale.getDefault(), "%02d", new Object[]{Integer.valueOf(seconds)}));
                textView.setText(sb.toString());
            }
        });
    }
}
