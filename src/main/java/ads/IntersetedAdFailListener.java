/*
 * Ad listener for IntersetedActivity. Its only override, the load-failure callback, does nothing,
 * so a failed load leaves the screen unchanged.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.IntersetedActivity;

public class IntersetedAdFailListener extends AdListener {
    public final IntersetedActivity activity;

    public IntersetedAdFailListener(IntersetedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
