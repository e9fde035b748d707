/*
 * Shows up to five circular images loaded from URLs, each a square of itemSize stacked in this
 * FrameLayout. Each setData call rebuilds all children. hideFirstTwoChildren makes the first two
 * transparent while leaving them in the layout. Sizes come from the styleable attributes, with dp
 * defaults.
 */
package com.solvovex.lonely.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.util.ListUtils;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.ImageLoader;

import java.util.List;

/**
 * 重叠的比较帅的头像
 */
public class OverlapImageLayout extends FrameLayout {

    private final int overlapStep;
    private final int itemSize;

    public OverlapImageLayout(Context context) {
        this(context, null);
    }

    public OverlapImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlapImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OverlapImageLayout);
        // Dimensions are read from attribute indices 1 and 0, with defaults of 15dp and 35dp, and
        // truncated to whole pixels.
        overlapStep = (int) typedArray.getDimension(1,
                ScreenUtils.dp2px(context, 15.0F));
        itemSize = (int) typedArray.getDimension(0,
                ScreenUtils.dp2px(context, 35.0F));

        typedArray.recycle();
    }

    /**
     * 隐藏前两个子view
     */
    public void hideFirstTwoChildren() {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Alpha 0 keeps the children measured and laid out, so their space remains; only
            // indices 0 and 1 are affected.
            if (i == 0 || i == 1) {
                child.setAlpha(0);
            }
        }
    }

    public void setData(List<String> imageUrlList) {
        // Old images are removed before the empty check, so a null or empty list leaves the layout
        // empty.
        removeAllViews();
        if (ListUtils.isNullOrEmpty(imageUrlList)) {
            return;
        }
        // Caps the row at five: a list of 8 URLs shows only the first 5.
        int count = Math.min(imageUrlList.size(), 5);
        for (int i = 0; i < count; i++) {
            ImageView view = new CircleImageView(getContext());
            LayoutParams param = new LayoutParams(itemSize, itemSize);
            view.setLayoutParams(param);
            // Ids run from 1 to count.
            view.setId(i + 1);
            ImageLoader.loadDefault(view, imageUrlList.get(i));
            addView(view);

        }
    }
}
