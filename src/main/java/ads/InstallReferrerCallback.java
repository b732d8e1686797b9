/*
 * Receives the outcome of connecting to the Play install referrer service for the main screen. It
 * marks the referrer as fetched through Constant.setReferrerFetched in two cases, a successful
 * connection and a Play Store that lacks the feature, and only logs the rest.
 */
package ads;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;

import com.belbenor.livetalk.randomvideocalltalk.Constant;
import com.belbenor.livetalk.randomvideocalltalk.VideoCallMainActivity;

public class InstallReferrerCallback implements InstallReferrerStateListener {
    public final VideoCallMainActivity activity;

    public InstallReferrerCallback(VideoCallMainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerResponse.OK) {
            Log.d("Install_Reffer", " Connection established");
            Constant.setReferrerFetched(this.activity, true);
        } else if (responseCode != InstallReferrerResponse.SERVICE_UNAVAILABLE) {
            if (responseCode == InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                Log.d("Install_Reffer", " API not available on the current Play Store app.");
                Constant.setReferrerFetched(this.activity, true);
            }
        } else {
            Log.d("Install_Reffer", " Connection couldn't be established.");
        }
    }

    /**
     * A disconnect is ignored, so whatever was recorded before stays as it is.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
