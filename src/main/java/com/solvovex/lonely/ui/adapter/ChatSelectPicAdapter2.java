/*
 * Backs a grid of picked pictures, where items holds image paths or URLs, and descriptions and
 * pics are parallel lists read at the same index when they are long enough. Cell size comes from
 * the screen width, a dp margin and a column count. It is applied only when a holder is created,
 * so the size setters must run before the grid first lays out. Drags go through onItemMove, which
 * keeps the three lists in step. Taps go to an OnPicActionListener as add, picture or delete
 * actions.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingAdapter;
import com.solvovex.lonely.bean.PicBean;
import com.solvovex.lonely.databinding.ItemChatSelectpicRoleBinding;
import com.solvovex.lonely.ui.adapter.drag.ItemMoveCallback;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.Utils2;

import java.util.Collections;
import java.util.List;

public class ChatSelectPicAdapter2 extends BaseBindingAdapter<ItemChatSelectpicRoleBinding> implements ItemMoveCallback {
    /**
     * Upper bound on items. When items.size() equals it, the last cell is treated like any other
     * and can take part in drags.
     */
    public int maxCount = 9;
    private int mode; // 1角色 2场景
    private List<String> items;
    private List<String> descriptions;
    private List<PicBean> pics;

    public interface OnPicActionListener {
        void onPicClick(int position);
        void onAddClick(int position);
        void onDeleteClick(int position);
    }

    private OnPicActionListener listener;

    /**
     * An entry in items equal to this string is drawn as the add cell instead of an image.
     */
    private String addTag = "addbutton";

    private int columns = 4;      // 默认4列
    /**
     * Horizontal space, in dp, taken out of the screen width before dividing by columns.
     */
    private int reservedDp = 79;  // 默认边距 79dp

    private int itemWidth = 0;
    /**
     * Starts equal to itemWidth; updateItemHeight switches it to a 16:9 portrait ratio.
     */
    private int itemHeight;

    private boolean showDelete = true;

    public ChatSelectPicAdapter2(Context context, List items, List descriptions, List<PicBean> pics, int mode) {
        super(context);
        this.items = items;
        this.descriptions = descriptions;
        this.pics = pics;
        this.mode = mode;
        updateItemSize();
    }

    /**
     * Integer division drops any remainder. For example, a 1080px screen where 79dp converts to
     * 237px gives 1080 - 237 = 843, and 843 / 4 = 210px per cell. This also resets itemHeight to a
     * square, so a 16:9 height set earlier is lost.
     */
    private void updateItemSize() {
        int listWidth = ScreenUtils.getScreenWidth(context) - Utils2.dp2px(context, reservedDp);
        itemWidth = listWidth / columns;
        itemHeight = itemWidth;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {
        // A drop onto the last position is ignored while the list is below maxCount, so the last
        // cell stays put. For example, with 5 items and maxCount 9, moving onto position 4 does
        // nothing.
        if (toHolder.getAdapterPosition() != getItemCount() - 1 || getItemCount() == maxCount) {
            int from = fromHolder.getAdapterPosition();
            int to = toHolder.getAdapterPosition();
            Collections.swap(items, from, to);
            // descriptions and pics may be shorter than items, so each is swapped only when both
            // indices exist, which avoids an IndexOutOfBoundsException.
            if (descriptions.size() > Math.max(from, to)) {
                Collections.swap(descriptions, from, to);
            }
            if (pics.size() > Math.max(from, to)) {
                Collections.swap(pics, from, to);
            }
            notifyItemMoved(fromHolder.getAdapterPosition(), toHolder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected void onBindItem(BindingViewHolder holder, final int position) {
        final String path = items.get(position);

        // mode 2 selects the scene text; any other value selects the role text.
        if (mode == 2){
            holder.binding.nameText.setText("添加场景");
        }else {
            holder.binding.nameText.setText("添加角色");
        }

        // There are three cases: the add marker, a remote URL beginning with "http", and anything
        // else, which is handed to ImageLoader.loadDefault. Each branch sets visibility explicitly
        // because holders are recycled between kinds.
        if (path.equals(addTag)) {
            holder.binding.checkImage.setVisibility(View.GONE);
            // Resource 0 clears the background and image left over from a recycled picture cell.
            holder.binding.selectLayout.setBackgroundResource(0);
            holder.binding.maskImage.setVisibility(View.GONE);
            holder.binding.picLayout.setVisibility(View.VISIBLE);
            holder.binding.avatarImage.setImageResource(0);
            holder.binding.avatarImage.setBackgroundResource(R.drawable.bg_c3_all_8_alpha_6);
            holder.binding.roleImage.setVisibility(View.GONE);
            holder.binding.descText.setVisibility(View.GONE);

        } else if (path.startsWith("http")) {
            holder.binding.checkImage.setVisibility(View.VISIBLE);
            holder.binding.maskImage.setVisibility(View.VISIBLE);
            holder.binding.picLayout.setVisibility(View.GONE);
            ImageLoader.loadUrlToViewSize(holder.binding.avatarImage, path);

            if (descriptions.size() > position){
                String desc = descriptions.get(position);
                holder.binding.descText.setVisibility(View.VISIBLE);

                holder.binding.descText.setText(desc);
            }

            // roleImage shows only for entries whose PicBean is selected. When pics has no entry
            // at this index, the view keeps whatever visibility it had before.
            if (pics.size() > position){
                if (pics.get(position).isSelected()){
                    holder.binding.roleImage.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.roleImage.setVisibility(View.GONE);
                }
            }

        } else {
            holder.binding.checkImage.setVisibility(View.VISIBLE);

            if (descriptions.size() > position){
                String desc = descriptions.get(position);
                holder.binding.descText.setVisibility(View.VISIBLE);

                holder.binding.descText.setText(desc);
            }

            if (pics.size() > position){
                if (pics.get(position).isSelected()){
                    holder.binding.roleImage.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.roleImage.setVisibility(View.GONE);
                }
            }

            holder.binding.picLayout.setVisibility(View.GONE);
            holder.binding.maskImage.setVisibility(View.VISIBLE);
            ImageLoader.loadDefault(holder.binding.avatarImage, path);
        }

        // The click decides add versus picture from the path captured at bind time. It reports
        // getLayoutPosition at click time, so a cell moved by a drag since binding reports its
        // current index.
        holder.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    if (path.equals(addTag)) {
                        listener.onAddClick(holder.getLayoutPosition());
                    } else {
                        listener.onPicClick(holder.getLayoutPosition());
                    }
                }
            }
        });

        holder.binding.maskImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    listener.onDeleteClick(holder.getLayoutPosition());
                }
            }
        });

        // Runs after the branches so it overrides the mask visibility they set. setShowDelete does
        // not rebind, so a change appears only on the next bind.
        if (!showDelete){
            holder.binding.maskImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = inflateBindingHolder(R.layout.item_chat_selectpic_role, parent);
        // Size is fixed at creation, so later changes to columns or height reach only holders
        // created afterwards.
        holder.binding.rootLayout.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        return holder;
    }

    /**
     * Swaps in the new selection list and rebinds every row so roleImage follows the new beans.
     */
    public void setPicList(List<PicBean> pics){
        this.pics = pics;
        notifyDataSetChanged();
    }

    public void setOnPicActionListener(OnPicActionListener listener) {
        this.listener = listener;
    }

    public void setShowDelete(boolean delete){
        this.showDelete = delete;
    }

    /**
     * For example, a 210px width gives 210 * 16 / 9 = 373px. Call this after setColumnConfig,
     * since updateItemSize resets the height to the width.
     */
    public void updateItemHeight() {
        itemHeight = itemWidth * 16 / 9;
    }

    /**
     * 设置最大数量、列数、左右边距(dp)
     */
    public void setColumnConfig(int maxCount, int columns, int reservedDp) {
        this.maxCount = maxCount;
        this.columns = columns;
        this.reservedDp = reservedDp;
        updateItemSize();
    }
}
