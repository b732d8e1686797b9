/*
 * Dialog click handler for reporting on the call screen: the tapped entry is compared with four
 * fixed reason strings, and any of them leads to the same submitReport call on the activity, while
 * any other entry does nothing.
 */
package ads;

import android.content.DialogInterface;

import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;

/**
 * Report-reason dialog handler. The tapped index, which, must fall inside reasons.
 */
public class ReportReasonClickListener implements DialogInterface.OnClickListener {
    public final BelbeNorActivity activity;
    public final CharSequence[] reasons;

    public ReportReasonClickListener(BelbeNorActivity activity, CharSequence[] reasons) {
        this.activity = activity;
        this.reasons = reasons;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Matching is exact and case-sensitive, so a reason with other wording or spacing submits
        // no report.
        if (this.reasons[which].equals("Incorrect Detail")) {
            this.activity.submitReport();
        } else if (this.reasons[which].equals("Sexual Contentious")) {
            this.activity.submitReport();
        } else if (this.reasons[which].equals("Harassment & Repulsive Language")) {
            this.activity.submitReport();
        } else if (this.reasons[which].equals("Unreasonable Demand")) {
            this.activity.submitReport();
        }
    }
}
