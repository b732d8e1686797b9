/*
 * Runnable that launches count separate fly-up animations of the same text over the call screen's
 * animation_holder view, each from bottom to top at a fifth of full scale, with its own listener
 * bound to the activity.
 */
package ads;

import ads.animation.AnimationDirection;
import ads.animation.FlyAnimation;

import com.belbenor.livetalk.randomvideocalltalk.BelbeNorActivity;
import com.belbenor.livetalk.randomvideocalltalk.R;

public class BelbeNorAnimationTask implements Runnable {
    public final BelbeNorActivity activity;
    public final int count;
    public final String text;

    public BelbeNorAnimationTask(final BelbeNorActivity activity, final int count, final String text) {
        this.activity = activity;
        this.count = count;
        this.text = text;
    }

    @Override
    public void run() {
        // A count of zero or less starts no animation; each pass builds a fresh FlyAnimation, so
        // no settings or listeners are shared between them.
        for (int i = 0; i < count; i++) {
            FlyAnimation flyAnimation = new FlyAnimation();
            flyAnimation.amount = 1;
            flyAnimation.scale = 0.2F;
            flyAnimation.startDirection = AnimationDirection.BOTTOM;
            flyAnimation.endDirection = AnimationDirection.TOP;
            flyAnimation.text = text;
            flyAnimation.listener = new BelbeNorAnimationListener(activity);
            flyAnimation.show(activity, activity.findViewById(R.id.animation_holder));
        }
    }
}
