/*
 * Slides a view horizontally between its resting place and an offset of 80dp, using two
 * ObjectAnimators on translationX: one moves it out and one moves it back. hide() moves the view
 * out to the offset and show() brings it back to zero. If the opposite animation is mid-flight, it
 * is cancelled and the other one starts at the mirrored time, so the view turns around from where
 * it is. Both animators write their animated value into currentOffset, which the two methods read
 * to decide whether a move is needed.
 */
package com.solvovex.lonely.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.solvovex.lonely.util.KeyboardUtils2;

public class SlideAnimator implements SlideToggle {


    long duration = 300;//平移动画时间
    View target;
    Context context;

    /**
     * The constructor replaces this with 80dp converted to pixels, so 200f never reaches the
     * animators.
     */
    float slideDistance = 200f;//平移距离
    float currentOffset = 0f;//动画进行中的当前平移量
    ObjectAnimator forwardAnimator;//向右平移动画
    ObjectAnimator reverseAnimator;//平移还原动画

    float unusedOffset = 0f;

    long savedTime;
    long savedReverseTime;
    int state;

    public SlideAnimator(Context context, View target) {
        this.target = target;
        this.context = context;
        slideDistance = KeyboardUtils2.dpToPx(context, 80f);
        forwardAnimator = ObjectAnimator.ofFloat(target, "translationX", 0f, slideDistance);
        forwardAnimator.setDuration(duration);
        forwardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentOffset = (float) animation.getAnimatedValue();
            }
        });

        reverseAnimator = ObjectAnimator.ofFloat(target, "translationX", slideDistance, 0f);
        reverseAnimator.setDuration(duration);
        reverseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentOffset = (float) animation.getAnimatedValue();
            }
        });

    }

    private void saveAndCancelForward() {
        savedTime = forwardAnimator.getCurrentPlayTime();
        forwardAnimator.cancel();

    }

    @Override
    public void show() {
        if (null == forwardAnimator || forwardAnimator.isRunning()) {
            // Seeking the reverse animator to duration minus the time already played mirrors the
            // position: 120 ms into the 300 ms slide-out becomes 180 ms into the slide-back.
            savedReverseTime = forwardAnimator.getCurrentPlayTime();
            forwardAnimator.cancel();
            reverseAnimator.start();
            reverseAnimator.setCurrentPlayTime(duration - savedReverseTime);
        } else if (null == reverseAnimator || reverseAnimator.isRunning()) {

        } else if (currentOffset == slideDistance) {
            // Only a view resting fully at the offset is slid back; one already at zero stays put.
            reverseAnimator.start();
        }
    }

    @Override
    public void hide() {

        if (null == reverseAnimator || reverseAnimator.isRunning()) {
            savedTime = reverseAnimator.getCurrentPlayTime();
            reverseAnimator.cancel();
            forwardAnimator.start();
            forwardAnimator.setCurrentPlayTime(duration - savedTime);
        } else if (null == forwardAnimator || forwardAnimator.isRunning()) {
        } else if (currentOffset != slideDistance) {
            // Starts the slide-out from any resting offset other than the full distance, including
            // the initial 0.
            forwardAnimator.start();
        }
    }

    public int getScreenX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }


}
