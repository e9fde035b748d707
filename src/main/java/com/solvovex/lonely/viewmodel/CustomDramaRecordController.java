/*
 * Controller forwarding paged loading, page reset and script selection to one
 * CustomDramaRecordViewModel, which posts results to the inherited LiveData.
 */
package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.bean.CustomDramaRecordBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class CustomDramaRecordController extends LiveDataViewModel<CustomDramaRecordBean> {
    private final CustomDramaRecordViewModel vm = new CustomDramaRecordViewModel(getState(), getData());

    public void load() {
        vm.loadRecords();
    }

    /**
     * Call this before load to fetch the first page again.
     */
    public void resetNextKey() {
        vm.resetNextKey();
    }

    public void setScriptId(int scriptId) {
        vm.setScriptId(scriptId);
    }
}
