/*
 * Gives each RecyclerView grid cell offsets so that columns come out equal in width with equal
 * gaps. It computes the left and right insets from the item's column, and a top inset only for the
 * first row.
 */
package com.solvovex.lonely.ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 居中且等宽的rv装饰
 * @usage
 * recyclerView.addItemDecoration(new GridSpacingItemDecoration(10, 3));
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {


    private int spanCount = 3;
    private int spacing;
    private boolean includeEdge = true;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, so this assumes items fill the rows left to
        // right in order.
        int column = position % spanCount; // item column
        if (includeEdge) {
            // The multiply happens before the integer divide. With spacing 10 and 3 columns the
            // lefts are 10, 7, 4 and the rights are 3, 6, 10, so each inner gap sums to 10 and
            // both outer edges get the full spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only first-row items get a top inset, while every row gets a bottom inset, so each
            // vertical gap is one spacing.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
