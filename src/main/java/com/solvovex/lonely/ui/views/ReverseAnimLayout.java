/*
 * Animates a row of overlapping circular images that shifts by one slot per cycle. Each cycle
 * slides every current item right by one step and fades out the last one, then drops it and brings
 * in the next image at the left. setData builds the initial row, and setOpen, startLooping and
 * restartIfOpen control playback; while looping, the end listener posts the next cycle after
 * LOOP_GAP. The item list, topLayout and the ValueAnimator with its two listeners are state shared
 * by the update listener, the end listener and addItemLayout. Listeners are removed on detach and
 * reattached through prepareAnimator.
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
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ReverseAnimLayout extends FrameLayout {

    private final ValueAnimator animator;
    private final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator runs from 0 to 100 linearly over one second, and gap turns that percent
            // into pixels: with step 19 at value 50, gap is 19*50/100 = 9 after integer division.
            int value = (int) animation.getAnimatedValue();
            int gap = step * value / 100;
            if (items.isEmpty()) {
                return;
            }
            AnimBean lastItem = null;
            for (AnimBean item : items) {
                View view = item.getView();
                ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Each item moves from the margin it had at cycle start, stored in its AnimBean,
                // not from its current margin, so frames do not accumulate.
                param.leftMargin = item.getRightMargin() + gap;
                view.setLayoutParams(param);
                lastItem = item;
            }
            // Only the last item in the list fades; at value 100 it is fully transparent, just
            // before it is removed.
            lastItem.getView().setAlpha(1 - (value / 100f));
        }
    };

    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Removes the faded last item, then rebuilds the list with topLayout first and the
            // remaining items after it, each recording its final margin as the new base.
            removeLastItem();
            // recalculate item position
            List<View> tempList = new ArrayList<>();
            if (topLayout != null) {
                tempList.add(topLayout);
            }
            if (!items.isEmpty()) {
                for (AnimBean item : items) {
                    tempList.add(item.getView());
                }
            }
            items.clear();
            if (!tempList.isEmpty()) {
                for (View view : tempList) {
                    AnimBean item = new AnimBean();
                    item.setView(view);
                    // leftMargin here is whatever the final update frame wrote, the old base plus
                    // the last gap.
                    item.setRightMargin(((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin);
                    items.add(item);
                }
            }
            // A fresh hidden item is added at index 0, so it draws underneath; playAnimator
            // reveals it on the next cycle.
            addItemLayout();
            // ValueAnimator.cancel also delivers onAnimationEnd, so a cancelled cycle still shifts
            // the items; looping only decides whether another cycle is posted.
            if (looping) {
                scheduleNextCycle();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    private void addItemLayout() {
        if (texts.isEmpty()) {
            return;
        }

        // nextIndex wraps to 0 and cycles through texts; setData leaves it at itemCount, so the
        // first incoming image is texts[0].
        if (nextIndex >= texts.size()) {
            nextIndex = 0;
        }
        FrameLayout layout = new FrameLayout(getContext());
        // The incoming item uses bg_c3_circle, while the items built by setData use the stroked
        // variant.
        layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_c3_circle));
        LayoutParams param = new LayoutParams(itemSize, itemSize);
        param.gravity = Gravity.START;
        layout.setLayoutParams(param);
        layout.setPadding(padding, padding, padding, padding);

        ImageView image = new CircleImageView(getContext());
        ViewGroup.LayoutParams imageParam = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(imageParam);
        layout.addView(image);

        topLayout = layout;

        addView(layout, 0);
        // 先隐藏，播放动画时再显示
        layout.setAlpha(0f);

        // The image is loaded at the inner size, itemSize minus the padding on both sides.
        ImageLoader.loadSized(image, texts.get(nextIndex), itemSize - (padding * 2), itemSize - (padding * 2));
        nextIndex++;
    }

    private void removeLastItem() {
        if (items.isEmpty()) {
            return;
        }
        // The last list entry holds the rightmost view, since margins grow with list position.
        AnimBean item = items.remove(items.size() - 1);
        if (item == null) {
            return;
        }
        View view = item.getView();
        removeView(view);
    }

    /**
     * Posted by scheduleNextCycle; it checks looping again because stopLooping may run during the
     * gap.
     */
    private final Runnable restartRunnable = () -> {
        if (this.looping) {
            playAnimator();
        }
    };

    private boolean looping = false;
    private boolean started = false;
    private boolean listenersAttached = false;

    private void scheduleNextCycle() {
        // Removing first keeps at most one restart pending.
        removeCallbacks(restartRunnable);
        postDelayed(restartRunnable, LOOP_GAP);
    }

    private void prepareAnimator() {
        // Prevents adding the listeners twice; the flag is cleared on detach.
        if (listenersAttached) {
            return;
        }
        listenersAttached = true;
        // Cleared first because the constructor already added these same listeners.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
    }

    private void playAnimator() {
        // Reveals the hidden incoming item just as the shift starts.
        if (topLayout != null) {
            topLayout.setAlpha(1f);
        }
        animator.start();
    }

    public void stop() {
        // Only clears the flags: a running cycle still completes, and a pending restart finds
        // looping false and does nothing.
        stopLooping();
    }

    public void restartIfOpen() {
        // Does nothing until setOpen(true) has been called.
        if (!open) {
            return;
        }
        startLooping(true);
    }

    public void startAnimating(boolean startAnim) {
        // Cancelling first lets the end listener finish the interrupted cycle before a new one
        // starts.
        if (animator.isRunning()) {
            animator.cancel();
        }
        looping = startAnim;
        prepareAnimator();
        playAnimator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if startLooping was called without a later stopLooping, re-adding the
        // listeners removed at detach.
        if (started) {
            prepareAnimator();
            playAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling before stripping the listeners lets the end listener still run for the
        // interrupted cycle.
        if (animator.isRunning()) {
            animator.cancel();
        }
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        listenersAttached = false;
    }

    public void startLooping(boolean startAnim) {
        looping = startAnim;
        started = true;
        startAnimating(startAnim);
    }

    public void stopLooping() {
        looping = false;
        started = false;
    }

    public ReverseAnimLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReverseAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReverseAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Pause in milliseconds between the end of one cycle and the start of the next.
     */
    private static final long LOOP_GAP = 500L;
    /**
     * Horizontal distance between neighbouring items: itemSize minus overlapSpacing.
     */
    private final int step;
    private final List<String> texts;
    private int nextIndex;
    private final List<AnimBean> items;
    private boolean open;
    private final int padding;
    /**
     * Read from attributes (default 3), but setData replaces it with the data size.
     */
    private int itemCount;
    private final int itemSize;
    private final int overlapSpacing;
    private View topLayout;

    public void setData(List<String> data) {
        // Null or empty data leaves the current row and texts untouched.
        if (data == null || data.isEmpty()) {
            return;
        }

        if (animator.isRunning()) {
            animator.cancel();
        }

        texts.clear();
        items.clear();
        texts.addAll(data);
        itemCount = texts.size();

        removeAllViews();

        // calculate childMargin
        int margin = 0;
        for (int i = 0; i < itemCount; i++) {
            AnimBean item = new AnimBean();
            FrameLayout layout = new FrameLayout(getContext());
            layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_c3_circle_stroke_1));
            LayoutParams param = new LayoutParams(itemSize, itemSize);
            layout.setPadding(padding, padding, padding, padding);
            param.leftMargin = margin;
            param.gravity = Gravity.START;
            layout.setLayoutParams(param);

            ImageView image = new CircleImageView(getContext());
            ViewGroup.LayoutParams imageParam = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            image.setLayoutParams(imageParam);
            layout.addView(image);
            addView(layout);

            item.setView(layout);
            item.setRightMargin(margin);
            items.add(item);

            // Each item sits one step right of the previous one: with 3 items and step 19 the
            // margins are 0, 19 and 38.
            margin += (itemSize - overlapSpacing);
            ImageLoader.loadSized(image, data.get(i), itemSize - (padding * 2), itemSize - (padding * 2));
        }
        // Because addItemLayout wraps this to 0, the incoming items repeat the list from its
        // start.
        nextIndex = itemCount;
    }

    public ReverseAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Attribute indices 0, 1 and 2 give size, overlap and count, with 26dp, 7dp and 3 as
        // defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AnimLayout, defStyleAttr, 0);

        itemSize = array.getDimensionPixelSize(0, ScreenUtils.dp2px(context, 26.0F));
        overlapSpacing = array.getDimensionPixelSize(1, ScreenUtils.dp2px(context, 7.0F));
        itemCount = array.getInteger(2, 3);

        array.recycle();

        step = itemSize - overlapSpacing;
        texts = new ArrayList<>();
        items = new ArrayList<>();
        // The listeners are added here, and prepareAnimator clears them before adding them again.
        animator = new ValueAnimator();
        animator.setIntValues(0, 100);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);

        // 3dp of inner padding around each image inside its circular background.
        padding = ScreenUtils.dp2px(getContext(), 3.0F);
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
