/*
 * Shows a right-aligned row of overlapping circular images and animates it like a conveyor. Each
 * one-second pass slides every circle in the row one step left while the leftmost fades out,
 * revealing a circle that waits beneath them at the right edge. When a pass ends, the faded circle
 * is removed, the revealed one joins the row, and the next image from the list is set up hidden in
 * its place, cycling through the list. setData builds the row. begin or startIfOpen run passes,
 * repeated after a 500ms pause while looping is set. stop lets the current pass finish and then
 * ends the repetition.
 */
package com.solvovex.lonely.ui.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.AnimBean;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimLayout extends FrameLayout {
    private final int circleSize;
    private final int overlap;
    private final int visibleCount;
    /**
     * Horizontal distance between neighbouring circles; with the defaults it is 35dp − 15dp =
     * 20dp, and each pass moves the row exactly this far.
     */
    private final int step;
    private final List<String> items;
    /**
     * Row order runs from the right edge (index 0, margin 0) to the leftmost circle, which is the
     * one that fades and is removed.
     */
    private final List<AnimBean> bubbles;
    private int nextIndex;
    private final ValueAnimator animator;
    /**
     * Newest circle from addCircleView, kept at the right edge; it is outside bubbles, so it does
     * not slide until the pass that reveals it ends.
     */
    private View lastCircle;
    private final int padding;
    private boolean open;
    private boolean looping = false;
    private boolean started = false;
    /**
     * Cleared on detach, where the listeners are removed, so that the next start re-adds them
     * exactly once.
     */
    private boolean listenersAttached = false;
    private final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int value = (Integer) animation.getAnimatedValue();
            // The offset grows linearly from 0 to step; at value 50 with a 20dp step, every circle
            // sits 10dp left of its base margin.
            int offset = step * value / 100;
            if (bubbles.isEmpty()) {
                return;
            }
            for (AnimBean bean : bubbles) {
                View view = bean.getView();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.rightMargin = bean.getRightMargin() + offset;
                view.setLayoutParams(params);
            }
            // The leftmost circle fades with alpha 1 − value/100, which is 0.5 halfway through.
            AnimBean last = bubbles.get(bubbles.size() - 1);
            View view = last.getView();
            view.setAlpha(1 - value / 100f);
        }
    };
    private final Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            removeLastBubble();
            // Rebuild with lastCircle first so it becomes index 0, and record each view's current
            // margin as its new base; the final update left a full step, so a base of 20dp becomes
            // 40dp.
            List<View> tempList = new ArrayList<>();
            if (lastCircle != null) {
                tempList.add(lastCircle);
            }
            if (!bubbles.isEmpty()) {
                for (AnimBean bean : bubbles) {
                    View view = bean.getView();
                    tempList.add(view);
                }
            }
            bubbles.clear();

            if (!tempList.isEmpty()) {
                for (View view : tempList) {
                    AnimBean bean = new AnimBean();
                    bean.setView(view);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    bean.setRightMargin(params.rightMargin);
                    bubbles.add(bean);
                }
            }

            addCircleView();

            // looping is read as the pass ends, so a stop during a pass schedules no further pass.
            if (looping) {
                scheduleLoop();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    public AnimLayout(@NonNull Context context) {
        this(context, null);
    }

    public AnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Attributes are read by position: size, overlap and visible count, defaulting to 35dp,
        // 15dp and 5.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AnimLayout, defStyleAttr, 0);
        circleSize = array.getDimensionPixelSize(0, ScreenUtils.dp2px(context, 35.0F));
        overlap = array.getDimensionPixelSize(1, ScreenUtils.dp2px(context, 15.0F));
        visibleCount = array.getInteger(2, 5);
        array.recycle();
        step = circleSize - overlap;
        items = new ArrayList<>();
        bubbles = new ArrayList<>();
        animator = new ValueAnimator();
        animator.setIntValues(0, 100);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(updateListener);
        animator.addListener(animationListener);
        // The 1dp inset lets the circle background show around the image, which is loaded at
        // circleSize minus both insets.
        padding = ScreenUtils.dp2px(getContext(), 1.0F);
    }

    private void addCircleView() {
        if (items.isEmpty()) {
            return;
        }
        // Wraps around the list: with 7 items and 5 visible, the added circles load items 5, 6,
        // then 0, 1 and so on.
        if (nextIndex >= items.size()) {
            nextIndex = 0;
        }
        FrameLayout layout = new FrameLayout(getContext());
        layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_c3_circle));
        LayoutParams params = new FrameLayout.LayoutParams(circleSize, circleSize);
        params.gravity = Gravity.END;
        layout.setLayoutParams(params);
        layout.setPadding(padding, padding, padding, padding);
        CircleImageView iconView = new CircleImageView(getContext());
        ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        iconView.setLayoutParams(imageParams);
        layout.addView(iconView);
        lastCircle = layout;
        // At index 0 it draws beneath every other circle, so it shows only as the row slides away
        // from the right edge.
        addView(layout, 0);
        layout.setAlpha(0f);
        ImageLoader.loadSized(iconView, items.get(nextIndex), circleSize - padding * 2, circleSize - padding * 2);
        nextIndex++;
    }

    private void startAnimator() {
        if (lastCircle != null) {
            lastCircle.setAlpha(1f);
        }
        animator.start();
    }

    private void removeLastBubble() {
        if (bubbles.isEmpty()) {
            return;
        }
        AnimBean anim = bubbles.remove(bubbles.size() - 1);
        if (anim != null) {
            removeView(anim.getView());
        }
    }

    public void stop() {
        resetFlags();
    }

    public void startIfOpen() {
        if (!open) {
            return;
        }
        begin(true);
    }

    public void start(boolean looping) {
        // Cancelling a running animator also fires onAnimationEnd, so the interrupted pass
        // completes at once before the new pass starts.
        if (animator.isRunning()) {
            animator.cancel();
        }
        this.looping = looping;
        attachListeners();
        startAnimator();
    }

    @Override
    protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Resumes only if begin ran and stop has not followed it; the listeners removed on detach
      // are re-added first.
      if (started) {
          attachListeners();
          startAnimator();
      }
    }

    @Override
    protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // The cancel runs onAnimationEnd while the listeners are still attached; after that, all
      // listeners stay off until attachListeners runs.
      if (animator.isRunning()) {
          animator.cancel();
      }
      animator.removeAllUpdateListeners();
      animator.removeAllListeners();
      listenersAttached = false;
    }

    private void scheduleLoop() {
      // At most one loopTask is pending at a time, and it rechecks looping, so a stop during the
      // pause prevents the next pass.
      removeCallbacks(loopTask);
      postDelayed(loopTask, 500);
    }

    private final Runnable loopTask = () -> {
        if (looping) {
            startAnimator();
        }
    };

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void begin(boolean looping) {
        this.looping = looping;
        this.started = true;
        start(looping);
    }

    /**
     * The animator is not cancelled, so any running pass still reaches its end.
     */
    public void resetFlags() {
        this.looping = false;
        this.started = false;
    }

    private void attachListeners() {
        if (listenersAttached) {
            return;
        }
        listenersAttached = true;
        // The constructor already added both listeners, so clearing them first keeps each one
        // registered a single time.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(updateListener);
        animator.addListener(animationListener);
    }

    public void setData(List<String> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        if (animator.isRunning()) {
            animator.cancel();
        }
        items.clear();
        bubbles.clear();
        items.addAll(newItems);
        removeAllViews();
        int rightMargin = 0;
        // Builds visibleCount circles leftward from the right edge, at margins 0, step, 2·step and
        // so on; it reads newItems at each of these indices, so the list needs at least
        // visibleCount entries.
        for (int i = 0; i < visibleCount; i++) {
            AnimBean bean = new AnimBean();
            FrameLayout layout = new FrameLayout(getContext());
            layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_c3_circle));
            LayoutParams params = new FrameLayout.LayoutParams(circleSize, circleSize);
            layout.setPadding(padding, padding, padding, padding);
            params.rightMargin = rightMargin;
            params.gravity = Gravity.END;
            layout.setLayoutParams(params);
            ImageView iconView = new CircleImageView(getContext());
            ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            iconView.setLayoutParams(imageParams);
            layout.addView(iconView);
            addView(layout);
            bean.setView(layout);
            bean.setRightMargin(rightMargin);
            bubbles.add(bean);
            rightMargin += step;
            ImageLoader.loadSized(iconView, newItems.get(i), circleSize - padding * 2, circleSize - padding * 2);
        }
        nextIndex = visibleCount;
        // The invisible spacer sits at (visibleCount + 1)·step, one step beyond where the leftmost
        // circle slides to, so the layout's content always reaches past every sliding circle.
        rightMargin += step;
        View spacer = new View(getContext());
        LayoutParams spacerParams = new FrameLayout.LayoutParams(circleSize, circleSize);
        spacerParams.gravity = Gravity.END;
        spacerParams.rightMargin = rightMargin;
        spacer.setLayoutParams(spacerParams);
        addView(spacer);
        addCircleView();
    }
}
