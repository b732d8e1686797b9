/*
 * Ad listener for EditGender_Activity. Its only override, the load-failure callback, does nothing,
 * so a failed load leaves the screen unchanged.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.belbenor.livetalk.randomvideocalltalk.EditGender_Activity;

public class EditGenderAdFailListener extends AdListener {
    public final EditGender_Activity activity;

    public EditGenderAdFailListener(EditGender_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
