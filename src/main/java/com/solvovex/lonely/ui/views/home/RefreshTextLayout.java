/*
 * Shows a text view beside a refresh icon, both inflated from a layout, and spins the icon on
 * demand. startRotation builds one reusable 0-to-360 animator and restarts it at the end of each
 * turn while the shared stopRequested flag stays false. stopRotation only sets that flag, and
 * releaseAnimator tears the animator down so that the next start builds a fresh one.
 */
package com.solvovex.lonely.ui.views.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvovex.lonely.R;

public class RefreshTextLayout extends LinearLayout {
    private final TextView contentText;
    private final ImageView refreshIcon;

    /**
     * Starts true, so nothing restarts before the first startRotation clears it.
     */
    private boolean stopRequested = true;
    private ValueAnimator rotateAnimator;

    public RefreshTextLayout(Context context) {
        this(context, null);
    }

    public RefreshTextLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RefreshTextLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_text, this, true);
        contentText = findViewById(R.id.tv_content);
        refreshIcon = findViewById(R.id.iv_refresh);
    }

    /**
     * Cancels first, then drops the listeners and the reference, so a later startRotation creates
     * a new animator.
     */
    public void releaseAnimator(){
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator.removeAllListeners();
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator = null;
        }
    }

    /**
     * The turn in progress still completes. onAnimationEnd then sees the flag and does not
     * restart, so the icon rests at 360 degrees, the same pose as 0.
     */
    public void stopRotation(){
        stopRequested = true;
    }

    public void startRotation() {
        // A second call while the icon is spinning does nothing, so the current turn is not reset.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            return;
        }

        if (rotateAnimator == null) {
            rotateAnimator = new ValueAnimator();
            rotateAnimator.setIntValues(0, 360);
            rotateAnimator.setDuration(1000);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }
        // Listeners are cleared before being added again; otherwise each call on the reused
        // animator would stack another restart listener and another rotation writer.
        rotateAnimator.removeAllListeners();
        rotateAnimator.removeAllUpdateListeners();
        rotateAnimator.addUpdateListener(animation -> {
            int current = (int)animation.getAnimatedValue();
            if (refreshIcon == null){
                return;
            }
            refreshIcon.setRotation(current);
        });
        rotateAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // keep spinning until a stop has been requested
                if (stopRequested) {
                    return;
                }
                rotateAnimator.start();
            }
        });
        // Cleared just before start so the end listener keeps looping, one 1000 ms turn after
        // another.
        stopRequested = false;
        rotateAnimator.start();
    }

    public void setTextViewPaddingTopAndBottom(int paddingTopAndBottom) {
        if (contentText == null) {
            return;
        }
        // Only the top and bottom padding change; the left and right padding are read back and
        // kept.
        contentText.setPadding(contentText.getPaddingLeft(), paddingTopAndBottom, contentText.getPaddingRight(), paddingTopAndBottom);
    }
}
