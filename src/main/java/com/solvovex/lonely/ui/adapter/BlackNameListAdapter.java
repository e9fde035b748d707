/*
 * Binds blacklist response entries into rows with a rounded avatar and a name, loading the avatar
 * through ImageLoader's default settings.
 */
package com.solvovex.lonely.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.http.retrofit.response.BlackNameListResponse;
import com.solvovex.lonely.ui.views.RoundImageView;
import com.solvovex.lonely.util.ImageLoader;

import java.util.List;

public class BlackNameListAdapter extends BaseQuickAdapter<BlackNameListResponse.DataBeanX.DataBean, BaseViewHolder> {

    public BlackNameListAdapter(@androidx.annotation.Nullable List<BlackNameListResponse.DataBeanX.DataBean> data) {
        super(R.layout.item_black_name_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackNameListResponse.DataBeanX.DataBean item) {
        // The remove button, avatar and name are registered as child views, so their taps reach
        // the adapter's item-child click listener rather than being handled here.
        helper.addOnClickListener(R.id.btn_remove, R.id.iv_head, R.id.tv_name);
        RoundImageView ivHead = helper.getView(R.id.iv_head);
        helper.setText(R.id.tv_name, item.getUsername());
        ImageLoader.loadDefault(ivHead, item.getPortrait());
    }
}
