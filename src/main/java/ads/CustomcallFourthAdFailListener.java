/*
 * AdMob listener for the Customcall screen; its failure handler has an empty body, so a failed
 * load changes nothing.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;

public class CustomcallFourthAdFailListener extends AdListener {
    public final CustomcallActivity activity;

    public CustomcallFourthAdFailListener(CustomcallActivity customcallActivity) {
        this.activity = customcallActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
