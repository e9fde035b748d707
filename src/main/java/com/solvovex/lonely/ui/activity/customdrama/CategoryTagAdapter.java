/*
 * Renders category tags in a flow layout and keeps a multi-selection of their adapter positions,
 * with position 0 selected at the start. Tapping a tag in getView adds or removes its position in
 * selectedPositions and restyles only that label. The tap is refused above three or below one
 * selection, and OnTagTipListener is told why. restoreSelection rebuilds the selection from
 * category ids and redraws, while getSelectedCids and getSelectedNames read the selection back in
 * the order positions were added.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.CategoryFreeBean;
import com.solvovex.lonely.util.ScreenUtils;
import com.solvovex.lonely.ui.views.flowLayout.view.FlowLayout;
import com.solvovex.lonely.ui.views.tagflow.adapter.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryTagAdapter extends TagAdapter<CategoryFreeBean> {
    public CategoryTagAdapter(List<CategoryFreeBean> list) {
        super(list);
        // Field initializers run before the constructor body even though selectedPositions is
        // declared below, so the list already exists here; preselecting position 0 meets the
        // minimum of one selected tag.
        selectedPositions.add(0);
    }
    /**
     * Holds adapter positions, not category ids, in selection order; the click handler keeps its
     * size between one and three.
     */
    private final List<Integer> selectedPositions = new ArrayList<>();

    @Override
    public boolean isSelectable() {
        return true;
    }

    private void updateTagStyle(TextView textView, boolean isSelected) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), isSelected ? R.color.C4 : R.color.C3_80));
        int resId = isSelected ? R.drawable.bg_c4_all_14_alpha_12 : R.drawable.bg_c3_all_14_alpha_11;
        textView.setBackgroundResource(resId);
    }

    /**
     * Maps each selected position to its item's cid in selection order, using 0 where getItem
     * returns null; positions [3, 0] give the cids of item 3 then item 0.
     */
    public List<Integer> getSelectedCids() {
        List<Integer> cids = new ArrayList<>();
        if (selectedPositions.size() == 0) {
            return cids;
        }
        for (Integer position : selectedPositions) {
            CategoryFreeBean bean = getItem(position);
            cids.add(bean == null ? 0 : bean.getCid());
        }
        return cids;
    }

    /**
     * Joins the names with commas and deletes the final comma, so names A and B give A,B and an
     * empty selection gives an empty string; a null item adds an empty segment.
     */
    public String getSelectedNames() {
        StringBuilder builder = new StringBuilder();
        for (Integer position : selectedPositions) {
            CategoryFreeBean bean = getItem(position);
            builder.append(bean == null ? "" : bean.getName()).append(",");
        }
        if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    @Override
    public View getView(FlowLayout parent, int position, CategoryFreeBean bean) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drama_label_item, parent, false);
        TextView textView = view.findViewById(R.id.tv_label);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        lp.topMargin = ScreenUtils.dp2px(parent.getContext(), 5.0F);
        textView.setLayoutParams(lp);
        textView.setText(bean.getName());
        textView.setTextSize(14);
        // Selection is read from selectedPositions at bind time, so a redraw after
        // restoreSelection shows the restored tags.
        int selectedPosition = selectedPositions.indexOf(position);
        boolean isSelected = selectedPosition >= 0;
        updateTagStyle(textView, isSelected);
        // Between one and three tags must stay selected
        textView.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The position is looked up again on each tap because the selection may have changed
            // since this view was bound.
            int index = selectedPositions.indexOf(position);
            boolean selected = index >= 0;
            if (!selected && selectedPositions.size() >= 3) {
                if (tipListener != null) tipListener.onTipMessage("标签最多可选择3个");
                return;
            }
            if (selected && selectedPositions.size() == 1) {
                if (tipListener != null) tipListener.onTipMessage("标签至少选择1个哦～");
                return;
            }
            if (selected) {
                // index is an int, so this removes by list index rather than by Integer value.
                selectedPositions.remove(index);
            } else {
                selectedPositions.add(position);
            }
            // Only this label is restyled; other labels keep their look because no redraw is
            // requested.
            updateTagStyle(textView, !selected);
        });
        return view;
    }

    public interface OnTagTipListener {
        void onTipMessage(String message);
    }

    private OnTagTipListener tipListener;

    public void setTipListener(OnTagTipListener listener) {
        this.tipListener = listener;
    }

    /**
     * An empty list keeps the current selection. Otherwise the first stored entry is dropped,
     * which is the preselected position 0 if nothing was tapped. Then every item whose cid appears
     * in selected is added in position order, so cids [7, 2] against items with cids 2, 5, 7
     * select positions 0 and 2.
     */
    public void restoreSelection(List<Integer> selected) {
        if (selected.isEmpty()) return;
        selectedPositions.remove(0);
        for (int i = 0; i < getCount(); i++) {
            CategoryFreeBean bean = getItem(i);
            int selectedIndex = selected.indexOf(bean == null ? 0 : bean.getCid());
            if (selectedIndex >= 0) {
                selectedPositions.add(i);
            }
        }
        notifyDataChanged();
    }
}
