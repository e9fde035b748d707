/*
 * Exposes match info to the UI by wiring a MatchInfoLoader to this view model's own state and data
 * LiveData, so each load call's result appears on getData or getState.
 */
package com.solvovex.lonely.drama;

import com.solvovex.lonely.bean.MatchInfoBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class MatchInfoViewModel extends LiveDataViewModel<MatchInfoBean> {

    private final MatchInfoLoader loader;

    public MatchInfoViewModel() {
        this.loader = new MatchInfoLoader(getState(), getData());
    }

    public void load() {
        loader.loadMatchInfo();
    }

}
