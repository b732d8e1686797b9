/*
 * AdMob listener for the Customcall screen whose failure handler is empty, so a failed ad load
 * brings no reaction.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;

public class CustomcallFirstAdFailListener extends AdListener {
    public final CustomcallActivity activity;

    public CustomcallFirstAdFailListener(CustomcallActivity customcallActivity) {
        this.activity = customcallActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
