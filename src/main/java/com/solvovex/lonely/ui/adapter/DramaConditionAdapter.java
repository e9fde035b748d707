package com.solvovex.lonely.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.HomeFilterMenuBean;

/**
 * Filter chips of the drama screen dialog; a chip shows selected while its bean's select flag is
 * set (the dialog keeps one flag set).
 */
public class DramaConditionAdapter extends BaseQuickAdapter<HomeFilterMenuBean.DataBean, BaseViewHolder> {

    public DramaConditionAdapter() {
        super(R.layout.shenghuoji_shaixuan_item_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFilterMenuBean.DataBean item) {
        TextView tagText = helper.getView(R.id.btn_anniu);
        boolean selected = Boolean.TRUE.equals(item.getSelect());
        tagText.setText(item.getChinese_alias());
        tagText.setSelected(selected);
        tagText.setTextColor(ContextCompat.getColor(tagText.getContext(),
                selected ? R.color.white : R.color.color_violet_80809D));
    }
}
