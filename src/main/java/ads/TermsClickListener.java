/*
 * Click handler for a terms dialog on Start_Activity. It closes the dialog only when both given
 * checkboxes are ticked; otherwise it leaves the dialog open and shows a short toast asking the
 * user to accept both.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.belbenor.livetalk.randomvideocalltalk.Start_Activity;

public class TermsClickListener implements View.OnClickListener {

    public final Start_Activity activity;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final Dialog dialog;

    public TermsClickListener(Start_Activity activity, CheckBox firstCheckBox, CheckBox secondCheckBox, Dialog dialog) {
        this.activity = activity;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Check if both terms checkboxes are selected
        if (firstCheckBox.isChecked() && secondCheckBox.isChecked()) {
            dialog.dismiss();
        } else {
            // The dialog stays open on this path, so with one box ticked or none the user cannot
            // get past it.
            Toast.makeText(activity, "Accept both condition !", Toast.LENGTH_SHORT).show();
        }
    }
}
