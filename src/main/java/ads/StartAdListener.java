/*
 * Ad listener for Start_Activity whose load-failure callback does nothing, so a failed load is
 * silently ignored.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;

public class StartAdListener extends AdListener {
    public final Start_Activity activity;

    public StartAdListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
