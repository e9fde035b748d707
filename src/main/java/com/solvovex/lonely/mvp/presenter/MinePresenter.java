package com.solvovex.lonely.mvp.presenter;

import com.solvovex.lonely.drama.model.FollowModel;
import com.solvovex.lonely.drama.model.UserPresenter;
import com.solvovex.lonely.mvp.contract.MineContract;
import com.solvovex.lonely.presenter.FindPresenter;

/**
 * Presenter of the "mine" and discovery tabs: the discovery requests and top-up prompts of
 * FindPresenter, plus the user's own info, statistics and settings.
 */
public class MinePresenter extends FindPresenter {
    private final UserPresenter userModel;
    private final FollowModel followModel;

    public MinePresenter(MineContract.MineView view) {
        super(view);
        userModel = new UserPresenter(this, view.getHostActivity());
        followModel = new FollowModel(this, view.getHostActivity());
    }

    public void getUserInfo(int tag) {
        userModel.fetchUserInfo(tag);
    }

    public void getUserContent(int tag) {
        followModel.requestFollowCount(tag);
    }

    public void getVipSetting(int tag) {
        userModel.fetchSettings(tag);
    }

    @Override
    public void destory() {
        userModel.onComplete();
        followModel.onComplete();
        super.destory();
    }
}
