package com.solvovex.lonely.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;

public class AnimUtils {

    /**
     * A sideways shake: the view swings a few times by the given dp around its place.
     */
    public static ObjectAnimator shake(View view, float amplitudeDp) {
        float amplitude = amplitudeDp * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, amplitude);
        animator.setInterpolator(new CycleInterpolator(4));
        animator.setDuration(500);
        return animator;
    }
}
