/*
 * Binds each PicBean to its picture and title. When the bean's selected flag is set, the item is
 * marked selected and the picture gets the rectangle_fce500_radius_16 background.
 */
package com.solvovex.lonely.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.PicBean;
import com.solvovex.lonely.util.ImageLoader;

/**
 * Grid of role or scene pictures with their titles; the selected one is framed.
 */
public class SceneListAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {

    public SceneListAdapter() {
        super(R.layout.item_scene_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        ImageLoader.loadDefault((ImageView) helper.getView(R.id.image_pic), item.getImg());
        helper.setText(R.id.text_title, item.getTitle());
        helper.itemView.setSelected(item.isSelected());
        // Resource 0 clears the background, so a recycled view that showed a selected item loses
        // its frame.
        helper.setBackgroundRes(R.id.image_pic, item.isSelected() ? R.drawable.rectangle_fce500_radius_16 : 0);
    }
}
