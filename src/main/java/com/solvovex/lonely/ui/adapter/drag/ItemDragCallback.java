/*
 * Gives an ItemTouchHelper drag-only rules. Any row can be long-pressed and dragged up, down, left
 * or right, except the final row while the adapter holds a count other than nine. Each move is
 * handed to an ItemMoveCallback; swiping is off.
 */
package com.solvovex.lonely.ui.adapter.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends ItemTouchHelper.Callback {
    private ItemMoveCallback itemMoveCallback;
    private RecyclerView.Adapter adapter;

    public ItemDragCallback(RecyclerView.Adapter adapter, ItemMoveCallback callback) {
        this.itemMoveCallback = callback;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //未满9个item时，最后一个item不可拖拽
        if (viewHolder.getAdapterPosition() == adapter.getItemCount() - 1 && adapter.getItemCount() != 9) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }

        //返回需要激活长按拖拽的标志位，这里上下左右都允许
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        //当item拖拽位置发生改变，回调给adapter
        itemMoveCallback.onItemMove(source, target);
        // Returning false tells ItemTouchHelper the move was not applied, so reordering the data
        // is left to the listener.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder source, int i) {
        //Item左滑删除不调用
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //不允许item左滑操作
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //允许激活item长按拖拽
        return true;
    }

}
