/*
 * Forwards theme loading, deletion and reset to a ThemeListLoader. List results and errors arrive
 * on the base class's data and state LiveData. Deletion results arrive on a separate LiveData,
 * which is created in the constructor and handed to the loader before any delete can run.
 */
package com.solvovex.lonely.core.mine;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.bean.ThemeListBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class ThemeListViewModel extends LiveDataViewModel<ThemeListBean> {

    private final ThemeListLoader loader;

    private final MutableLiveData<DeleteDramaBean> deleteDramaLiveData;


    public ThemeListViewModel() {

        loader = new ThemeListLoader(getState(), getData());
        deleteDramaLiveData = new MutableLiveData<>();
        loader.setDeleteDramaLiveData(deleteDramaLiveData);

    }

    public void deleteTheme(int id, int position) {
        loader.deleteTheme(id, position);
    }

    public MutableLiveData<DeleteDramaBean> getDeleteDramaLiveData() {
        return deleteDramaLiveData;
    }

    public void loadThemeList(int userId, boolean loadMore, boolean showLoading) {
        loader.loadThemeList(userId, loadMore, showLoading);
    }

    public void reset() {
        loader.reset();
    }
}
