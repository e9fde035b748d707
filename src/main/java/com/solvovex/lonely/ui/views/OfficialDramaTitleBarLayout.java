/*
 * Title bar that inflates its layout into itself and wires two clicks. The back image finishes the
 * hosting Activity by default, and the title text forwards its click to an optional
 * TitleBarListener. Both handlers first report the click to the tracker. A listener can veto the
 * default back action by returning true from onBackClick.
 */
package com.solvovex.lonely.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.databinding.OfficialDramaTitleBarBinding;

public class OfficialDramaTitleBarLayout extends FrameLayout {

    /**
     * Inflated with attachToParent true, so the bar's views become children of this FrameLayout.
     */
    private final OfficialDramaTitleBarBinding binding;

    private TitleBarListener listener;

    public OfficialDramaTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = OfficialDramaTitleBarBinding.inflate(LayoutInflater.from(context), this, true);

        binding.backImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            boolean intercept = false;
            if (listener != null) {
                intercept = listener.onBackClick();
            }
            // Returning true from onBackClick skips the default finish; with no listener the
            // default always runs.
            if (intercept) {
                return;
            }
            // Only an Activity context is finished; with any other context type, a back click that
            // the listener did not consume does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });

        binding.titleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (listener != null) {
                listener.onRightTextClick();
            }
        });
    }

    /**
     * The shorter constructors all funnel into the four-argument one, passing null attributes and
     * zero style values.
     */
    public OfficialDramaTitleBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public OfficialDramaTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfficialDramaTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public void setLeftPadding(int padding) {
        // Top and bottom padding are kept; the right side receives the current end padding value.
        binding.backImage.setPadding(padding, binding.backImage.getPaddingTop(), binding.backImage.getPaddingEnd(), binding.backImage.getPaddingBottom());
    }

    public void setLeftIcon(int icon) {
        binding.backImage.setImageResource(icon);
    }

    public void setRightText(String text) {
        binding.titleText.setText(text);
        // Visibility is only ever switched on; nothing in this class hides the text again.
        binding.titleText.setVisibility(View.VISIBLE);
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public interface TitleBarListener {

        boolean onBackClick();

        void onRightTextClick();
    }
}
