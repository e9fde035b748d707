/*
 * Small list helpers: one starts a SmartRefreshLayout refresh with fixed values, and the other
 * inflates a layout and installs it as a BaseQuickAdapter's empty view.
 */
package com.solvovex.lonely.util;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class UiHelper {
    public static void configureRefresh(RefreshLayout refreshlayout) {
        refreshlayout.autoRefresh(500, 1000, 1.0f,false);
    }

    public static View createEmptyView(Activity context, BaseQuickAdapter adapter, int layout) {
        // Inflated with no parent, so the root's layout params are not applied. The view is still
        // returned when adapter is null.
        View emptyView = context.getLayoutInflater().inflate(layout, null);
        if (adapter != null) {
            adapter.setEmptyView(emptyView);
        }
        return emptyView;
    }

}
