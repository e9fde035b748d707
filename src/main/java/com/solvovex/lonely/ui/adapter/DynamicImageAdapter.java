/*
 * Binds a post's attachment beans into rows of a layout chosen by the caller, loading each
 * attachment's url into the view with id image through ImageLoader's default settings. Any layout
 * passed to the constructor must contain that id for convert to find the view.
 */
package com.solvovex.lonely.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.util.ImageLoader;

import java.util.List;

public class DynamicImageAdapter extends BaseQuickAdapter<ClassicCaseBean.DataBeanX.DataBean.AttchBean, BaseViewHolder> {
    public DynamicImageAdapter(int layoutResId, @Nullable List<ClassicCaseBean.DataBeanX.DataBean.AttchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassicCaseBean.DataBeanX.DataBean.AttchBean item) {
        ImageView imageView = helper.getView(R.id.image);

        ImageLoader.loadDefault(imageView, item.getUrl());
    }
}
