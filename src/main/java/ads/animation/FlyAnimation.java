package ads.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belbenor.livetalk.randomvideocalltalk.Constant;

import java.util.Random;

/**
 * Flies amount copies of the emoji named text across a holder from startDirection to
 * endDirection. scale is the emoji's size as a share of the holder's width. Each view is removed
 * when it arrives, and the listener is then told.
 */
public class FlyAnimation {
    public static final long FLY_MILLIS = 2000;
    public static final Random RANDOM = new Random();

    public int amount;
    public float scale;
    public AnimationDirection startDirection;
    public AnimationDirection endDirection;
    public String text;
    public Animator.AnimatorListener listener;

    public void show(Activity activity, final ViewGroup holder) {
        int size = Math.max(1, (int) (holder.getWidth() * scale));
        for (int i = 0; i < amount; i++) {
            final ImageView view = new ImageView(activity);
            view.setImageDrawable(Constant.getEmoji(activity, text));
            holder.addView(view, new ViewGroup.LayoutParams(size, size));
            view.setX(RANDOM.nextInt(Math.max(1, holder.getWidth() - size)));
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.Y,
                    startDirection.edgeY(holder.getHeight(), size), endDirection.edgeY(holder.getHeight(), size));
            animator.setDuration(FLY_MILLIS);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.removeView(view);
                }
            });
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.start();
        }
    }
}
