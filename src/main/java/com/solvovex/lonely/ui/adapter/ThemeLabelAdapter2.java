/*
 * Builds FlowLayout tag views for PicBean entries. An entry titled addButton stands for an add
 * tile, and every other entry is a theme label. Each view shows either the add layout or the
 * labelled content, styled by the bean's selected flag, with a close icon only when the adapter is
 * deletable. Taps on the add layout, the content and the close icon go to onAdd, onSelect and
 * onRemove of the ThemeLabelListener set through setListener.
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

public class ThemeLabelAdapter2 extends TagAdapter<PicBean> {

    private ThemeLabelListener listener;
    /**
     * Fixed at construction; when false, no tile shows a close icon.
     */
    private boolean deletable = false;

    public ThemeLabelAdapter2(List<PicBean> pics, boolean deletable) {
        super(pics);
        this.deletable = deletable;
    }

    @Override
    public View getView(FlowLayout parent, int position, PicBean data) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drama_theme_label, parent, false);
        ImageView closeIcon = view.findViewById(R.id.image_del);
        if (deletable){
            // Every bean must have a non-null title, since equals is called on it here and below.
            closeIcon.setVisibility(data.getTitle().equals("addButton") ? View.GONE : View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.GONE);
        }
        TextView labelNameView = view.findViewById(R.id.tv_label);
        LinearLayout addLayout = view.findViewById(R.id.layout_add);
        LinearLayout contentLayout = view.findViewById(R.id.layout_content);
        // For the add tile the label text is cleared and only the add layout is visible, so its
        // content and close views cannot be tapped.
        if (data.getTitle().equals("addButton")) {
            labelNameView.setText("");
            addLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            labelNameView.setText(data.getTitle());
            addLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
        // Selected beans get the highlighted background, C1 text and the black close icon; the
        // others get the alternate background, C3_80 text and the white close icon.
        if (data.isSelected()) {
            contentLayout.setBackgroundResource(R.drawable.rectangle_fce500_radius_16);
            labelNameView.setTextColor(parent.getContext().getResources().getColor(R.color.C1));
            closeIcon.setImageResource(R.mipmap.image_drama_theme_close_black);
        } else {
            contentLayout.setBackgroundResource(R.drawable.rectangle_ffffff_6_radius_16);
            labelNameView.setTextColor(parent.getContext().getResources().getColor(R.color.C3_80));
            closeIcon.setImageResource(R.mipmap.image_drama_theme_close_white);
        }
        // The listener is not null-checked, so setListener must run before any tap; every handler
        // passes the bean bound to this view.
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                listener.onAdd(data);
            }
        });
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                listener.onSelect(data);
            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                listener.onRemove(data);
            }
        });
        return view;
    }

    /**
     * Can be called after construction, but must be called before the first tap.
     */
    public void setListener(ThemeLabelListener listener) {
        this.listener = listener;
    }

    public interface ThemeLabelListener {
        void onAdd(PicBean bean);

        void onSelect(PicBean bean);

        void onRemove(PicBean bean);
    }

    /**
     * Reports the adapter as enabled in every case.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }
}
