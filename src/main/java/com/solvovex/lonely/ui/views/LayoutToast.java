/*
 * Shows a message in the inflated toast layout, hides it again three seconds later through the
 * dismissTask runnable, and then notifies an optional ToastListener. Posting and removing the
 * runnable on this view keeps one pending dismissal at a time, and detaching the view cancels it.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvovex.lonely.databinding.LayoutToastBinding;

public class LayoutToast extends FrameLayout {

    private final LayoutToastBinding binding;
    private ToastListener listener;

    public LayoutToast(@NonNull Context context) {
        this(context, null);
    }

    public LayoutToast(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutToast(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LayoutToast(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutToastBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void show(String message) {
        try {
            // Removing the pending task first restarts the 3000 ms timer on each call, so a second
            // message gets its full three seconds and the earlier timer cannot hide it early.
            this.removeCallbacks(dismissTask);
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.tvMessage.setText(message);
            this.postDelayed(dismissTask, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            try {
                binding.getRoot().setVisibility(View.GONE);
                if (listener != null) {
                    listener.onDismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here means a view detached before the timer fires neither hides its content
        // nor calls onDismiss.
        this.removeCallbacks(dismissTask);
    }

    public void setListener(ToastListener listener) {
        this.listener = listener;
    }

    public interface ToastListener {
        void onDismiss();
    }
}
