/*
 * Bottom-anchored panel for rating a drama. A rating bar drives a text label, and a word-count
 * label is refreshed from the input on every edit, with 20 passed to WordCountHelper. Tapping the
 * animation view toggles it between playing and reset. The close icon and the title both hide the
 * panel. show() and hide() dim or restore the host window through the attached activity, and
 * attachActivity starts watching the soft keyboard so a spacer view takes the keyboard height
 * while it is open.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.databinding.LayoutScoreBinding;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.AppUtils;
import com.solvovex.lonely.util.WordCountHelper;
import com.solvovex.lonely.ui.views.SoftKeyboardWatcher;

/**
 * 查看剧本打分的界面
 */
public class ScoreLayout extends FrameLayout {
    private final LayoutScoreBinding binding;
    private SoftKeyboardWatcher keyboardHelper;
    private AppCompatActivity activity;
    /**
     * Whether the animation view is in its played state; it flips on each tap that the click
     * handler accepts.
     */
    private boolean expanded;

    public ScoreLayout(Context context) {
        this(context, null);
    }

    public ScoreLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ScoreLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutScoreBinding.inflateView(LayoutInflater.from(context), this, true);
        // Anchors the scroll view to the bottom of this panel; the cast uses this FrameLayout's
        // own LayoutParams type.
        LayoutParams layoutParams = (LayoutParams) binding.scrollView.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        binding.scrollView.setLayoutParams(layoutParams);
        // Fills the counter for empty text before any input arrives.
        WordCountHelper.setWordCountText(binding.unitText, "", 20);
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                WordCountHelper.setWordCountText(binding.unitText, s.toString(), 20);
            }
        });

        binding.ratingBar.setOnRatingChangeListener(value -> {
            AppLog.debug(ScoreLayout.class.getSimpleName(), "onRatingChange value=" + value);
            // The rating is cut to an int before it is turned into a label; for example, 3.5
            // becomes 3.
            binding.labelText.setText(AppUtils.getRatingLabel(value.intValue()));
        });
        binding.closeIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            hide();
        });
        binding.titleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            hide();
        });

        // expanded flips on every tap except one made while expanded is true and isAnimating() returns true;
        // that tap changes nothing. Progress is reset to 0 before pauseAnimation() is called.
        binding.animationView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (expanded) {
                if (binding.animationView.isAnimating()) {
                    return;
                }
                binding.animationView.setProgress(0f);
                binding.animationView.pauseAnimation();
            } else {
                binding.animationView.clearAnimation();
                binding.animationView.playAnimation();
            }
            expanded = !expanded;
        });
        // 消费点击事件
        setOnClickListener(view -> Tracker.onClick(view));
    }

    /**
     * Sets the divider height to the keyboard height while the keyboard is visible and to 0 when
     * it is hidden. Returns early until attachActivity has created the watcher.
     */
    private void onKeyboardVisibilityChanged(boolean visibility) {
        if (keyboardHelper == null || binding == null) {
            return;
        }
        AppLog.debug(ScoreLayout.class.getSimpleName(), "keyboardStatusChange keyboardVisible=" + visibility);
        int softKeyboardHeight = keyboardHelper.getSoftKeyboardHeight();
        AppLog.debug(ScoreLayout.class.getSimpleName(), "init softKeyboardHeight=" + softKeyboardHeight);
        ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();
        layoutParams.height = visibility ? keyboardHelper.getSoftKeyboardHeight() : 0;
        binding.divider.setLayoutParams(layoutParams);
    }

    /**
     * Ignores a null or finishing activity. Each accepted call creates a new SoftKeyboardWatcher
     * and stores the activity, and setAlpha needs that activity to reach a window.
     */
    public void attachActivity(AppCompatActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.activity = activity;
        keyboardHelper = new SoftKeyboardWatcher();
        keyboardHelper.bindActivity(this.activity)
                .setListener(keyboardVisible -> onKeyboardVisibilityChanged(keyboardVisible));
    }

    private int pendingValue;

    public void hide() {
        // Restores full window alpha, then removes the panel from layout.
        setAlpha(false);
        setVisibility(GONE);
    }

    /**
     * Sets the whole activity window to 0.5 alpha when true and back to 1.0 when false; does
     * nothing before attachActivity.
     */
    private void setAlpha(boolean alpha) {
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alpha ? 0.5f : 1.0f;
            activity.getWindow().setAttributes(params);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        setAlpha(true);
    }

}
