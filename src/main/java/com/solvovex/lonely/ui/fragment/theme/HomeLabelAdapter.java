/*
 * Renders category labels as chips for a tag-flow layout, the same way as DramaLabelAdapter but
 * with its own item layout, a fixed 12sp text size, the C3_80 color and a different background,
 * and with no added padding. The base class calls getView once per CategoryInfo, and isCheckable
 * returning true marks the chips as selectable.
 */
package com.solvovex.lonely.ui.fragment.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.CategoryInfo;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.util.List;

public class HomeLabelAdapter extends TagAdapter<CategoryInfo> {

    public HomeLabelAdapter(List<CategoryInfo> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, CategoryInfo categoryInfo) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_drama_label_item,
                parent, false);

        TextView textView = v.findViewById(R.id.tv_label);
        String name = categoryInfo.getName();
        // setTextSize with a bare float uses scaled pixels, so the label follows the user's
        // font-size setting.
        textView.setTextSize(12f);
        textView.setText(name);
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.C3_80));
        textView.setBackgroundResource(R.drawable.bg_c3_all_12_5_alpha_8);
        return v;
    }

    @Override
    public boolean isCheckable() {
        return true;
    }
}
