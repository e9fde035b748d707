/*
 * Declares a list adapter over HomeWaitResponse.DataBeanX.DataBean items, built with the data-only
 * constructor so no layout resource id is passed. Because convert is empty, no item field is
 * written to any row view.
 */
package com.solvovex.lonely.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.http.retrofit.response.HomeWaitResponse;

import java.util.List;

public class OtherPersonalAdapter extends BaseQuickAdapter<HomeWaitResponse.DataBeanX.DataBean, BaseViewHolder> {
    public OtherPersonalAdapter(@Nullable List<HomeWaitResponse.DataBeanX.DataBean> data) {
        super(data);
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeWaitResponse.DataBeanX.DataBean s) {

    }
}
