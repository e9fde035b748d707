/*
 * Shows a two-tab switcher whose inner container slides up from below the screen when shown, and
 * reports which tab was tapped. Each tab click goes to Tracker and then to the registered
 * SwitchListener, with true for the third tab and false for the second. Clicks made before
 * setListener are only tracked.
 */
package com.solvovex.lonely.ui.views.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.databinding.SwitchDramaBinding;

public class SwitchDramaLayout extends FrameLayout {
    private final SwitchDramaBinding binding;
    private SwitchListener listener;

    private ValueAnimator slideAnimator;

    public SwitchDramaLayout(@NonNull Context context) {
        this(context,null);
    }

    public SwitchDramaLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SwitchDramaLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SwitchDramaLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = SwitchDramaBinding.inflate(LayoutInflater.from(context), this, true);

        binding.thirdTab.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null){
                listener.onSwitch(true);
            }
        });
        binding.secondTab.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null){
                listener.onSwitch(false);
            }
        });
    }

    /**
     * The animator is built once, using the display height read at that moment, and reused on
     * later calls.
     */
    private void slideIn() {
        if (slideAnimator == null) {
            int deviceHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            // Values run from the full screen height down to 0. On a 2400-pixel-tall display, for
            // example, the container starts 2400 px below its place and ends at its layout
            // position.
            slideAnimator = ValueAnimator.ofInt(deviceHeight, 0);
            slideAnimator.addUpdateListener(animation -> {
                int animateValue = (Integer)animation.getAnimatedValue();
                binding.containerLayout.setTranslationY(animateValue);
            });
            slideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
        // The duration is set again on every start, to 300 ms.
        slideAnimator.setDuration(300).start();
    }

    public void show() {
        // The slide starts in the same call that makes the layout visible, so the container moves
        // in from the bottom edge.
        slideIn();
        this.setVisibility(VISIBLE);
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    public interface SwitchListener{
        void onSwitch(boolean fight);
    }
}
