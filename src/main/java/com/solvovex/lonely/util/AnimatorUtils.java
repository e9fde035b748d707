/*
 * Stops animations and detaches their callbacks, treating a null argument as a no-op. Any
 * exception is printed and swallowed.
 */
package com.solvovex.lonely.util;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

public class AnimatorUtils {

    //取消属性动画
    public static void cancelAnimator(Animator animator) {
        if(animator != null) {
            try {
                // Listeners are removed before cancel, so the cancel and end callbacks that cancel
                // would normally fire are not delivered.
                animator.removeAllListeners();
                animator.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void resetLottie(LottieAnimationView animationView) {
        if(animationView != null) {
            try {
                animationView.removeAllAnimatorListeners();
                // Composition-loaded and update listeners are also removed, so a composition that
                // finishes loading later cannot call back into this view's old owner.
                animationView.removeAllLottieOnCompositionLoadedListener();
                animationView.removeAllUpdateListeners();

                animationView.cancelAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //取消属性动画
    public static void cancelValueAnimator(ValueAnimator animator) {
        if(animator != null) {
            try {
                animator.removeAllListeners();
                // Unlike cancelAnimator, this also drops per-frame update listeners, which only
                // ValueAnimator exposes.
                animator.removeAllUpdateListeners();
                animator.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
