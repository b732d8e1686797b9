/*
 * Timer task that counts elapsed call time: each run posts to the activity's uiHandler, adds one
 * to callSeconds and writes the total to callDurationText as hours:minutes:seconds, each part
 * padded to two digits.
 */
package ads;

import android.widget.TextView;

import util.LinkBuilder;

import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;

import java.util.TimerTask;

public class BelbeNorTimerTask extends TimerTask {
    public final BelbeNorActivity activity;

    public BelbeNorTimerTask(BelbeNorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                BelbeNorActivity belbeNorActivity = BelbeNorTimerTask.this.activity;
                long totalSeconds = belbeNorActivity.callSeconds + 1;
                belbeNorActivity.callSeconds = totalSeconds;
                TextView textView = belbeNorActivity.callDurationText;
                // Example: 3725 seconds gives 5 seconds, 62 total minutes, 2 minutes and 1 hour,
                // shown as 01:02:05; hours are not capped at 24.
                int seconds = (int) totalSeconds % 60;
                long remaining = totalSeconds - seconds;
                long totalMinutes = remaining / 60;
                long minutes = totalMinutes % 60;
                long hours = (totalMinutes - minutes) / 60;
                StringBuilder sb = LinkBuilder.create("");
                sb.append(String.format("%02d", new Object[]{Long.valueOf(hours)}));
                sb.append(":");
                sb.append(String.format("%02d", new Object[]{Long.valueOf(minutes)}));
                sb.append(":");
                sb.append(String.format("%02d", new Object[]{Integer.valueOf(seconds)}));
                textView.setText(sb.toString());
            }
        });
    }
}
