/*
 * Shows drama classes as square grid cells, one of which is highlighted as selected, and loads a
 * picture into each cell. convert sizes each cell to itemSize, applies the selected or unselected
 * styling, and starts the image load. loadHeadImage fetches the bitmap through ImageLoader, and
 * setHeadImages blurs it and its bottom strip through ThreadManager before setting both on the
 * views. The selectedPosition field is shared by the click listener, convert and the two getters,
 * so a click rebinds the old and new cells to move the highlight.
 */
package com.solvovex.lonely.ui.dialog.home;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.util.BlurBitmapLoader;
import com.solvovex.lonely.util.ImageLoader;
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class DramaClassAdapter extends BaseQuickAdapter<DramaClassBean.ListBean, DramaClassAdapter.DramaClassViewHolder> {
    
    /**
     * Starts at 0, so the first cell counts as selected before any click, and getSelectedItem
     * reads this index.
     */
    private int selectedPosition = 0;
    /**
     * Side length in pixels of each square cell, supplied by the host dialog.
     */
    private final int itemSize;
    
    public DramaClassAdapter(@Nullable List<DramaClassBean.ListBean> data, int itemSize) {
        super(R.layout.item_drama_class, data);
        this.itemSize = itemSize;
    }
    
    @Override
    protected void convert(DramaClassViewHolder helper, DramaClassBean.ListBean item) {
        // The listener is set again on every bind and reads the holder's adapter position at click
        // time, so it follows the cell even after the list shifts.
        helper.itemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            int oldPosition = selectedPosition;
            selectedPosition = helper.getAdapterPosition();
            // Both positions are rebound so convert clears the old highlight and draws the new
            // one; going from 0 to 3 rebinds cells 0 and 3, and clicking the selected cell rebinds
            // it twice.
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
        });
        ViewGroup.MarginLayoutParams hostLayoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        hostLayoutParams.topMargin = ScreenUtils.dp2px(helper.itemView.getContext(), 20);
        // Forces the cell to an itemSize square whatever the item layout declares.
        hostLayoutParams.height = hostLayoutParams.width = itemSize;
        helper.itemView.setLayoutParams(hostLayoutParams);
        ImageView headIcon = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams layoutParams = headIcon.getLayoutParams();
        // The icon is made 4dp smaller than the cell on each axis.
        layoutParams.width = itemSize - ScreenUtils.dp2px(headIcon.getContext(), 4);
        layoutParams.height = itemSize - ScreenUtils.dp2px(headIcon.getContext(), 4);
        headIcon.setLayoutParams(layoutParams);
        ImageView headBgImageView = helper.getView(R.id.iv_head_bg);
        // The blurred bottom strip is about 42% of the cell; an itemSize of 200 gives 84 after
        // truncation.
        int headBgHeight = (int) (itemSize * 0.42000000000000004);
        View iv_hot = helper.getView(R.id.iv_hot);
        iv_hot.setVisibility(item.getTag() == 1 ? View.VISIBLE : View.GONE);
        View view_head_bg = helper.getView(R.id.view_head_bg);
        TextView tv_class_name = helper.getView(R.id.tv_class_name);
        tv_class_name.setText(item.getName());
        ConstraintLayout.LayoutParams tvLayoutParams = (ConstraintLayout.LayoutParams) tv_class_name.getLayoutParams();
        boolean isSelected = helper.getAdapterPosition() == selectedPosition;
        // The selected flag is captured now and used when the asynchronous image result arrives.
        loadHeadImage(headIcon, headBgImageView, item.getImg(), itemSize, headBgHeight, isSelected);
        if (isSelected) {
            helper.getView(R.id.view_frame).setVisibility(View.VISIBLE);
            tv_class_name.setTextColor(ContextCompat.getColor(tv_class_name.getContext(), R.color.C4));
            // Holders are reused, so the other top constraint is set to -1 (ConstraintLayout's
            // unset value) to leave only one top anchor: below the space view when selected, level
            // with the icon top otherwise.
            tvLayoutParams.topToBottom = R.id.space;
            tvLayoutParams.topToTop = -1;
            headBgImageView.setVisibility(View.VISIBLE);
            view_head_bg.setVisibility(View.VISIBLE);
            tv_class_name.setBackgroundColor(ContextCompat.getColor(tv_class_name.getContext(), R.color.transparent));
        } else {
            helper.getView(R.id.view_frame).setVisibility(View.GONE);
            tv_class_name.setTextColor(ContextCompat.getColor(tv_class_name.getContext(), R.color.C3));
            tvLayoutParams.topToTop = R.id.iv_head;
            tvLayoutParams.topToBottom = -1;
            headBgImageView.setVisibility(View.GONE);
            view_head_bg.setVisibility(View.GONE);
            tv_class_name.setBackgroundResource(R.drawable.bg_c1_circle_alpha_30);
        }
        // Reassigning the params makes the changed constraints and margins take effect.
        tv_class_name.setLayoutParams(tvLayoutParams);
    }
    
    // Blurs the whole bitmap and its bottom strip off the main thread, then shows them.
    private void setHeadImages(
            ImageView headIcon, ImageView headBgImageView, Bitmap sourceBitmap, int bgHeight, boolean selected) {
        // Blurring runs in doInBackground, and the views are only touched in onResult.
        ThreadManager.getInstance().executeAsync(new ThreadManager.BackgroundTask<Bitmap[]>() {
            @Override
            public Bitmap[] doInBackground() {
                try {
                    Bitmap result = BlurBitmapLoader.blurBitmap(sourceBitmap);
                    // The strip is the last bgHeight rows; a 200px-tall bitmap with an 84px strip
                    // gives top 116. When the bitmap is no taller than the strip, top is at most 0
                    // and no strip is made.
                    int top = sourceBitmap.getHeight() - bgHeight;
                    Bitmap bitmap = top > 0
                            ? Bitmap.createBitmap(sourceBitmap, 0, top,
                            sourceBitmap.getWidth(), bgHeight) : null;
                    if (bitmap != null) {
                        bitmap = BlurBitmapLoader.blurBitmap(bitmap);
                    }
                    return new Bitmap[] { result, bitmap };
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After an exception both slots are null, so onResult leaves the background
                // unchanged and sets the icon only in the selected case.
                return new Bitmap[2];
            }
            
            @Override
            public void onResult(Bitmap[] data) {
                super.onResult(data);
                Bitmap result = data[0];
                Bitmap bitmap = data[1];
                if (bitmap != null) {
                    headBgImageView.setImageBitmap(bitmap);
                }
                // A selected cell shows the original sharp bitmap, and an unselected one shows the
                // blurred copy.
                if (selected) {
                    headIcon.setImageBitmap(sourceBitmap);
                } else {
                    if (result != null) {
                        headIcon.setImageBitmap(result);
                    }
                }
            }
        });
    }
    
    private void loadHeadImage(
            ImageView headIcon, ImageView bgView, String imageUrl, int width, int height, boolean selected) {
        // Requests a width-by-width square and routes the decoded bitmap into setHeadImages rather
        // than showing it directly.
        ImageLoader.loadSizedTarget(headIcon, imageUrl, width, width, new ImageViewTarget<Bitmap>(headIcon) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Null or recycled bitmaps are skipped because blurring and cropping read their
                // pixels.
                if (resource == null || resource.isRecycled()) {
                    return;
                }
                setHeadImages(headIcon, bgView, resource, height, selected);
            }
        });
    }
    
    /**
     * Callers must handle a null result; the dialog replaces it with an empty bean.
     */
    public DramaClassBean.ListBean getSelectedItem() {
        return getItem(selectedPosition);
    }
    
    public int getSelectedPosition() {
        return selectedPosition;
    }
    
    public static final class DramaClassViewHolder extends BaseViewHolder {
        
        public DramaClassViewHolder(View view) {
            super(view);
        }
    }
}
