/*
 * Supplies the tag flow with one label view per category, inflated from the label item layout and
 * showing the category's name; every tag is reported as selectable to the TagAdapter base.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.CategoryInfo;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.util.List;

public class CustomDramaLabelAdapter extends TagAdapter<CategoryInfo> {

    public CustomDramaLabelAdapter(List<CategoryInfo> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, CategoryInfo info) {
        // Inflating with attachToRoot false uses the FlowLayout's layout params but leaves adding
        // the view to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_drama_label_item, parent, false);
        TextView tvLabel = view.findViewById(R.id.tv_label);
        tvLabel.setText(info.getName());
        return view;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
