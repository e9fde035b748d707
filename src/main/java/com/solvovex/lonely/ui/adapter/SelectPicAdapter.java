/*
 * Drives a picture-picking grid. Paths holds image URLs, local file paths or an "addbutton" entry,
 * which is drawn as an add tile. Names and picBeans are read by the same position to supply each
 * tile's caption and role marker. Tile width is the screen width minus a padding, divided by the
 * column count. configure and scaleHeight change that size, so they only affect holders created
 * after the call. Dragging goes through onItemMove, and taps on the avatar or check icon reach a
 * SelectPicListener as layout positions.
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
import com.solvovex.lonely.databinding.PersonalSelectPicRoleBinding;
import com.solvovex.lonely.ui.adapter.drag.ItemMoveCallback;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.util.Utils2;

import java.util.Collections;
import java.util.List;

public class SelectPicAdapter extends BaseBindingAdapter<PersonalSelectPicRoleBinding> implements
        ItemMoveCallback {

    /**
     * The path list is held by reference and decides the item count. The caller adds or removes
     * the "addbutton" entry itself.
     */
    private List<String> paths;
    private List<String> names;
    private List<PicBean> picBeans;
    /**
     * When the list is shorter than this, onItemMove treats its last entry as the add tile.
     */
    public int maxCount = 9;
    /**
     * A path equal to this string is drawn as the add tile instead of an image.
     */
    private String addButtonTag = "addbutton";
    private int columnCount = 4;
    /**
     * The horizontal space, in dp, taken off the screen width before it is split into columns.
     */
    private int paddingDp = 79;
    private int itemWidth = 0;
    private int itemHeight;
    private boolean showDelete = true ;
    private SelectPicListener listener;
    /**
     * A mode of 2 labels the add tile "添加场景", and any other value labels it "添加角色".
     */
    private int mode;

    public SelectPicAdapter(Context context, List paths, List names, List<PicBean> picBeans, int mode) {
        super(context);
        this.paths = paths;
        this.names = names;
        this.picBeans = picBeans;
        this.mode = mode;

        // The size is computed before any holder exists, because createItemHolder reads itemWidth
        // and itemHeight.
        computeItemSize();
    }

    /**
     * For example, on a 1080 px screen where 79 dp is 237 px, (1080 - 237) / 4 = 210 by integer
     * division, and the height is also set to 210. Because the height is reset to the width here,
     * calling configure after scaleHeight undoes the scaling.
     */
    private void computeItemSize() {
        itemWidth = ScreenUtils.getScreenWidth(context) - Utils2.dp2px(context, paddingDp);
        itemWidth = itemWidth / columnCount;
        itemHeight = itemWidth;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // 顶替过程当前位置的Item不变
        if (target.getAdapterPosition() == getItemCount() - 1 && getItemCount() != maxCount) {
            return;
        }

        // 数据交换
        Collections.swap(paths, source.getAdapterPosition(), target.getAdapterPosition());
        // This reports the move so RecyclerView animates the two rows instead of rebinding the
        // whole list.
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    protected void onBindItem(BindingViewHolder holder, int position) {
        String path = paths.get(position);
        // The label is set on every tile. It is only visible through infoLayout, which is shown
        // for the add tile alone.
        if(mode==2){
            holder.binding.nameText.setText("添加场景");
        }else{
            holder.binding.nameText.setText("添加角色");
        }
        // An exact match on the sentinel picks the add-tile look. Every other path is treated as
        // an image.
        if (path.equals(addButtonTag)) {
            // 如果是添加按钮
            holder.binding.frameIcon.setVisibility(View.GONE);
            holder.binding.roleLayout.setBackgroundResource(0);
            holder.binding.checkIcon.setVisibility(View.GONE);
            holder.binding.avatar.setImageResource(0);
            // The add tile gets its info text and rounded background only when it is the sole
            // entry. With images present it becomes a bare tap target.
            if(paths!=null&&paths.size()==1){
                holder.binding.infoLayout.setVisibility(View.VISIBLE);
                holder.binding.avatar.setBackgroundResource(R.drawable.bg_c3_all_16_alpha_6);
            } else {
                holder.binding.infoLayout.setVisibility(View.GONE);
                holder.binding.avatar.setBackgroundResource(0);
            }
            holder.binding.roleIcon.setVisibility(View.GONE);
            holder.binding.descText.setVisibility(View.GONE);
        } else {
            // Only an "http" prefix selects the network loader, and any other string is loaded as
            // a local file.
            if (path.startsWith("http")) {
                // 如果是网络图片
                holder.binding.infoLayout.setVisibility(View.GONE);
                holder.binding.descText.setVisibility(View.VISIBLE);
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadLongPic(holder.binding.avatar, path);
                // The size checks let names and picBeans be shorter than paths. In that case the
                // caption and role icon are left as the recycled holder last had them.
                if (names.size() > position) {
                    String name = names.get(position);
                    holder.binding.descText.setText(name);
                }
                if (picBeans.size() > position) {
                    if(picBeans.get(position).isSelected()){
                        holder.binding.roleIcon.setVisibility(View.VISIBLE);
                    }else{
                        holder.binding.roleIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                if (names.size() > position) {
                    String name = names.get(position);
                    holder.binding.descText.setText(name);
                }
                if (picBeans.size() > position) {
                    if(picBeans.get(position).isSelected()){
                        holder.binding.roleIcon.setVisibility(View.VISIBLE);
                    }else{
                        holder.binding.roleIcon.setVisibility(View.GONE);
                    }
                }
                // 本地图片
                holder.binding.infoLayout.setVisibility(View.GONE);
                holder.binding.checkIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadLongPicFile(holder.binding.avatar, path);
            }
        }
        // The path is captured at bind time to choose between add and item, while the position is
        // read from the holder when the tap happens.
        holder.binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    if (path.equals(addButtonTag)) {
                        // 如果是添加按钮
                        listener.onAddClick(holder.getLayoutPosition());
                    } else {
                        listener.onItemClick(holder.getLayoutPosition());
                    }
                }
            }
        });

        // A delete tap is reported only as a position, so the caller removes the entry from paths,
        // names and picBeans itself.
        holder.binding.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.tracker.Tracker.onClick(v);
                if (listener != null) {
                    listener.onDeleteClick(holder.getLayoutPosition());
                }
            }
        });

        // This runs after the branches above, so it hides the check icon even where they made it
        // visible. setShowDelete does not notify, so the change shows on the next bind.
        if(!showDelete){
            holder.binding.checkIcon.setVisibility(View.GONE);
        }
    }


    @Override
    protected BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = inflateBindingHolder(R.layout.item_personal_selectpic_role, parent);
        // 设置每条的高宽
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(itemWidth, itemHeight);
        holder.binding.container.setLayoutParams(params);

        return holder;
    }

    /**
     * Replaces the marker list and rebinds every row, which is needed for role icons to follow the
     * new selection flags.
     */
    public void setPicBeans(List<PicBean> picBeans) {
        this.picBeans = picBeans;
        notifyDataSetChanged();
    }

    public void setSelectPicListener(SelectPicListener listener) {
        this.listener = listener;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Turns square tiles into 9:16 portrait tiles. For example, a 210 px width gives 16 * 210 / 9
     * = 373 px. It does not notify, so call it before holders are created.
     */
    public void scaleHeight() {
        itemHeight = 16 * itemWidth / 9;
    }

    /**
     * Sets the limit, the column count and the padding together, then recomputes the square tile
     * size.
     */
    public void configure(int maxCount, int columnCount, int paddingDp) {
        this.maxCount = maxCount;
        this.columnCount = columnCount;
        this.paddingDp = paddingDp;
        computeItemSize();
    }

    public interface SelectPicListener {

        void onAddClick(int position);

        void onDeleteClick(int position);

        void onItemClick(int position);

    }

}
