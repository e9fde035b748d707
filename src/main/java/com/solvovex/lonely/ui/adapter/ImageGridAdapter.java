/*
 * Shows at most four image URLs as square thumbnails in a RecyclerView. Each image loads through
 * Glide, with a default head icon shown while loading and on failure. Every thumbnail's side
 * length is derived from the screen width at bind time, and a tap reports the thumbnail's position
 * to the ImageClickListener.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.util.KeyboardUtils2;

import java.util.List;

import me.iwf.photopicker.utils.ScreenUtils;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageHolder> {
    private Context context;
    private List<String> images;
    private ImageClickListener listener;

    public ImageGridAdapter(Context context, List<String> images, ImageClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_faxian_shenghuoji_list, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, final int position) {
        // A null or empty list binds nothing; getItemCount already returns 0 in that case.
        if (images == null || images.size() == 0) {
            return;
        }
        Glide.with(context).load(images.get(position))
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into(holder.imageView);

        //图片的宽高
        int width = ScreenUtils.getScreenWidth(context);
        // The cast requires the iv_pic view inside item_faxian_shenghuoji_list to sit in a
        // RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
        // Four columns share the screen width minus 98dp; on a 1080px screen at density 3 that is
        // (1080 - 294) / 4 = 196px, with integer division dropping the remainder.
        lp.width = (width - KeyboardUtils2.dp2px(98f)) / 4;
        lp.height = lp.width;
        holder.imageView.setLayoutParams(lp);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Reports the position captured at bind time; the listener must be non-null.
                listener.onImageClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Lists longer than four are cut to their first four entries, so six URLs yield four
        // cells.
        if (images == null) {
            return 0;
        } else if (images.size() > 4) {
            return 4;
        } else {
            return images.size();
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_pic);
        }
    }

    public interface ImageClickListener {
        void onImageClick(int position);
    }
}
