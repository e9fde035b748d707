/*
 * Shows a tip with title, content and time texts, and passes taps on two of them to a listener.
 * Tapping the content text reports a negative click and tapping the time text a positive one.
 * Without a listener, taps are only sent to the click tracker.
 */
package com.solvovex.lonely.ui.views.officialdrama;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.databinding.LayoutMessageTipsBinding;

public class MessageTipsLayout extends ConstraintLayout {

    public interface OnTipsClickListener {

        void onPositiveClick();

        void onNegativeClick();

    }

    private final LayoutMessageTipsBinding binding;

    private OnTipsClickListener listener;

    public MessageTipsLayout(Context context) {
        this(context, null);
    }

    public MessageTipsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The binding inflates the layout straight into this view.
        binding = LayoutMessageTipsBinding.inflateWithAttach(LayoutInflater.from(context), this, true);

        // Taps on the content text count as the negative choice.
        binding.contentText.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (listener != null) {
                listener.onNegativeClick();
            }
        });

        // Taps on the time text count as the positive choice.
        binding.timeText.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (listener != null) {
                listener.onPositiveClick();
            }
        });
    }

    /**
     * All three texts are replaced on each call.
     */
    public void setTexts(String title, String content, String time) {
        binding.titleText.setText(title);
        binding.contentText.setText(content);
        binding.timeText.setText(time);
    }

    public void setListener(OnTipsClickListener listener) {
        this.listener = listener;
    }
}
