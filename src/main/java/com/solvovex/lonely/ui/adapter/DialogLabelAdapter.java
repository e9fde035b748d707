/*
 * Builds one tag view per LabelBean for a FlowLayout-based tag container. Each tag is a fresh
 * inflation of layout_dialog_label_item that shows the bean's alias with a fixed background, text
 * color and size.
 */
package com.solvovex.lonely.ui.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.util.List;

public class DialogLabelAdapter extends TagAdapter<LabelBean> {

    public DialogLabelAdapter(List<LabelBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean itemBean) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dialog_label_item,parent,false);
        TextView tv_label = view.findViewById(R.id.tv_label);
        tv_label.setText(itemBean.getAlias());
        tv_label.setBackgroundResource(R.drawable.bg_c3_all_16_alpha_10);
        tv_label.setTextColor(ContextCompat.getColor(tv_label.getContext(),R.color.C3_70));
        // getDimensionPixelSize already converts the T3 dimension to whole pixels, so the size is
        // applied with COMPLEX_UNIT_PX. The plain setTextSize(float) would treat the value as sp
        // and scale it a second time.
        float size = parent.getResources().getDimensionPixelSize(R.dimen.T3);
        tv_label.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);

        return view;
    }
}
