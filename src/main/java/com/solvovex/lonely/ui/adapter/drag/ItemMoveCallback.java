/*
 * Receives the source and target rows as a drag passes another row.
 */
package com.solvovex.lonely.ui.adapter.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemMoveCallback {

    void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

}
