/*
 * Turns each LabelBean into a tag view for a FlowLayout, inflating a new view on every call and
 * showing the label's alias with fixed background, colour and size.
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

public class LabelFlowAdapter extends TagAdapter<LabelBean> {


    public LabelFlowAdapter(List<LabelBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean labelBean) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dialog_label_item, parent, false);
        TextView title = root.findViewById(R.id.tv_label);
        title.setText(labelBean.getAlias());
        title.setBackgroundResource(R.drawable.bg_c3_all_19_alpha_10);
        title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.C3));
        // getDimensionPixelSize already returns pixels, so the size is given in PX units to avoid
        // scaling it a second time as sp.
        title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                parent.getResources().getDimensionPixelSize(R.dimen.T1)
        );
        return root;
    }
}
