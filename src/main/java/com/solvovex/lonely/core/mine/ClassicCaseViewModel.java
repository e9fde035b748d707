/*
 * Exposes ClassicCaseLoader to the UI. List results and errors flow through the base class's data
 * and state LiveData, while delete results flow through a separate deleteDramaLiveData created
 * here. Every method forwards to the loader unchanged.
 */
package com.solvovex.lonely.core.mine;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.DeleteDramaBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class ClassicCaseViewModel extends LiveDataViewModel<ClassicCaseBean.DataBeanX> {


    private final ClassicCaseLoader loader;

    private final MutableLiveData<ClassicCaseBean.DataBeanX> classicCaseLiveData;

    private final MutableLiveData<DeleteDramaBean> deleteDramaLiveData;


    public ClassicCaseViewModel() {

        // The loader posts into the same LiveData objects that the base class returns, so
        // observers of getData and getState see its results.
        loader = new ClassicCaseLoader(getState(), getData()
        );

        classicCaseLiveData = new MutableLiveData<>();
        loader.setClassicCaseLiveData(classicCaseLiveData);

        // Created and handed over in the constructor, so the loader has its target before any
        // deleteDrama call can reach it.
        deleteDramaLiveData = new MutableLiveData<>();
        loader.setDeleteDramaLiveData(deleteDramaLiveData);

    }


    public void deleteDrama(int id, int deletePosition) {
        loader.deleteDrama(id, deletePosition);
    }


    public MutableLiveData<DeleteDramaBean> getDeleteDramaLiveData() {
        return deleteDramaLiveData;
    }


    public void loadClassicCases(int page, int authorUserId) {
        loader.loadClassicCases(page, authorUserId);
    }

    public void clearLastDate() {
        loader.clearLastDate();
    }

    public void reset() {
        loader.reset();
    }

}
