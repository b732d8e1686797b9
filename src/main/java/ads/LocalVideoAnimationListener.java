package ads;

import android.animation.AnimatorListenerAdapter;

import com.belbenor.livetalk.randomvideocalltalk.LocalVideoActivity;

/**
 * Told when one emoji animation of the video screen ends; FlyAnimation has removed its view by then.
 */
public class LocalVideoAnimationListener extends AnimatorListenerAdapter {
    public final LocalVideoActivity activity;

    public LocalVideoAnimationListener(LocalVideoActivity activity) {
        this.activity = activity;
    }
}
