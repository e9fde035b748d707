/*
 * View model that pages through theme lists via a ThemeListRequest sharing its state and data
 * LiveData. Passing true to loadThemes restarts from the first page.
 */
package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class ThemeListViewModel extends LiveDataViewModel<ThemeListBean> {

    private final ThemeListRequest request;

    public ThemeListViewModel() {
        request = new ThemeListRequest(getState(), getData());
    }

    public void loadThemes(boolean isRefresh) {
        request.loadThemes(isRefresh);
    }
}
