package com.solvovex.lonely.mvp.presenter;

import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.FollowPresenter;
import com.solvovex.lonely.presenter.SocialRelationPresenter;

/**
 * Presenter of a user's profile page: follow, block and the gold prompt of SocialRelationPresenter,
 * plus the profile itself.
 */
public class UserInfoPresenter extends SocialRelationPresenter {
    private final FollowPresenter pageModel;

    public UserInfoPresenter(Contract.ContractPresenter view) {
        super(view);
        pageModel = new FollowPresenter(this, view.getHostActivity());
    }

    public void getUserinfoList(int userId, int page, int what) {
        pageModel.fetchUserPage(userId, page, what);
    }

    @Override
    public void destory() {
        pageModel.onComplete();
        super.destory();
    }
}
