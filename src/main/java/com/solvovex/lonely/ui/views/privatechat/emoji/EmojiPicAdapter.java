/*
 * RecyclerView adapter for the picture grid. setPics replaces its list, and each cell loads its
 * picture's URL scaled to one square size given at construction. A tap hands the picture bean and
 * its position to the item click listener.
 */
package com.solvovex.lonely.ui.views.privatechat.emoji;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewHolder2;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.EmojiPicBean;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiPicAdapter extends RecyclerView.Adapter<EmojiPicAdapter.PicViewHolder> {

    private final List<EmojiPicBean.PicBean> pics = new ArrayList<>();
    private OnItemClickListener<EmojiPicBean.PicBean> itemClickListener;
    /**
     * Pixel size used as both the width and the height of each loaded picture.
     */
    private final int imageSize;

    public EmojiPicAdapter(int imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(pics);
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        EmojiPicBean.PicBean picBean = ListUtils.getOrNull(pics, position);
        // A missing bean loads an empty URL instead of throwing.
        ImageLoader.loadScaledBitmap(holder.imageView, picBean == null ? "" : picBean.getUrl(), imageSize, imageSize);
        // Bean and position are those captured at bind time; a null bean is passed on as is.
        holder.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, picBean, position);
            }
        });
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_pic, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener<EmojiPicBean.PicBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPics(List<EmojiPicBean.PicBean> pics) {
        // Clears the list and notifies first, then inserts the new items as a range starting at 0;
        // a null or empty list leaves the grid empty. Example: replacing 12 pictures with 8 drops
        // all 12, then reports 8 insertions at position 0.
        this.pics.clear();
        notifyDataSetChanged();
        if (!ListUtils.isNullOrEmpty(pics)) {
            // Copies the entries into the adapter's own list, so later changes to the caller's
            // list are not seen.
            this.pics.addAll(pics);
            notifyItemRangeInserted(0, pics.size());
        }
    }

    public static final class PicViewHolder extends BaseViewHolder2 {

        private final ImageView imageView;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.iv_pic);
        }
    }

}
