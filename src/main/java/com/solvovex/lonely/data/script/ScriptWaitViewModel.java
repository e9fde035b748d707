package com.solvovex.lonely.data.script;

import com.solvovex.lonely.bean.ScriptWaitBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.util.List;

public class ScriptWaitViewModel extends LiveDataViewModel<List<ScriptWaitBean.DataBean>> {

    /**
     * The loader publishes into this view model's state and data, so observers of getData see
     * every one-second tick.
     */
    private final ScriptWaitLoader loader = new ScriptWaitLoader(getState(),getData());

    public void requestWaitingList() {
        loader.loadWaitingList();
    }

    /** The page is gone: its one-second ticks and reloads stop with it. */
    @Override
    protected void onCleared() {
        super.onCleared();
        loader.cancel();
    }

}
