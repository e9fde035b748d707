/*
 * Shows a full-screen prompt with a title, an optional description and either one button or a pair
 * of buttons, and forwards taps to a PointPopupListener. The constructor inflates and binds the
 * layout, applies orientation-dependent system-UI hiding and attaches click handling to the three
 * button views. Callers then fill it through setContent, set a listener and call show. A button
 * tap dismisses the window immediately, while dismissWithAnimation first slides the bottom panel
 * off screen; either way, the window's dismiss listener sets dismissed and calls listener.dismiss.
 */
package com.solvovex.lonely.dialog.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.PointPopupwindowBinding;

public class PointPopup implements View.OnClickListener {
    private final PointPopupwindowBinding binding;
    private PopupWindow popupWindow;
    private Activity activity;
    public boolean dismissed = true;
    private PointPopupListener listener;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    public PointPopup(Activity activity) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.point_popupwindow, null);
        // The binding gives typed access to the views of the inflated layout, and every later
        // method reaches its views through it.
        binding = (PointPopupwindowBinding) DataBindingUtil.bind(contentView);
        /*
        隐藏虚拟按键,并且全屏
        */
        Configuration config = activity.getResources().getConfiguration();
        // Same orientation rule as the message menu: landscape hides both the status and
        // navigation bars, portrait only the navigation bar, both in immersive mode.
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

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        //点击外部消失
        popupWindow.setFocusable(true);
        //设置背景透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Central dismissal hook, reached by both the animated and the immediate path.
        popupWindow.setOnDismissListener(() -> {
            dismissed = true;
            if (listener != null) {
                listener.dismiss();
            }
        });

        binding.popupThirdText.setOnClickListener(this);
        binding.popupFirstText.setOnClickListener(this);
        binding.popupSecondText.setOnClickListener(this);
    }

    public void dismissWithAnimation() {
        if (popupWindow != null) {
            hideWithAnimation();
        }
    }

    /**
     * Built once and reused: it moves popupBottomLayout from 0 to the display height in pixels
     * over 300 ms (for example 0 to 1920 on a 1920 px tall screen), then dismisses the window when
     * the animation ends.
     */
    private void hideWithAnimation() {
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofInt(0, activity.getResources().getDisplayMetrics().heightPixels);
            hideAnimator.addUpdateListener(animation -> {
                int translationY = (int) animation.getAnimatedValue();
                binding.popupBottomLayout.setTranslationY(translationY);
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
     * Reverse of hideWithAnimation, running from the display height to 0 over 300 ms; its end
     * listener adds nothing beyond the default behaviour.
     */
    private void showWithAnimation() {
        if (showAnimator == null) {
            showAnimator = ValueAnimator.ofInt(activity.getResources().getDisplayMetrics().heightPixels, 0);
            showAnimator.addUpdateListener(animation -> {
                int translationY = (int) animation.getAnimatedValue();
                binding.popupBottomLayout.setTranslationY(translationY);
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

    public boolean isShowing() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    public void setListener(PointPopupListener listener) {
        this.listener = listener;
    }

    /**
     * choose_one picks the layout. True shows popupThirdText with leftButtonText and hides the
     * two-button row, so rightButtonText is ignored. False hides the single button and fills the
     * pair with the left and right texts. A null or empty description hides the description line.
     */
    public void setContent(String title, String description, boolean choose_one, String leftButtonText, String rightButtonText) {
        binding.popupFifthText.setText(title);
        binding.popupFourthText.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        binding.popupFourthText.setText(description);

        if (choose_one) {
            binding.popupThirdText.setVisibility(View.VISIBLE);
            binding.popupTopLayout.setVisibility(View.GONE);
            binding.popupThirdText.setText(leftButtonText);
        } else {
            binding.popupThirdText.setVisibility(View.GONE);
            binding.popupTopLayout.setVisibility(View.VISIBLE);
            binding.popupFirstText.setText(leftButtonText);
            binding.popupSecondText.setText(rightButtonText);
        }
    }

    /**
     * Places the full-screen window with bottom gravity, using the binding root as the parent
     * view.
     */
    public void show() {
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        com.bytedance.applog.tracker.Tracker.onClick(view);
        // Dispatches by view id, and each callback is skipped when no listener is set. Every tap
        // then reaches the immediate dismiss below.
        switch (view.getId()) {
            case R.id.txt_point_button_one:
                if (listener != null) {
                    listener.onPointButtonOne();
                }
                break;
            case R.id.txt_button_left:
                if (listener != null) {
                    listener.onLeftButton();
                }
                break;
            case R.id.txt_button_right:
                if (listener != null) {
                    listener.onRightButton();
                }
        }
        popupWindow.dismiss();
    }

    /**
     * dismiss is called on every dismissal, after any button callback.
     */
    public interface PointPopupListener {
        void onPointButtonOne();

        void onLeftButton();

        void onRightButton();

        void dismiss();
    }
}
