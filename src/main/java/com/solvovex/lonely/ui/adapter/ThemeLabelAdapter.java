/*
 * Renders theme labels as tags in a flow layout, one view per PicBean, and reports taps through
 * ThemeLabelListener. A bean titled "addButton" becomes the add tile. Every other bean becomes a
 * label tile, whose delete icon appears only in editable mode. The selected flag switches the
 * tile's background, text color and close icon. setListener must be called before the user taps,
 * because each click handler calls the listener directly.
 */
package com.solvovex.lonely.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.PicBean;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.util.List;

public class ThemeLabelAdapter extends TagAdapter<PicBean> {

    /**
     * Fixed at construction; when false, no tile shows the delete icon.
     */
    private boolean editable = false;

    public ThemeLabelAdapter(List<PicBean> datas,boolean editable) {
        super(datas);
        this.editable = editable;
    }

    @Override
    public View getView(FlowLayout parent, int position, PicBean itemBean) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_theme_label,parent,false);
        ImageView image_del = view.findViewById(R.id.image_del);
        if (editable){
            // Every bean needs a non-null title, since it is compared with "addButton" here and
            // again below.
            image_del.setVisibility(itemBean.getTitle().equals("addButton") ? View.GONE : View.VISIBLE);
        }else {
            image_del.setVisibility(View.GONE);
        }
        TextView tv_label = view.findViewById(R.id.tv_label);
        LinearLayout layout_add = view.findViewById(R.id.layout_add);
        LinearLayout layout_content = view.findViewById(R.id.layout_content);
        // The add tile clears the label text and shows only layout_add. A label tile shows its
        // title in layout_content and hides layout_add.
        if (itemBean.getTitle().equals("addButton")){
            tv_label.setText("");
            layout_add.setVisibility(View.VISIBLE);
            layout_content.setVisibility(View.GONE);
        }else {
            tv_label.setText(itemBean.getTitle());
            layout_add.setVisibility(View.GONE);
            layout_content.setVisibility(View.VISIBLE);
        }
        // Selected tiles get rectangle_fce500_radius_16, text color C1 and the black close icon.
        // Unselected tiles get rectangle_ffffff_6_radius_16, C3_80 and the white close icon.
        if (itemBean.isSelected()){
            layout_content.setBackgroundResource(R.drawable.rectangle_fce500_radius_16);
            tv_label.setTextColor(parent.getContext().getResources().getColor(R.color.C1));
            image_del.setImageResource(R.mipmap.image_drama_theme_close_black);
        }else {
            layout_content.setBackgroundResource(R.drawable.rectangle_ffffff_6_radius_16);
            tv_label.setTextColor(parent.getContext().getResources().getColor(R.color.C3_80));
            image_del.setImageResource(R.mipmap.image_drama_theme_close_white);
        }
        // All three handlers pass the bound bean, so the receiver can tell which tag was touched
        // without knowing its position.
        layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                listener.onAddClick(itemBean);
            }
        });
        layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                listener.onContentClick(itemBean);
            }
        });
        image_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                listener.onDeleteClick(itemBean);
            }
        });
        return view;
    }

    private ThemeLabelListener listener;

    public void setListener(ThemeLabelListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true for every tag, overriding the TagAdapter base.
     */
    @Override
    public boolean isSelectable() {
        return true;
    }

    public interface ThemeLabelListener{

        public void onDeleteClick(PicBean picBean);

        public void onContentClick(PicBean picBean);

        public void onAddClick(PicBean picBean);

    }
}
