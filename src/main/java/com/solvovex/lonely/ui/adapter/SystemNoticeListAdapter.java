/*
 * Binds system notices (SystemNoticesBean.DataBean) into item_system_notices rows. The content
 * goes through RichTextHelper, which is handed the same TextView that the result is written to.
 * The creation time is shown from created_at2 as given.
 */
package com.solvovex.lonely.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.SystemNoticesBean;
import com.solvovex.lonely.util.RichTextHelper;

import java.util.List;

public class SystemNoticeListAdapter extends BaseQuickAdapter<SystemNoticesBean.DataBean, BaseViewHolder> {
    public SystemNoticeListAdapter(@Nullable List<SystemNoticesBean.DataBean> data) {
        super(R.layout.item_system_notices, data);
    }

    private static final int VIEW_TYPE_1 = 1;
    private static final int VIEW_TYPE_2 = 2;

    @Override
    protected void convert(BaseViewHolder holder, final SystemNoticesBean.DataBean bean) {
            // buildRichText receives the context, the raw content, the flag true and the target
            // TextView, and setText then places its result in that same view.
            holder.setText(R.id.txt_notice_content, RichTextHelper.buildRichText(mContext, bean.getContent(), true, (TextView) holder.getView(R.id.txt_notice_content)));
            holder.setText(R.id.txt_notice_time, bean.getCreated_at2());
    }


}
