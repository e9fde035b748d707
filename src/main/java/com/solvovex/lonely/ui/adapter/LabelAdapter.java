/*
 * Builds the child views of a flow layout of labels. The base TagAdapter keeps the list passed to
 * the constructor and asks for one view per position. A bean flagged by isShowMore becomes an
 * image tile, and every other bean becomes a text chip showing its alias.
 */
package com.solvovex.lonely.ui.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.util.List;

public class LabelAdapter extends TagAdapter<LabelBean> {

    public LabelAdapter(List<LabelBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelBean bean) {
        View view;
        // A flagged bean gets the image-only layout, and its alias is not shown.
        if (bean.isShowMore()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mine_label_item, parent, false);
            ImageView imageView = view.findViewById(R.id.iv_label);
            imageView.setBackgroundResource(R.drawable.bg_c3_all_12_5_alpha_10);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drama_label_item, parent, false);
            TextView tv = view.findViewById(R.id.tv_label);
            tv.setText(bean.getAlias());
            tv.setBackgroundResource(R.drawable.bg_c3_all_12_5_alpha_10);
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.C3_70));
            // The size is given in raw pixels taken from the dimension, so it is not scaled a
            // second time as sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimensionPixelSize(R.dimen.T3));
        }
        return view;
    }
}
