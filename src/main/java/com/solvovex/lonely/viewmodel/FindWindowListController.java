package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.bean.FindWindowListBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class FindWindowListController extends LiveDataViewModel<FindWindowListBean> {
    /**
     * Built in the field initializer so the repository shares this controller's state and data
     * objects from the start.
     */
    private final FindWindowListViewModel vm = new FindWindowListViewModel(getState(), getData());

    public void load() {
        vm.loadFindWindowList();
    }
}
