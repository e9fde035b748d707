/*
 * Fades a MainActivity's llTab bar in and out and debounces repeated tab clicks. setTabVisible
 * routes to showTabs or hideTabs, and each of these builds a fresh 500 ms alpha animator into a
 * field and refuses to start while its own animator is still running; hideTabs also declines while
 * a pulse animator runs. The activity is held only weakly, so showTabs and hideTabs return early
 * once it has been collected. A lifecycle observer registered in the constructor cancels the
 * animators when LifecycleUtils reports the lifecycle ended. isRapidClick keeps the last accepted
 * click time for tab positions 0 to 4 in a SparseArray.
 */
package com.solvovex.lonely.n.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleEventObserver;

import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.util.LifecycleUtils;

import java.lang.ref.WeakReference;

public class TabAnimator {

    /**
     * Clicks on the same position no more than this many milliseconds apart count as rapid.
     */
    private static final long DEBOUNCE_MS = 1000L;

    private final WeakReference<MainActivity> activityRef;

    private android.animation.ObjectAnimator pulseAnimator;
    private android.animation.ObjectAnimator hideAnimator;
    private android.animation.ObjectAnimator showAnimator;

    /**
     * Maps tab position to its last accepted click time; 0 means no recent click, so the next
     * click there is never rapid.
     */
    private final SparseArray<Long> lastClickTimes = new SparseArray<>();

    public TabAnimator(MainActivity activity) {
        this.activityRef = new WeakReference<>(activity);

        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (LifecycleUtils.isLifecycleEnded(activity, event)) {
                if (this.pulseAnimator != null) {
                    this.pulseAnimator.cancel();
                }
                if (this.hideAnimator != null) {
                    this.hideAnimator.cancel();
                }
                if (this.showAnimator != null) {
                    this.showAnimator.cancel();
                }
            }
        });
    }

    public void onScriptWaitChanged(Context context, ScriptWaitBean.DataBean dataBean) {
    }

    /**
     * Keyframe fractions of the 500 ms run: scale dips to 0.9 at 50 ms, holds until 100 ms,
     * overshoots to 1.1 at 150 ms and settles back to 1 by 500 ms, identically on both axes.
     */
    private ObjectAnimator createPulseAnimator(View view) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        android.animation.Keyframe.ofFloat(0f, 1f),
                        android.animation.Keyframe.ofFloat(0.1f, 0.9f),
                        android.animation.Keyframe.ofFloat(0.2f, 0.9f),
                        android.animation.Keyframe.ofFloat(0.3f, 1.1f),
                        android.animation.Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        android.animation.Keyframe.ofFloat(0f, 1f),
                        android.animation.Keyframe.ofFloat(0.1f, 0.9f),
                        android.animation.Keyframe.ofFloat(0.2f, 0.9f),
                        android.animation.Keyframe.ofFloat(0.3f, 1.1f),
                        android.animation.Keyframe.ofFloat(1f, 1f))
        ).setDuration(500);
    }

    private void hideTabs() {
        MainActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            return;
        }
        // Repeated hide requests during the fade are dropped instead of restarting it from alpha
        // 1.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }

        //动画实现淡出效果
        hideAnimator = ObjectAnimator.ofFloat(activity.llTab, "alpha", 1f, 0f);
        hideAnimator.setDuration(500); // 0.5秒

        // 动画结束后隐藏视图
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (activity.llTab == null) {
                    return;
                }
                activity.llTab.setVisibility(View.INVISIBLE);
            }
        });

        hideAnimator.start();

    }


    private void showTabs() {
        MainActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        // A bar that is already visible at full alpha needs nothing. One that is visible but
        // partly faded, e.g. alpha 0.4 after an interrupted hide, still gets a new fade-in from 0.
        if (activity.llTab.getVisibility() == View.VISIBLE && activity.llTab.getAlpha() == 1f) {
            return;
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        // Visibility and alpha are set before the animator starts so the bar appears from fully
        // transparent rather than flashing at its previous alpha.
        activity.llTab.setVisibility(View.VISIBLE);
        activity.llTab.setAlpha(0f);
        showAnimator = ObjectAnimator.ofFloat(activity.llTab, "alpha", 0f, 1f);
        showAnimator.setDuration(500); // 0.5秒

        // 动画结束后显示视图
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (activity.llTab == null) {
                    return;
                }
                activity.llTab.setVisibility(View.VISIBLE);
            }
        });

        showAnimator.start();

    }

    /**
     * Cancels and strips listeners from the show and hide animators only; the pulse animator is
     * not touched here.
     */
    public void cancelAnimations() {
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator.removeAllListeners();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator.removeAllListeners();
        }
    }

    /**
     * Example: a first click at position 2 stores the current time and returns false; a second
     * click 300 ms later returns true and stores 0, so a third click is accepted again. Every call
     * also zeroes positions 0 to 4 other than this one, so switching tabs never counts as rapid,
     * and a position outside 0 to 4 is never stored, so it is never reported rapid.
     */
    public boolean isRapidClick(int position) {
        boolean result = false;
        Long lastTime = lastClickTimes.get(position);
        long time = 0;
        if (lastTime == null || (System.currentTimeMillis() - lastTime > DEBOUNCE_MS)) {
            time = System.currentTimeMillis();
        } else {
            result = true;
        }
        // 清空其他所有点击时间
        for (int i = 0; i < 5; i++) {
            if (i == position) {
                lastClickTimes.put(position, time);
            } else {
                lastClickTimes.put(i, 0L);
            }
        }

        return result;
    }

    public void setTabVisible(boolean visible) {
        if (visible) {
            showTabs();
        } else {
            hideTabs();
        }
    }

}
