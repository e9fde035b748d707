/*
 * Shows a grid of chat pictures loaded by Glide from a list of URLs, rounding only the outer
 * corners of the grid with a 16dp radius. The corners chosen by applyCorners depend on count, the
 * list size captured in the constructor or in setPicUrls, and on each item's position, so both
 * must describe the same list. setImageSize has to be called before holders are created, because
 * createItemHolder sizes the image and divider once per holder while onBindItem reuses the value
 * as Glide's decode size. Taps go to an optional OnPicClickListener with the holder's layout
 * position at tap time.
 */
package com.solvovex.lonely.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseBindingAdapter;
import com.solvovex.lonely.databinding.ItemChatpicBinding;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.util.Utils2;

import java.util.List;

/**
 * Picture grid for chat. Corner rounding depends on the current picture count.
 */
public class ChatPicAdapter extends BaseBindingAdapter<ItemChatpicBinding> {

    /**
     * Backing list read by getItemCount and onBindItem; setPicUrls replaces the reference rather
     * than copying into it.
     */
    List<String> picUrls;
    private OnPicClickListener listener;
    private int columnCount;
    /**
     * Side length in pixels for each cell; zero means createItemHolder leaves the layout's own
     * size in place.
     */
    private int imageSize;
    /**
     * Cached size of picUrls used by applyCorners; it falls out of step with getItemCount if the
     * list is changed in place after being passed in.
     */
    private int count = 0;
    private boolean editable;

    public ChatPicAdapter(Context context, List<String> picUrls) {
        super(context);
        this.picUrls = picUrls;
        // count is set here and again in setPicUrls, so applyCorners uses the current list's size.
        count = picUrls.size();
    }

    //设置图片四角的样式
    private void applyCorners(RoundImageView imageView, int position) {
        // For counts 2 to 9 every position reaches a setCornerRadii call, with zero radii for
        // inner cells, so a recycled view does not keep an earlier cell's rounding. Counts outside
        // that range, such as a single picture, match no case, and the view's radii are not
        // touched here.
        switch (count) {
            // Two pictures side by side: position 0 gets the radius in the first and third
            // arguments and position 1 in the second and fourth, so together they round as one
            // block.
            case 2:
                if (position == 0)
                    imageView.setCornerRadii(
                            Utils2.dp2px(context, 16.0F),
                            0,
                            Utils2.dp2px(context, 16.0F),
                            0
                    );
                else
                    imageView.setCornerRadii(
                            0,
                            Utils2.dp2px(context, 16.0F),
                            0,
                            Utils2.dp2px(context, 16.0F)
                    );
                break;
            // Three in a row: the two ends take the same radii as the two-picture case and the
            // middle one stays square.
            case 3:
                if (position == 0)
                    imageView.setCornerRadii(
                            Utils2.dp2px(context, 16.0F),
                            0,
                            Utils2.dp2px(context, 16.0F),
                            0
                    );
                else if (position == 2)
                    imageView.setCornerRadii(
                            0,
                            Utils2.dp2px(context, 16.0F),
                            0,
                            Utils2.dp2px(context, 16.0F)
                    );
                else
                    imageView.setCornerRadii(0, 0, 0, 0);
                break;
            // Four pictures, read as a two-by-two grid: position n gets the radius in argument n+1
            // only, e.g. position 2 rounds through the third argument.
            case 4:
                if (position == 0)
                    imageView.setCornerRadii(
                            Utils2.dp2px(context, 16.0F),
                            0, 0, 0);
                else if (position == 1)
                    imageView.setCornerRadii(
                            0, Utils2.dp2px(context, 16.0F),
                            0, 0);
                else if (position == 2)
                    imageView.setCornerRadii(
                            0, 0, Utils2.dp2px(context, 16.0F),
                            0);
                else
                    imageView.setCornerRadii(
                            0, 0, 0, Utils2.dp2px(context, 16.0F));
                break;
            // Five pictures on a three-wide grid: positions 0 and 2 (ends of the first row) and 3
            // (start of the second row) are rounded; positions 1 and 4 get zero radii.
            case 5:
                if (position == 0) {
                    imageView.setCornerRadii(
                            Utils2.dp2px(context, 16.0F),
                            0, 0, 0);
                } else if (position == 2) {
                    imageView.setCornerRadii(
                            0, Utils2.dp2px(context, 16.0F),
                            0, 0);
                } else if (position == 3) {
                    imageView.setCornerRadii(
                            0, 0, Utils2.dp2px(context, 16.0F),
                            0);
                } else
                    imageView.setCornerRadii(
                            0, 0, 0, 0);
                break;
            // Six pictures fill two rows of three, so 0, 2, 3 and 5 are the grid's corners, each
            // rounded through a different argument.
            case 6:
                if (position == 0) {
                    imageView.setCornerRadii(
                            Utils2.dp2px(context, 16.0F),
                            0, 0, 0);
                } else if (position == 2) {
                    imageView.setCornerRadii(
                            0, Utils2.dp2px(context, 16.0F),
                            0, 0);
                } else if (position == 3) {
                    imageView.setCornerRadii(
                            0, 0, Utils2.dp2px(context, 16.0F),
                            0);
                } else if (position == 5) {
                    imageView.setCornerRadii(
                            0, 0, 0, Utils2.dp2px(context, 16.0F));
                } else
                    imageView.setCornerRadii(
                            0, 0, 0, 0);
                break;
            // Seven and eight share one branch: positions 0, 2 and 6 are rounded, 6 being the
            // start of the third row, and every other cell gets zero radii.
            case 7:
            case 8:
                if (position == 0)
                    imageView.setCornerRadii(
                            Utils2.dp2px(context, 16.0F),
                            0, 0, 0
                    );
                else if (position == 2)
                    imageView.setCornerRadii(
                            0, Utils2.dp2px(context, 16.0F),
                            0, 0
                    );
                else if (position == 6) {
                    imageView.setCornerRadii(
                            0, 0, Utils2.dp2px(context, 16.0F),
                            0
                    );
                } else
                    imageView.setCornerRadii(
                            0, 0, 0, 0);
                break;
            // Nine pictures fill a full three-by-three grid, so its four corners are positions 0,
            // 2, 6 and 8.
            case 9:
                if (position == 0) {
                    imageView.setCornerRadii(
                            Utils2.dp2px(context, 16.0F),
                            0, 0, 0
                    );
                } else if (position == 2) {
                    imageView.setCornerRadii(
                            0, Utils2.dp2px(context, 16.0F),
                            0, 0
                    );
                } else if (position == 6) {
                    imageView.setCornerRadii(
                            0, 0, Utils2.dp2px(context, 16.0F),
                            0
                    );
                } else if (position == 8) {
                    imageView.setCornerRadii(
                            0, 0, 0, Utils2.dp2px(context, 16.0F)
                    );
                } else
                    imageView.setCornerRadii(
                            0, 0, 0, 0);
                break;
        }
    }


    @Override
    public int getItemCount() {
        return picUrls.size();
    }


    @Override
    protected void onBindItem(final BindingViewHolder holder, int position) {
        // Corners are set on every bind, before the image load, because holders are recycled
        // across positions.
        applyCorners(holder.binding.chatImage, position);
        // The default options fix the decode size to imageSize square and show the same
        // placeholder drawable while loading and on error.
        Glide.with(holder.binding.chatImage)
                .applyDefaultRequestOptions(new RequestOptions()
                        .override(imageSize, imageSize)
                        .placeholder(R.mipmap.image_dynamic_default_placeholder)
                        .error(R.mipmap.image_dynamic_default_placeholder)
                )
                .load(picUrls.get(position))
                .into(holder.binding.chatImage);
    }

    @Override
    protected BindingViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final BindingViewHolder holder = inflateBindingHolder(R.layout.item_chatpic, parent);
        // The params are edited in place before the new holder is attached, so the sizes apply on
        // its first layout; the divider is kept the same size as the image.
        if (imageSize != 0) {
            holder.binding.chatImage.getLayoutParams().width = imageSize;
            holder.binding.chatImage.getLayoutParams().height = imageSize;
            holder.binding.divider.getLayoutParams().width = imageSize;
            holder.binding.divider.getLayoutParams().height = imageSize;
        }
        // The listener is set once per holder rather than on every bind, so it reads
        // getLayoutPosition at tap time to report the position the holder currently shows.
        holder.binding.chatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (listener != null)
                    listener.onItemClick(holder.getLayoutPosition(), v);
            }
        });
        return holder;
    }


    public int getImageSize() {
        return imageSize;
    }


    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Does not notify the adapter.
     */
    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
        // Updating count together with the list keeps applyCorners and getItemCount working from
        // the same size.
        count = picUrls.size();
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setOnItemClickListener(OnPicClickListener listener) {
        this.listener = listener;
    }

    public interface OnPicClickListener {
        void onItemClick(int position, View view);
    }
}
