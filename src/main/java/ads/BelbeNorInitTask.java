/*
 * Wraps a single call to Constant.initCall with the call activity, so it can be passed wherever a
 * Runnable is accepted.
 */
package ads;

import com.belbenor.livetalk.randomvideocalltalk.Constant;
import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;

public final class BelbeNorInitTask implements Runnable {
	public final BelbeNorActivity activity;
	
	public BelbeNorInitTask(final BelbeNorActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void run() {
        Constant.initCall(activity);
    }
}
