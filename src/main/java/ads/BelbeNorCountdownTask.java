/*
 * Timer task for the call screen's countdown: each run posts one step to the activity's
 * countdownHandler, so the fields and text view change on that handler's thread. A step lowers
 * countdownSeconds until it reaches zero. At zero, videoMode 0 just ends the call, while any other
 * mode stops the countdown, advances a saved video counter, points Constant.videoLink at the next
 * numbered file, opens LocalVideoActivity with it and ends the call.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.belbenor.livetalk.randomvideocalltalk.Constant;
import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;
import com.belbenor.livetalk.randomvideocalltalk.LocalVideoActivity;

import java.util.TimerTask;

public class BelbeNorCountdownTask extends TimerTask {
    public final BelbeNorActivity activity;

    public BelbeNorCountdownTask(BelbeNorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.countdownHandler.post(new Runnable() {
            @Override
            public void run() {
                BelbeNorActivity belbeNorActivity = BelbeNorCountdownTask.this.activity;
                long seconds = belbeNorActivity.countdownSeconds;
                // The zero check comes first, so 5 becomes 4 but 0 never goes negative.
                if (seconds != 0) {
                    belbeNorActivity.countdownSeconds = seconds - 1;
                } else if (Constant.videoMode == 0) {
                    belbeNorActivity.endCall();
                } else {
                    belbeNorActivity.stopCountdown();
                    SharedPreferences myPrefs = belbeNorActivity.getSharedPreferences("video_c", Context.MODE_PRIVATE);
                    SharedPreferences.Editor sharedPreferencesEdit = myPrefs.edit();
                    int vid = myPrefs.getInt("count", 0) + 1;
                    // The saved counter wraps: with maxCount 3, stored values 1, 2, 3 give 2, 3,
                    // then 1; a missing key counts as 0 and gives 1.
                    if (vid > belbeNorActivity.maxCount) {
                        vid = 1;
                    }
                    // Swap the file name of the link for "<vid>.<extension>"
                    String link = Constant.videoLink;
                    String fileName = link.substring(link.lastIndexOf("/") + 1);
                    int dotIndex = fileName.lastIndexOf('.');
                    String extension = dotIndex > 0 ? fileName.substring(dotIndex + 1) : "";
                    // Example: a link ending in 4.mp4 with vid 5 gives extension mp4 and a link
                    // ending in 5.mp4, which is then saved as the next base link.
                    String newLink = Constant.videoLink.replace(fileName, vid + "." + extension);
                    Constant.videoLink = newLink;
                    sharedPreferencesEdit.putInt("count", vid);
                    sharedPreferencesEdit.commit();
                    Log.e("EEE_EDIT", newLink);

                    Intent intentVideo = new Intent(belbeNorActivity, LocalVideoActivity.class);
                    intentVideo.putExtra("video_link", newLink);
                    belbeNorActivity.startActivity(intentVideo);
                    belbeNorActivity.endCall();
                }
                // Runs after every branch, showing the seconds left as two digits, so 7 shows as
                // 07.
                BelbeNorCountdownTask.this.activity.countdownText.setText(String.format("%02d", new Object[]{Long.valueOf(BelbeNorCountdownTask.this.activity.countdownSeconds)}));
            }
        });
    }
}
