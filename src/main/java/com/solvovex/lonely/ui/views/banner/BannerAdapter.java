/*
 * Supplies banner pages from its own copy of a bean list, loads each page's image at a set size
 * and reports clicks. When looping is on it reports Integer.MAX_VALUE items, and a modulo maps
 * every position back to a data index, so paging can run a long way in either direction. getItem,
 * getRealPosition and getRealCount all rely on that mapping, and setData replaces the list and
 * notifies observers.
 */
package com.solvovex.lonely.ui.views.banner;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.OnItemClickListener;
import com.solvovex.lonely.bean.BannerBean;
import com.solvovex.lonely.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter<T extends BannerBean> extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    /**
     * Filled only by copying, so later changes to a caller's list have no effect until setData is
     * called again.
     */
    private final List<T> beans = new ArrayList<>();
    private boolean looping;
    private int imageWidth;
    private int imageHeight;
    private OnItemClickListener<T> itemClickListener;

    public BannerAdapter(List<T> beans) {
        if (beans != null && !beans.isEmpty()) {
            this.beans.addAll(beans);
        }
    }

    @Override
    public int getItemCount() {
        // Empty data gives 0 even when looping, so an empty banner shows no pages.
        return beans.isEmpty() ? 0 : (looping ? Integer.MAX_VALUE : beans.size());
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public T getItem(int position) {
        // Maps a raw position to a data index, then clamps it: with 3 beans, position 5 gives 5 %
        // 3 = 2.
        int realPosition = getRealPosition(position);
        if (realPosition == -1) {
            realPosition = 0;
        } else if (realPosition >= beans.size()) {
            realPosition = beans.size() - 1;
        }
        return beans.get(realPosition);
    }

    public int getRealCount() {
        return beans.size();
    }

    public int getRealPosition(int position) {
        // Returns 0 for empty data instead of taking a modulo by zero.
        return beans.isEmpty() ? 0 : position % beans.size();
    }

    public void loadImage(ImageView imageView, String url) {
        // Width and height stay 0 until setImageWidth and setImageHeight are called.
        ImageLoader.loadSized(imageView, url, imageWidth, imageHeight);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        T bean = this.getItem(position);
        loadImage(holder.image, bean.getPic());

        // The listener gets the raw adapter position, which can be far above the data size when
        // looping; pass it through getRealPosition to get a data index.
        holder.itemView.setOnClickListener(view -> {
            // AppLog SDK 的点击回调
            com.bytedance.applog.tracker.Tracker.onClick(view);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, bean, position);
            }
        });
    }

    @Override
    @NonNull
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drama_banner, parent, false);
        return new BannerViewHolder(view);
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setLoop(boolean looping) {
        this.looping = looping;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setData(List<T> beans) {
        this.beans.clear();
        if (beans != null && !beans.isEmpty()) {
            this.beans.addAll(beans);
        }
        this.notifyDataSetChanged();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        public int index;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_img);
            // Tagging the item view with its holder lets code that has only the view reach the
            // holder.
            view.setTag(this);
        }
    }

}
