/*
 * Offers a pop-up of three fixed gift quantities. Tapping one reports its value to the
 * SelectNumListener and hides the pop-up. GiftLayout wires this listener to its setGiftNum, so a
 * pick changes the quantity used by its send check.
 */
package com.solvovex.lonely.ui.views.privatechat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.databinding.LayoutGiftNumListBinding;

public class GiftNumListLayout extends FrameLayout {
    private SelectNumListener listener;
    
    public GiftNumListLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The pop-up hides itself even when no listener is set, so a tap always dismisses it.
     */
    private void selectNum(int num) {
        if (listener != null) {
            listener.onNumSelected(num);
        }
        setVisibility(View.GONE);
    }

    public void setSelectNumListener(SelectNumListener listener) {
        this.listener = listener;
    }

    public GiftNumListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public GiftNumListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }
    
    public GiftNumListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The binding is held only as a local variable because it is needed solely to attach the
        // three click handlers.
        LayoutGiftNumListBinding binding = LayoutGiftNumListBinding.inflate(LayoutInflater.from(context), this, true);

        // The view names do not match their values: giftNameText picks 1, priceText picks 10 and
        // numberText picks 100.
        binding.giftNameText.setOnClickListener(v -> {
            Tracker.onClick(v);
            selectNum(1);
        });
        binding.priceText.setOnClickListener(v -> {
            Tracker.onClick(v);
            selectNum(10);
        });
        binding.numberText.setOnClickListener(v -> {
            Tracker.onClick(v);
            selectNum(100);
        });
    }
    
    public interface SelectNumListener {
        void onNumSelected(int num);
    }
}
