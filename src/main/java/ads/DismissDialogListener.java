/*
 * Click listener that closes the Dialog it was built with; it keeps the Start_Activity beside the
 * dialog, but a click only dismisses the dialog.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;

public class DismissDialogListener implements View.OnClickListener {

    public final Start_Activity activity;
    public final Dialog dialog;

    public DismissDialogListener(Start_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss the dialog when the button is clicked
        dialog.dismiss();
    }
}
