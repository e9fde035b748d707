/*
 * Hands its base class's state and data LiveData to a MatchLoader and forwards load and reset
 * calls to it unchanged.
 */
package com.solvovex.lonely.core.mine;

import com.solvovex.lonely.bean.MatchBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class MatchViewModel extends LiveDataViewModel<MatchBean> {
    private final MatchLoader loader;

    public MatchViewModel() {
        loader = new MatchLoader(getState(), getData());
    }

    public void loadMatches(String userId, boolean loadMore) {
        loader.loadMatches(userId, loadMore);
    }

    public void reset() {
        loader.reset();
    }
}
