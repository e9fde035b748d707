/*
 * Shows a full-screen bottom action menu for a chat message, with up to five labelled actions plus
 * cancel, and forwards taps to a MessageMenuListener. Callers hide unwanted rows through the
 * set...Text methods, register a listener and call show. show slides the menu panel up from one
 * screen height below. A touch down on the backdrop slides the panel back down and dismisses the
 * window when that animation ends, while a row tap dismisses at once. Every dismissal ends in the
 * window's dismiss listener, which sets dismissed and calls listener.dismiss.
 */
package com.solvovex.lonely.dialog.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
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

public class MessageMenuPopup implements View.OnClickListener {
    private final PopupWindow popupWindow;
    private final Activity activity;
    private final LinearLayout layoutRoot;
    private final TextView delText;
    private final TextView reportText;
    private final TextView blacklistText;
    private final TextView guanzhuText;
    private final TextView lookText;
    /**
     * Public flag: true before the first show and after each dismissal, false from show until the
     * next dismissal.
     */
    public boolean dismissed = true;
    private ValueAnimator hideAnimator;
    private ValueAnimator delAnimator;
    private MessageMenuListener listener;

    public MessageMenuPopup(Activity activity) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.message_fragment_popupwindow, null);
        /*
        隐藏虚拟按键,并且全屏
        */
        Configuration config = activity.getResources().getConfiguration();
        // Landscape also hides the status bar and lays content out under it, while portrait hides
        // only the navigation bar. Immersive mode keeps the bars hidden until the user swipes in
        // from an edge.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } else {
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        FrameLayout frameLayout = contentView.findViewById(R.id.flayout);
        // The window fills the screen, so taps outside the menu land on this backdrop rather than
        // outside the window, and dismissal is handled here. Returning false leaves the event
        // unconsumed, so child views still receive it.
        frameLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismissWithAnimation();
            }
            return false;
        });

        layoutRoot = contentView.findViewById(R.id.llayout_root);

        delText = contentView.findViewById(R.id.txt_pop_del);
        reportText = contentView.findViewById(R.id.txt_pop_report);
        blacklistText = contentView.findViewById(R.id.txt_pop_blacklist);
        guanzhuText = contentView.findViewById(R.id.txt_pop_guanzhu);
        lookText = contentView.findViewById(R.id.txt_look);
        TextView cancelText = contentView.findViewById(R.id.txt_pop_cancel);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        //点击外部消失
        popupWindow.setFocusable(true);
        //设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Runs for every dismissal, animated or immediate, so it is the single place that resets
        // dismissed and notifies the listener.
        popupWindow.setOnDismissListener(() -> {
            dismissed = true;
            if (listener != null) {
                listener.dismiss();
            }
        });

        delText.setOnClickListener(this);
        reportText.setOnClickListener(this);
        blacklistText.setOnClickListener(this);
        guanzhuText.setOnClickListener(this);
        lookText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * The window is created in the constructor, so this check always passes. The window is
     * actually removed only when the slide-out animation ends.
     */
    public void dismissWithAnimation() {
        if (popupWindow != null) {
            hideWithAnimation();
        }
    }

    /**
     * The animator is built once and reused on later calls. It moves layoutRoot from 0 to the
     * screen height in pixels over 300 ms; on a 2000 px tall display the panel ends 2000 px down,
     * off screen, and then the window is dismissed.
     */
    private void hideWithAnimation() {
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofInt(0, activity.getResources().getDisplayMetrics().heightPixels);
            hideAnimator.addUpdateListener(animation -> {
                int translationY = (int) animation.getAnimatedValue();
                layoutRoot.setTranslationY(translationY);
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

    public boolean isShowing() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    public void setBlacklistText(String text) {
        // TextUtils.isEmpty treats null and "" alike, so passing either hides the row; the text is
        // still assigned.
        blacklistText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        blacklistText.setText(text);
    }

    public void setDelText(String text) {
        delText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        delText.setText(text);
    }

    public void setGuanzhuText(String text) {
        guanzhuText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        guanzhuText.setText(text);
    }

    public void setLookText(String text) {
        lookText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        lookText.setText(text);
    }

    public void setListener(MessageMenuListener listener) {
        this.listener = listener;
    }

    public void setReportText(String text) {
        reportText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        reportText.setText(text);
    }

    /**
     * The animation starts before showAtLocation so the panel begins at the off-screen offset.
     * This also resets the translation that a previous hide left at screen height.
     */
    public void show() {
        showWithAnimation();
        popupWindow.showAtLocation(layoutRoot, Gravity.BOTTOM, 0, 0);
        dismissed = false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Reports the click to the app-log tracker before dispatching it.
        com.bytedance.applog.tracker.Tracker.onClick(view);
        // Cancel has no case here; like every other row it reaches the dismiss below. Each
        // listener call is skipped when no listener is set.
        switch (view.getId()) {
            case R.id.txt_look:
                if (listener != null) {
                    listener.onLook();
                }
                break;
            case R.id.txt_pop_del:
                if (listener != null) {
                    listener.onDel();
                }
                break;
            case R.id.txt_pop_report:
                if (listener != null) {
                    listener.onReport();
                }
                break;
            case R.id.txt_pop_blacklist:
                if (listener != null) {
                    listener.onBlacklist();
                }
                break;
            case R.id.txt_pop_guanzhu:
                if (listener != null) {
                    listener.onGuanzhu();
                }
                break;
        }
        // Dismisses immediately, without the slide-out animation, for every tap routed here.
        popupWindow.dismiss();
    }

    /**
     * Mirrors hideWithAnimation: built once, it animates layoutRoot from screen height back to 0
     * over 300 ms. Its end listener adds nothing beyond the default behaviour.
     */
    private void showWithAnimation() {
        if (delAnimator == null) {
            delAnimator = ValueAnimator.ofInt(activity.getResources().getDisplayMetrics().heightPixels, 0);
            delAnimator.addUpdateListener(animation -> {
                int translationY = (int) animation.getAnimatedValue();
                layoutRoot.setTranslationY(translationY);
            });
            delAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
        delAnimator.setDuration(300).start();
    }

    /**
     * dismiss is also called after a tap, following that tap's action callback.
     */
    public interface MessageMenuListener {
        void onBlacklist();

        void onDel();

        void onGuanzhu();

        void onLook();

        void onReport();

        void dismiss();
    }
}
