/*
 * Supplies FlowLayout tag views for LabelBean items. Each call inflates layout_drama_label_item
 * and styles its label with the bean's alias, a fixed background, the C3_70 text color and the T3
 * dimension as text size.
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

public class LabelAdapter2 extends TagAdapter<LabelBean> {


    public LabelAdapter2(List<LabelBean> labels) {
        super(labels);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean bean) {
        // Inflated with attachToRoot false so the caller can add the returned view; a new view is
        // made on every call.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drama_label_item, parent, false);
        TextView labelNameView = rootView.findViewById(R.id.tv_label);
        labelNameView.setText(bean.getAlias());
        labelNameView.setBackgroundResource(R.drawable.bg_c3_all_12_5_alpha_10);
        labelNameView.setTextColor(ContextCompat.getColor(labelNameView.getContext(), R.color.C3_70));
        // The pixel size from the dimension resource is applied without further scaling.
        labelNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.T3));
        return rootView;
    }
}
