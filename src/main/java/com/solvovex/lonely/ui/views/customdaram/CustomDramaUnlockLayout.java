/*
 * An overlay that starts hidden and reports taps to an optional listener. Tapping the cover calls
 * onClose, the price text calls onUnlock, and the unlock text calls onDetails. Each click is first
 * passed to Tracker.onClick.
 */
package com.solvovex.lonely.ui.views.customdaram;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.databinding.LayoutCustomDramaUnlockBinding;

public class CustomDramaUnlockLayout extends FrameLayout {
    private UnlockListener listener;

    public CustomDramaUnlockLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomDramaUnlockLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDramaUnlockLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomDramaUnlockLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The binding stays local because it is only needed to wire the three click handlers.
        LayoutCustomDramaUnlockBinding binding = LayoutCustomDramaUnlockBinding.inflateViewInGroup(
                LayoutInflater.from(context), this, true);
        // The overlay is hidden until show is called.
        setVisibility(GONE);
        binding.coverImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyClose();
        });
        binding.priceText.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyUnlock();
        });
        binding.unlockText.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyDetails();
        });
    }

    /**
     * Each notify method drops the event when no listener is set.
     */
    private void notifyClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    private void notifyUnlock() {
        if (listener != null) {
            listener.onUnlock();
        }
    }

    private void notifyDetails() {
        if (listener != null) {
            listener.onDetails();
        }
    }

    /* 隐藏 */
    public void hide() {
        setVisibility(View.GONE);
    }

    public void show() {
        // Calling show while the overlay is already visible does nothing.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any earlier listener; passing null silences all three events.
     */
    public void setListener(UnlockListener listener) {
        this.listener = listener;
    }

    public interface UnlockListener {
        void onClose();

        void onUnlock();

        void onDetails();
    }
}
