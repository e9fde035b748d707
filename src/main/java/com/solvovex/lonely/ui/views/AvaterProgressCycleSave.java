/*
 * Draws an arc for a timed sweep. startProgress runs a linear ValueAnimator from 0 to maxAngle
 * over the given duration. Each frame stores the angle in sweepAngle and invalidates, and onDraw
 * paints that many degrees clockwise from the top. Starting, stopping or resetting first cancels
 * any running animator, so at most one sweep drives the ring at a time.
 */
package com.solvovex.lonely.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ring around the record button that sweeps over a given time. The listener hears each elapsed
 * second and the end of the sweep; stopProgress halts it where it is, resetProgress clears it.
 */
public class AvaterProgressCycleSave extends View {

    /**
     * onProgress fires only when the whole second changes, so second 0 is never reported; a 3000
     * ms sweep reports 1, 2 and possibly 3.
     */
    public interface ProgressListener {
        void onProgress(int sec);

        void onFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float sweepAngle;
    private ValueAnimator animator;

    public AvaterProgressCycleSave(Context context) {
        this(context, null);
    }

    public AvaterProgressCycleSave(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp converted to pixels; for example, density 2.75 gives 11 px.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#B185FF"));
    }

    /**
     * @param maxAngle degrees swept at the end
     * @param duration milliseconds the sweep takes
     */
    public void startProgress(int maxAngle, float duration, ProgressListener listener) {
        // Cancelling first stops the old sweep's updates, and its listener hears a cancel rather
        // than onFinish.
        cancel();
        animator = ValueAnimator.ofFloat(0, maxAngle);
        animator.setDuration((long) duration);
        animator.setInterpolator(new LinearInterpolator());
        // A one-element array lets the lambda update the last reported second; starting at 0
        // suppresses a report for second 0.
        final int[] lastSecond = {0};
        animator.addUpdateListener(animation -> {
            sweepAngle = (float) animation.getAnimatedValue();
            int second = (int) (animation.getCurrentPlayTime() / 1000);
            if (second != lastSecond[0] && listener != null) {
                lastSecond[0] = second;
                listener.onProgress(second);
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel too, so this flag limits
            // onFinish to sweeps that run to completion.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    public void stopProgress() {
        cancel();
    }

    public void resetProgress() {
        cancel();
        // stopProgress leaves sweepAngle as it is, so the partial arc stays drawn; only reset
        // zeroes it.
        sweepAngle = 0;
        invalidate();
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroke from being clipped at the view's
        // edges.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A start angle of -90 degrees puts the beginning of the arc at twelve o'clock.
        canvas.drawArc(oval, -90, sweepAngle, false, paint);
    }
}
