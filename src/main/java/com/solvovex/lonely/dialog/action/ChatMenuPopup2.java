/*
 * Full-screen bottom sheet that offers report, delete and cancel actions over an activity. The
 * constructor inflates the layout, applies immersive system-UI flags chosen by orientation, sends
 * a backdrop press to hide(), and routes each action row to onClick. show() clears dismissed,
 * starts the slide-up of rootLayout and displays the window at the bottom. hide() slides the panel
 * down and dismisses only when that animation ends. Whether the window closes from a button, the
 * back key or an outside touch, the dismiss listener sets dismissed again and notifies the
 * ChatMenuListener.
 */
package com.solvovex.lonely.dialog.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovex.lonely.R;

public class ChatMenuPopup2 implements View.OnClickListener {
    private Activity activity;
    private PopupWindow popupWindow;
    private final View contentView;
    private final LinearLayout rootLayout;
    private final View deleteView;
    private ChatMenuListener listener;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;
    /**
     * Stays true while the window is off screen. show() clears it, and the dismiss listener sets
     * it back.
     */
    public boolean dismissed = true;

    public ChatMenuPopup2(Activity activity) {
        this.activity = activity;

        // 由layout资源文件生成view实例
        contentView = LayoutInflater.from(activity).inflate(R.layout.chat_republish_popupwindow, null);

        // Landscape also hides the status bar through the two FULLSCREEN flags, while portrait
        // only hides the navigation bar.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } else {
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }

        FrameLayout frameLayout = (FrameLayout) contentView.findViewById(R.id.flayout);
        // A press that reaches the backdrop frame starts the slide-out instead of closing the
        // window at once. Returning false leaves the event unconsumed.
        frameLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hide();
            }
            return false;
        });

        rootLayout = contentView.findViewById(R.id.llayout_root);
        TextView republish = (TextView) contentView.findViewById(R.id.txt_pop_report);
        deleteView = contentView.findViewById(R.id.txt_pop_delete);
        TextView cancel = (TextView) contentView.findViewById(R.id.txt_pop_cancel);

        // 设置外部可点击
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the window cover the screen, so the frame acts as
        // a full backdrop.
        popupWindow.setOutsideTouchable(true);
        // A focusable window receives the back key. Back and outside touches close it directly,
        // without the slide-out.
        popupWindow.setFocusable(true);

        // Setting a background drawable lets outside touches and back presses dismiss the window
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Runs once for every kind of dismissal, including the one at the end of animateOut. This
        // keeps the dismissed flag and the listener in step with the window.
        popupWindow.setOnDismissListener(() -> {
            dismissed = true;
            if (listener != null) {
                listener.dismiss();
            }
        });

        // 设置按钮的点击事件
        republish.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 点击埋点
        com.bytedance.applog.tracker.Tracker.onClick(v);
        // Report and delete call the listener first. Cancel and any other id fall through. Every
        // click then closes the window immediately, skipping the slide-out.
        switch (v.getId()) {
            case R.id.txt_pop_report:
                if (listener != null) {
                    listener.onReport();
                }
                break;
            case R.id.txt_pop_delete:
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            default:
                break;
        }
        popupWindow.dismiss();
    }

    /**
     * Builds a single animator the first time it is needed and reuses it, so the screen height is
     * read only once. It moves rootLayout from 0 down by that height over 300 ms, for example 0 to
     * 2340 px on a 2340 px tall display. The end callback dismisses the window, so dismissal waits
     * until the panel is off screen.
     */
    private void animateOut() {
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofInt(0, activity.getResources().getDisplayMetrics().heightPixels);
            hideAnimator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                rootLayout.setTranslationY(value);
            });
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    popupWindow.dismiss();
                }
            });
        }
        hideAnimator.setDuration(300).start();
    }

    /**
     * The reverse of animateOut. The panel starts one screen height below its place and rises to
     * translation 0 over 300 ms. The end callback adds nothing beyond the default.
     */
    private void animateIn() {
        if (showAnimator == null) {
            showAnimator = ValueAnimator.ofInt(activity.getResources().getDisplayMetrics().heightPixels, 0);
            showAnimator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                rootLayout.setTranslationY(value);
            });
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
        showAnimator.setDuration(300).start();
    }

    /**
     * Calling this while the window is not showing still runs the slide-out and calls dismiss at
     * its end.
     */
    public void hide() {
        if (popupWindow != null) {
            animateOut();
        }
    }

    public boolean isShowing() {
        return popupWindow == null ? false : popupWindow.isShowing();
    }

    public void setListener(ChatMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Gravity.BOTTOM with zero offsets pins the full-screen window to the bottom edge. The
     * slide-up animator is already running when the window appears.
     */
    public void show() {
        animateIn();
        dismissed = false;
        popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * dismiss follows every close. onReport and onDelete run before a button click closes the
     * window.
     */
    public interface ChatMenuListener {
        void dismiss();

        void onReport();

        void onDelete();
    }
}
