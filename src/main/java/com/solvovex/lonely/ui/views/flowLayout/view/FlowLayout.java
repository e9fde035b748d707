/*
 * Measures and places children in rows. Each child's width plus margins adds to the current row
 * until the next child would pass the width inside the padding; a new row then starts below the
 * tallest child of the last. onMeasure and onLayout wrap with the same rule, so their row breaks
 * agree. Both stop giving room once mMaxLines rows are full, and onLayout then reports whether
 * children were left out. GONE children are skipped in both passes.
 */
package com.solvovex.lonely.ui.views.flowLayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child no longer fits.
 * With setmMaxLines only that many lines show; the listener hears whether children were left out.
 */
public class FlowLayout extends ViewGroup {

    public interface OnMaxLinesListener {
        void onMaxLines(boolean isMaxLines);
    }

    /**
     * Integer.MAX_VALUE means there is no limit on rows.
     */
    private int mMaxLines = Integer.MAX_VALUE;
    private OnMaxLinesListener onMaxLinesListener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    public void setOnMaxLinesListener(OnMaxLinesListener listener) {
        onMaxLinesListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width nothing wraps, and every child stays on the first row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured against the full spec with no width used, so a child is not
            // squeezed to fit the rest of a row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first child opens row one; after that, a child that would pass available opens
            // the next row. A child wider than available still gets a row of its own.
            if (lines == 0 || lineWidth + w > available) {
                // Reaching the limit ends measuring, so the height covers only mMaxLines rows. For
                // example, with a limit of 2 and rows of 40 and 50 px, the height is 90 plus
                // padding.
                if (lines == mMaxLines) {
                    break;
                }
                // Adds the finished row's height, which is 0 when the first row opens.
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        height += lineHeight;
        // An EXACTLY width is kept. Otherwise the width is the widest row plus padding, capped by
        // an AT_MOST size.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize
                        : resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean cut = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, with x measured from the left padding.
            if (lines == 0 || x - getPaddingLeft() + w > available) {
                // Once the row past the limit opens, cut stays true for every remaining child.
                if (lines == mMaxLines) {
                    cut = true;
                }
                if (lines > 0) {
                    y += lineHeight;
                }
                lines++;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            if (cut) {
                // Children past the last allowed line take no room and draw nothing.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int cl = x + lp.leftMargin;
            int ct = y + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Runs on each layout pass, with false when every child fits.
        if (onMaxLinesListener != null) {
            onMaxLinesListener.onMaxLines(cut);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins from incoming MarginLayoutParams are kept; other params get zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Both passes cast children's params to MarginLayoutParams, so only those are accepted.
        return p instanceof MarginLayoutParams;
    }
}
