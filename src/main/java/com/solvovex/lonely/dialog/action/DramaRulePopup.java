/*
 * Small drop-down that shows a rule text beside an anchor image. The constructor inflates the
 * layout and builds a wrap-content window that takes focus, closes on an outside touch and leaves
 * the soft keyboard alone. show() starts a short slide-in of rootLayout, shows the window below
 * the anchor shifted left, and then fills in the rule text.
 */
package com.solvovex.lonely.dialog.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.DramaChatBean;
import com.solvovex.lonely.util.ScreenUtils;

public class DramaRulePopup {
    private Context context;
    private final View rootView;
    private final ConstraintLayout rootLayout;
    private PopupWindow popupWindow;
    private DramaRuleListener listener;
    private View rightView;
    private ValueAnimator animator;
    private TextView ruleText;


    public DramaRulePopup(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_drama_rule, null);
        ruleText = rootView.findViewById(R.id.textview_rule);
        rootLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_root);
        rightView = rootView.findViewById(R.id.view_right);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // INPUT_METHOD_NOT_NEEDED means the window does not interact with the input method and may
        // be placed over a shown soft keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Builds a single animator the first time and reuses it. It moves rootLayout from one screen
     * height below its place to 0 in only 100 ms. The end callback adds nothing beyond the
     * default.
     */
    private void animateIn() {
        if (animator == null) {
            animator = ValueAnimator.ofInt(context.getResources().getDisplayMetrics().heightPixels, 0);
            animator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                rootLayout.setTranslationY(value);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
        animator.setDuration(100).start();
    }

    public void setListener(DramaRuleListener listener) {
        this.listener = listener;
    }


    /**
     * A negative x offset of 16 dp, converted by dp2px, places the window's left edge that far to
     * the left of the anchor's left edge. The rule text is written after the window is on screen,
     * and the layout updates to fit it.
     */
    public void show(ImageView anchor, String ruleTitle) {
        animateIn();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        rootView.measure(0, 0);
        popupWindow.showAsDropDown(anchor, -ScreenUtils.dp2px(anchor.getContext(), 16.0F), 0);
        ruleText.setText(ruleTitle);
    }

    /**
     * setListener stores the callback that receives a selected DramaChatBean.
     */
    public interface DramaRuleListener {
        void onRuleSelected(DramaChatBean item);
    }
}
