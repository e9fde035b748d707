/*
 * A callback for a tap on a list row, given the view, the item and its position.
 */
package com.solvovex.lonely.base;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(View view, T item, int position);
}
