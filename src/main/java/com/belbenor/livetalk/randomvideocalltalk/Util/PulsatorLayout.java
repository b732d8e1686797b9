/*
 * A FrameLayout that, when start is first called, inserts a full-size circle view behind its
 * children and loops a grow-and-fade animation on it with no end.
 */
package com.belbenor.livetalk.randomvideocalltalk.Util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Draws a circle behind its content that grows and fades out again and again once started.
 */
public class PulsatorLayout extends FrameLayout {
    public static final long PULSE_MILLIS = 1500;
    public View pulse;
    public AnimatorSet animatorSet;

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // A second call does nothing, so only one circle is ever added.
        if (animatorSet != null) {
            return;
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x807461DF);
        pulse = new View(getContext());
        pulse.setBackground(circle);
        // Index 0 puts the circle behind any children already in the layout.
        addView(pulse, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Scale runs from 0 to 1 while alpha runs from 1 to 0; at 750 ms the circle is at half
        // size and half opacity.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(pulse, View.SCALE_X, 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(pulse, View.SCALE_Y, 0f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(pulse, View.ALPHA, 1f, 0f);
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY, alpha}) {
            // Each animator repeats by itself, because AnimatorSet has no repeat count of its own;
            // the set's duration is applied to each, so every cycle lasts 1500 ms.
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(PULSE_MILLIS);
        animatorSet.start();
    }
}
