/*
 * Tracks whether the soft keyboard is shown by listening to a content view's global layout passes
 * and comparing the root view's height with the window's visible display frame. bindActivity picks
 * the activity's content view, attaches the layout listener through registerView and adds a
 * lifecycle observer that removes the listener and drops the callback when the lifecycle ends.
 * Each layout pass recomputes the covered height, and the callback fires only when keyboardVisible
 * flips, so repeated layouts with the keyboard open stay silent. The first pass also records the
 * window height used to derive softKeyboardHeight.
 */
package com.solvovex.lonely.ui.views;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.LifecycleUtils;
import com.solvovex.lonely.util.ScreenUtils;

/**
 * 观察键盘显示和隐藏的状态的工具类
 */
public class SoftKeyboardWatcher {
    private OnSoftKeyboardListener listener;
    /**
     * 观察的对象
     */
    private View contentView;

    /**
     * 没有键盘状态的高度
     */
    private int windowHeight;

    /**
     * 软键盘的高度
     */
    private int softKeyboardHeight;

    /**
     * 最小的键盘高度阈值
     */
    private static final int MIN_SOFT_KEYBOARD_HEIGHT = 150;

    /**
     * 最小的键盘高度
     */
    public int getMinKeyboardHeight() {
        // This is the same threshold the layout listener uses: the larger of 150 and the status
        // bar height.
        return Math.max(MIN_SOFT_KEYBOARD_HEIGHT, ScreenUtils.getStatusBarHeight());
    }

    /**
     * 获取软键盘的高度
     */
    public int getSoftKeyboardHeight() {
        // It stays 0 until a layout pass sees a visible height that differs from the first one
        // recorded, and it is never updated after that.
        return softKeyboardHeight;
    }

    /**
     * 键盘是否可见
     */
    boolean keyboardVisible = false;

    /**
     * 键盘是否处于显示状态
     */
    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    /**
     * 监听器
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            /**
             * 判断window大小的变化
             * 获取当前根视图在屏幕上显示的大小
             */
            if (contentView == null){
                return;
            }
            Rect r = new Rect();
            //r将减去底部/顶部操作栏
            contentView.getWindowVisibleDisplayFrame(r);
            //当前可见区域的高度
            int height = r.height();

            // The first pass sets the baseline height. A later differing height, say 1200 against
            // 2000, sets softKeyboardHeight to 800, and the guard keeps it from changing
            // afterwards.
            if (windowHeight == 0) {
                //记录原始的window高度
                windowHeight = height;
            } else if (windowHeight != height && softKeyboardHeight <= 0) {
                //高度发生变化且尚未记录键盘高度时，差值即为键盘高度
                softKeyboardHeight = windowHeight - height;
            }

            AppLog.error(SoftKeyboardWatcher.class.getSimpleName(),"registerView mWindowHeight="+windowHeight+",height="+height+",mSoftHeight="+softKeyboardHeight);

            //两者相减为被遮挡的高度（键盘及导航栏）
            int heightDifference = contentView.getRootView().getHeight() - (r.bottom - r.top);

            // The view's context must be an Activity, or this cast throws ClassCastException.
            boolean hasNav = ScreenUtils.hasNavigationBar((Activity)contentView.getContext());
            // Subtracting the navigation bar leaves only the keyboard. With root 2400, visible
            // frame 1500 and nav bar 120 the result is 780, above the threshold, so the keyboard
            // counts as visible.
            int keyboard = hasNav ? heightDifference - ScreenUtils.getNavigationBarHeight():heightDifference;

            //超过最小键盘高度视为键盘弹出
            if (keyboard > Math.max(MIN_SOFT_KEYBOARD_HEIGHT, ScreenUtils.getStatusBarHeight())) {
                if (!keyboardVisible) {
                    keyboardVisible = true;
                    if (listener != null) {
                        listener.onKeyboardVisibilityChanged(true);
                    }
                }
            } else {
                // 键盘隐藏
                if (keyboardVisible) {
                    keyboardVisible = false;
                    if (listener != null) {
                        listener.onKeyboardVisibilityChanged(false);
                    }
                }
            }
        }
    };

    /**
     * 停止观察当前的view
     */
    public void unregisterView() {
        if (contentView != null) {
            // Only the layout listener is detached; the listener field and contentView stay set,
            // so registerView can attach again.
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * 观察指定activity的view树
     * @param activity
     */
    public SoftKeyboardWatcher bindActivity(AppCompatActivity activity) {
        //这里获取到的是主视图
        this.contentView = activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);

        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if(LifecycleUtils.isLifecycleEnded(source,event)) {
                    // Any exception thrown during cleanup is caught and printed, so lifecycle
                    // dispatch carries on.
                    try {
                        if (contentView != null) {
                            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                        }
                        listener = null;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
        registerView(contentView);
        return this;
    }

    /**
     * 观察当前contentView
     *
     */
    public SoftKeyboardWatcher registerView(View view){
        this.contentView = view;
        // Each call adds the listener to the given view's observer, and unregisterView removes it
        // only from the current contentView.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return this;
    }

    public SoftKeyboardWatcher setListener(OnSoftKeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSoftKeyboardListener {
        /**
         * Receives true when the keyboard appears and false when it hides, on the layout pass that
         * detected the change.
         */
        void onKeyboardVisibilityChanged(boolean visible);
    }
}
