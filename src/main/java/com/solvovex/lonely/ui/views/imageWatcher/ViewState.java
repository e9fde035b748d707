/*
 * Keeps named snapshots of a view's layout size, translation, scale, rotation and alpha as View
 * tags under resource-id keys, so several states (origin, thumbnail, default, touch and so on) can
 * live on one view at once. captureState reads the view's live properties into the tagged snapshot
 * for a key, and the chained setters let callers adjust a snapshot afterwards. applyState writes a
 * stored snapshot back to the view at once, while animateTo captures the current look and returns
 * a 300 ms animator that moves toward a stored target. The target snapshot must be tagged on the
 * view first, otherwise both do nothing.
 */
package com.solvovex.lonely.ui.views.imageWatcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.solvovex.lonely.R;

/**
 * 图片状态类
 */
public class ViewState {
    /**
     * 进入时原来的位置
     */
    static final int stateOriginKey          = R.id.state_origin;
    /**
     * 显示的占位图的位置
     */
    static final int stateThumbKey           = R.id.state_thumb;
    /**
     * 显示的原图的位置
     */
    static final int stateDefaultKey         = R.id.state_default;
    /**
     * 过渡状态的位置
     */
    static final int stateCurrentKey         = R.id.state_current;
    /**
     * 临时状态的位置
     */
    static final int stateTempKey            = R.id.state_temp;
    /**
     * 拖拽状态的位置
     */
    static final int stateTouchDragKey       = R.id.state_touch_drag;
    /**
     * 手指按下时的位置
     */
    static final int stateTouchDownKey       = R.id.state_touch_down;
    /**
     * 缩放旋转中的位置
     */
    static final int stateTouchScaleRotateKey= R.id.state_touch_scale_rotate;

    /**
     * 标志key
     */
    int tagKey;

    /**
     * width and height come from getWidth/getHeight and are written back as LayoutParams sizes.
     */
    int width, height;
    float translationX, translationY;
    float scaleX, scaleY;
    float rotation, alpha;
    /**
     * Private, so instances come only from copy and captureState.
     */
    private ViewState(int key) {
        this.tagKey = key;
    }

    /**
     * The clone is not tagged on any view; the caller has to setTag it under key to make getState
     * find it.
     */
    static ViewState copy(ViewState origin, int key) {
        ViewState state = new ViewState(key);
        state.width = origin.width;
        state.height = origin.height;
        state.translationX = origin.translationX;
        state.translationY = origin.translationY;
        state.scaleX = origin.scaleX;
        state.scaleY = origin.scaleY;
        state.rotation = origin.rotation;
        state.alpha = origin.alpha;
        return state;
    }

    /**
     * Returns null for a null view or an empty tag; a tag of another type under key throws
     * ClassCastException on the cast.
     */
    static ViewState getState(View view, int key) {
        if (view == null) {
            return null;
        }
        return (ViewState) (view.getTag(key) != null ? view.getTag(key) : null);
    }

    static void applyState(final View view, int key) {
        final ViewState state = getState(view, key);
        if (state != null){
            view.setTranslationX(state.translationX);
            view.setTranslationY(state.translationY);
            view.setScaleX(state.scaleX);
            view.setScaleY(state.scaleY);
            view.setRotation(state.rotation);
            view.setAlpha(state.alpha);
            // Layout is requested only when the size really changed, so applying a state that only
            // moves or scales the view skips a layout pass.
            if (view.getLayoutParams().width != state.width || view.getLayoutParams().height != state.height){
                view.getLayoutParams().width = state.width;
                view.getLayoutParams().height = state.height;
                view.requestLayout();
            }
        }
    }

    /**
     * 产生一个动画状态
     */
    static AnimatorHolder animateTo(final View targetView, int key) {
        ValueAnimator animator = null;
        if (targetView != null) {
            // The same tagged object is refilled on every call, so the animator's start values are
            // whatever the view showed right now.
            final ViewState current = captureState(targetView, stateCurrentKey);
            // Zero width and height means the view has not been laid out yet; the origin
            // snapshot's size is used as the starting size instead.
            if (current.width == 0 && current.height == 0) {
                ViewState origin = getState(targetView, stateOriginKey);
                if (origin != null) {
                    current.setWidth(origin.width).setHeight(origin.height);
                }
            }
            // With no snapshot under key the animator stays null and the holder wraps null.
            final ViewState end = getState(targetView, key);
            if (end != null) {
                animator = ValueAnimator.ofFloat(0, 1).setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each property is current + (end - current) * fraction; for example,
                        // translationX 0 to 100 at fraction 0.25 gives 25.
                        float fraction = (float) animation.getAnimatedValue();
                        targetView.setTranslationX(current.translationX + (end.translationX - current.translationX) * fraction);
                        targetView.setTranslationY(current.translationY + (end.translationY - current.translationY) * fraction);
                        targetView.setScaleX(current.scaleX + (end.scaleX - current.scaleX) * fraction);
                        targetView.setScaleY(current.scaleY + (end.scaleY - current.scaleY) * fraction);
                        // The result is taken modulo 360, so for example 370 becomes 10.
                        targetView.setRotation((current.rotation + (end.rotation - current.rotation) * fraction) % 360);
                        targetView.setAlpha(current.alpha + (end.alpha - current.alpha) * fraction);
                        // Layout size is animated only when both width and height differ and the
                        // target size is non-zero.
                        if (current.width != end.width && current.height != end.height && end.width != 0 && end.height != 0){
                            targetView.getLayoutParams().width = (int) (current.width + (end.width - current.width) * fraction);
                            targetView.getLayoutParams().height= (int) (current.height+ (end.height- current.height)* fraction);
                            targetView.requestLayout();
                        }
                    }
                });
            }
        }
        return new AnimatorHolder(animator);
    }


    /**
     * An existing snapshot is reused and overwritten, so earlier holders of that object see the
     * new values.
     */
    static ViewState captureState(View view, int key){
        if (view == null){
            return null;
        } else {
            ViewState state = getState(view, key);
            if (state == null){
                state = new ViewState(key);
                view.setTag(key, state);
            }
            state.width = view.getWidth();
            state.height = view.getHeight();
            state.translationX = view.getTranslationX();
            state.translationY = view.getTranslationY();
            state.scaleX = view.getScaleX();
            state.scaleY = view.getScaleY();
            state.rotation = view.getRotation();
            state.alpha = view.getAlpha();
            return state;
        }
    }

    /**
     * 动画Holder
     */
    static class AnimatorHolder {
        ValueAnimator animator;

        AnimatorHolder(ValueAnimator animator) {
            this.animator = animator;
        }

        /**
         * 增加动画回调
         */
        AnimatorHolder addListener(Animator.AnimatorListener listener) {
            // A null animator is skipped, so listeners can be chained without checking;
            // getAnimator may still return null.
            if (animator != null) {
                animator.addListener(listener);
            }
            return this;
        }

        ValueAnimator getAnimator() {
            return animator;
        }
    }

    ViewState setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    ViewState setHeight(int height) {
        this.height = height;
        return this;
    }

    ViewState setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    /**
     * Scales the stored value instead of replacing it; scaleX 2 multiplied by 0.5 gives 1.
     */
    ViewState multiplyScaleX(float scaleX) {
        this.scaleX *= scaleX;
        return this;
    }

    ViewState setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    ViewState multiplyScaleY(float scaleY) {
        this.scaleY *= scaleY;
        return this;
    }

    ViewState setTranslationX(float translationX) {
        this.translationX = translationX;
        return this;
    }

    ViewState setTranslationY(float translationY) {
        this.translationY = translationY;
        return this;
    }

    ViewState setWidth(int width) {
        this.width = width;
        return this;
    }
}
