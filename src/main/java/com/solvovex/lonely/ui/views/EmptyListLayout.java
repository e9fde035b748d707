/*
 * Shows an empty-list placeholder made of an image, a description text and a clickable text view
 * that acts as the action button. It is configured from XML attributes and adjustable through
 * setters, and the button's clicks go to the EmptyListListener if one is set. The layout hides
 * itself through init or startLoading, and no method here shows it again, so making it visible is
 * left to setVisibility.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.LayoutEmptyListBinding;

public class EmptyListLayout extends FrameLayout {

    private final LayoutEmptyListBinding binding;
    private EmptyListListener listener;

    public EmptyListLayout(@NonNull Context context) {
        this(context, null);
    }

    public EmptyListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EmptyListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = LayoutEmptyListBinding.inflate(LayoutInflater.from(context), this, true);
        // Attributes are read by index, so their order must match the EmptyListLayout styleable
        // declaration. A missing button flag defaults to showing the button, and a missing icon
        // yields resource id 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyListLayout);
        // 属性下标: 0 是否显示按钮, 1 按钮文字, 2 图标, 3 标题
        String content = typedArray.getString(3);
        int imgRes = typedArray.getResourceId(2, 0);
        boolean hasBtn = typedArray.getBoolean(0, true);
        String btnText = typedArray.getString(1);
        typedArray.recycle();
        if (!hasBtn) {
            binding.titleText.setVisibility(GONE);
        }
        binding.descText.setText(content);
        binding.emptyImage.setImageResource(imgRes);
        binding.titleText.setText(btnText);
        // The listener is read at click time, so setListener can be called after construction.
        binding.titleText.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (EmptyListLayout.this.listener != null) {
                EmptyListLayout.this.listener.onClick(v);
            }
        });
    }

    public void setTitle(String title) {
        binding.descText.setText(title);
    }

    public void setBtnText(String btn) {
        binding.titleText.setText(btn);
    }

    public void setErrorIcon(int res) {
        binding.emptyImage.setImageResource(res);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against this view's context.
     */
    public void setErrorTextColor(int id) {
        binding.descText.setTextColor(ContextCompat.getColor(this.getContext(), id));
    }

    /**
     * The size is applied in sp.
     */
    public void setErrorTextSize(int size) {
        binding.descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Hides only the action button and leaves the image and description, unlike init, which hides
     * the whole layout.
     */
    public void hide() {
        binding.titleText.setVisibility(GONE);
    }

    /**
     * Hidden until a result shows the empty state, so a page that only ever shows it for an empty
     * list does not cover the rows.
     */
    public void init() {
        setVisibility(GONE);
    }

    /**
     * Called as the first page starts loading. The layout holds no loading view, so the empty
     * state stays hidden until the result decides.
     */
    public void startLoading() {
        init();
    }

    public void setListener(EmptyListListener listener) {
        this.listener = listener;
    }

    public interface EmptyListListener {
        void onClick(View view);
    }
}
