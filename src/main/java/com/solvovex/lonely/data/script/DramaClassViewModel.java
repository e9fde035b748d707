/*
 * Exposes the loader's results through the ViewModel's own state and data LiveData, which the
 * loader posts into directly.
 */
package com.solvovex.lonely.data.script;

import com.solvovex.lonely.bean.DramaClassBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class DramaClassViewModel extends LiveDataViewModel<DramaClassBean> {

    private final DramaClassLoader loader = new DramaClassLoader(getState(),getData());

    public void requestDramaClasses() {
        loader.loadDramaClasses();
    }

}
