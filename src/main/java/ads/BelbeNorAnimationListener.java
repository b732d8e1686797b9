package ads;

import android.animation.AnimatorListenerAdapter;

import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;

/**
 * Told when one emoji animation of the call screen ends; FlyAnimation has removed its view by then.
 */
public class BelbeNorAnimationListener extends AnimatorListenerAdapter {
    public final BelbeNorActivity activity;

    public BelbeNorAnimationListener(BelbeNorActivity activity) {
        this.activity = activity;
    }
}
