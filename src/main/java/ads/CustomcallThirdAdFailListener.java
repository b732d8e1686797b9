/*
 * AdMob listener for the Customcall screen; an ad that fails to load reaches an empty handler and
 * nothing follows.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.CustomcallActivity;

public class CustomcallThirdAdFailListener extends AdListener {
    public final CustomcallActivity activity;

    public CustomcallThirdAdFailListener(CustomcallActivity customcallActivity) {
        this.activity = customcallActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
