/*
 * Draws a horizontally centred row of dot views, one per banner page, and highlights one of them.
 * setPointCount rebuilds the row and records each dot by index. setSelectedPosition then walks
 * those indices, giving the chosen dot the selected background and a 16dp width, while the others
 * stay 4dp wide.
 */
package com.solvovex.lonely.ui.views.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solvovex.lonely.R;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ScreenUtils3;

public class BannerIndicator extends LinearLayout {

    /**
     * Keys run from 0 to the last count given to setPointCount and match the child order.
     */
    private final SparseArray<View> indicatorViews = new SparseArray<>();

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 动态生成指示器数量及样式
     * @param size 指示器数量
     */
    private void addIndicators(int size) {
        // Clearing both the children and the map first keeps repeated calls from stacking dots.
        removeAllViews();
        indicatorViews.clear();

        // This 4dp value is both the width and the height of each dot.
        int radius = ScreenUtils3.dpToPx(4.0F);

        //生成指示器
        for (int i = 0; i < size; i++) {
            View view = new View(getContext());
            MarginLayoutParams lp = new MarginLayoutParams(radius, radius);
            // Only dots after the first get a 3dp start margin, so the gaps fall between dots.
            if (i > 0) {
                lp.setMarginStart(ScreenUtils3.dpToPx(3.0F));
            }

            view.setLayoutParams(lp);
            view.setBackgroundResource(R.drawable.bg_banner_indicator);

            addView(view);
            indicatorViews.put(i, view);
        }
}

    public void setPointCount(int size) {
        addIndicators(size);
    }

    public void setSelectedPosition(int selectedPosition) {
        AppLog.debug(
                BannerIndicator.class.getSimpleName(),
                "setSelectedPosition selectedPosition size=" + indicatorViews.size() + ",selectedPosition=" + selectedPosition);
        // Does nothing before setPointCount. A position outside 0 to count-1 leaves every dot
        // unselected, so pass a data index, not a raw looping position.
        for (int i = 0; i < indicatorViews.size(); i++) {
            View indicatorView = indicatorViews.get(i);
            int bgRes = R.drawable.bg_banner_indicator;
            if (i == selectedPosition) {
                bgRes = R.drawable.bg_banner_indicator_selected;
            }
            indicatorView.setBackgroundResource(bgRes);
            ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
            params.width = ScreenUtils3.dpToPx(i == selectedPosition ? 16.0F : 4.0F);
            indicatorView.setLayoutParams(params);
        }
    }
}
