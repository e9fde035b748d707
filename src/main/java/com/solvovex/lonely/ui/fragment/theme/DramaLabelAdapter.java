/*
 * Builds one label chip per CategoryInfo for a flow layout. The tag-flow base class calls getView
 * for each position, and each call inflates a fresh item view, shows the category name in the
 * C3_70 color on a rounded background, and pads it. Returning true from isCheckable lets the tag
 * flow treat the chips as selectable.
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
import com.solvovex.lonely.util.ScreenUtils;

import java.util.List;

public class DramaLabelAdapter extends TagAdapter<CategoryInfo> {

    public DramaLabelAdapter(List<CategoryInfo> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, CategoryInfo categoryInfo) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drama_label_item,
                parent, false);

        TextView textView = v.findViewById(R.id.tv_label);
        textView.setText(categoryInfo.getName());
        textView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.C3_70));
        textView.setBackgroundResource(R.drawable.bg_c3_all_10_5_alpha_9);
        // Relative padding puts 6dp on the start and end sides, so it follows layout direction,
        // and 2dp on top and bottom. Each value is converted to pixels for the current screen
        // density.
        textView.setPaddingRelative(ScreenUtils.dp2px(textView.getContext(), 6.0F), ScreenUtils.dp2px(textView.getContext(), 2.0F),
                ScreenUtils.dp2px(textView.getContext(), 6.0F), ScreenUtils.dp2px(textView.getContext(), 2.0F));
        return v;
    }

    @Override
    public boolean isCheckable() {
        return true;
    }
}
