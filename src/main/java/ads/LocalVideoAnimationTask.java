/*
 * Runnable that starts count independent fly-up animations of the same text on the local video
 * screen's animation_holder, each rising from bottom to top at 0.2 scale with its own listener
 * bound to that activity.
 */
package ads;

import ads.animation.AnimationDirection;
import ads.animation.FlyAnimation;

import com.belbenor.livetalk.randomvideocalltalk.LocalVideoActivity;
import com.belbenor.livetalk.randomvideocalltalk.R;

public class LocalVideoAnimationTask implements Runnable {
    public final LocalVideoActivity activity;
    public final int count;
    public final String text;

    public LocalVideoAnimationTask(final LocalVideoActivity activity, final int count, final String text) {
        this.activity = activity;
        this.count = count;
        this.text = text;
    }

    @Override
    public void run() {
        // A count of zero or below shows nothing; a new FlyAnimation per pass keeps the animations
        // from sharing settings or listeners.
        for (int i = 0; i < count; i++) {
            FlyAnimation flyAnimation = new FlyAnimation();
            flyAnimation.amount = 1;
            flyAnimation.scale = 0.2F;
            flyAnimation.startDirection = AnimationDirection.BOTTOM;
            flyAnimation.endDirection = AnimationDirection.TOP;
            flyAnimation.text = text;
            flyAnimation.listener = new LocalVideoAnimationListener(activity);
            flyAnimation.show(activity, activity.findViewById(R.id.animation_holder));
        }
    }
}
