/*
 * Marks the chosen group on the given bean, then fills a title-less dialog with a RecyclerView of
 * those groups through FilterAdapter. The dialog sits at the top at full width.
 */
package com.solvovex.lonely.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.ui.adapter.FilterAdapter;

import java.util.List;

/**
 * Filter sheet over the discover list: one row per filter of the window list, the current one
 * highlighted. It opens when built; a tap picks that filter's keyword and closes it.
 */
public class FilterPopup {

    public interface OnFilterSelectedListener {
        void onFilterSelected(int position, String keyword);
    }

    public FilterPopup(Context context, FindWindowListBean windowList, int selectedIndex, OnFilterSelectedListener listener) {
        List<FindWindowListBean.Group2Bean> groups = windowList.getGroup2();
        // Sets the flag on every group, which clears any older selection. An index outside the
        // list leaves none selected, and a null list skips the loop. The caller's bean is changed
        // in place.
        for (int i = 0; groups != null && i < groups.size(); i++) {
            groups.get(i).setSelect(i == selectedIndex);
        }
        Dialog dialog = new Dialog(context);
        RecyclerView list = new RecyclerView(context);
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new FilterAdapter(context, groups, (position, alias, text) -> {
            // Dismisses before calling back. A null alias is passed on as an empty keyword, and
            // the tapped text is not used.
            dialog.dismiss();
            listener.onFilterSelected(position, alias == null ? "" : alias);
        }));
        // requestWindowFeature must run before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(list);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // No reference to the dialog is kept, so only a row tap, back, or an outside touch closes
        // it.
        dialog.show();
    }
}
