/*
 * Presenter for follow, invite, visitor, fan-list, like-list and blacklist requests, each
 * forwarded to a FollowModel built in the constructor. It also shows a gold top-up dialog. The
 * dialog is kept in a field, so a second call while it is still showing returns without opening
 * another. Once it has closed, the next call builds a fresh one.
 */
package com.solvovex.lonely.presenter;

import android.content.Context;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.FollowModel;
import com.solvovex.lonely.ui.activity.MyJinBiActivity;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.dialog.GoldSupplementDialog;

/**
 * Social Relation（社交关系）
 */

public class SocialRelationPresenter extends BasePresenter {
    private FollowModel mModel;

    public SocialRelationPresenter(ContractPresenter view) {
        super(view);
        mModel = new FollowModel(this, view.getHostActivity());
        netModel = mModel;
    }

    /**
     * Follow（关注）
     */
    public void followAction(int userId, int state, int what) {
        mModel.followUser(userId, state, what);
    }

    /**
     * Invite（邀请）
     */
    public void yaoqing(String url, String selectText, int what) {
        mModel.requestPartyDetail(url, selectText,what);
    }

    /**
     * Search for（查看）
     */

    public void getLookist(int limit, int userId, int offset,int what) {
        mModel.requestTargetPageList(limit, userId, offset,what);
    }


    /**
     * Delete view（删除查看）
     */

    public void cancelVisitordel(int offset) {
        // cancelVisitordel, getFansList, getZanMeList and getBlackList pass no what code, unlike
        // the other requests in this class.
        mModel.requestVisitorDel(offset);
    }


    /**
     * Attention/followers（关注/粉丝）
     */

    public void getFansList(int limit, int offset, int type) {
        mModel.requestFollowersByType(limit, offset, type);

    }

    /**
     * Thumb up me（赞关自己）
     */

    public void getZanMeList(int limit, int offset) {
        mModel.requestPageOfType(limit, offset);

    }


    /**
     * Black and white list(黑白名单)
     */

    public void getBlackList(int limit, int offset) {
        mModel.requestFollowers(limit, offset);

    }


    /**
     * Set up user blacklist(设置用户黑名单)
     */

    public void actBlack(int pid, int type, int what) {
        mModel.setUserRelation(pid, type,what);
    }


    /**
     * Gold coin is not enough（金币不足）
     */
    GoldSupplementDialog settingJInBiBuZuDialog;
    /**
     * A non-null dialog that is still showing blocks a new one, while a null or closed one is
     * replaced. The dialog is created from the given context, and the get-gold action starts
     * MyJinBiActivity from that same context.
     */
    public void showJinBiBuZu(Context context) {
        if (settingJInBiBuZuDialog != null) {
            if (settingJInBiBuZuDialog.isShowing()) {
                return;
            }
        }
        settingJInBiBuZuDialog = DialogFactory.createGoldSupplementDialog(context)
                .setListener(new GoldSupplementDialog.GoldSupplementListener() {
                    // The cancel callback is empty, so cancelling starts nothing.
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onGetGold() {
                        MyJinBiActivity.start(context);
                    }
                })
                .setupWindow();
        settingJInBiBuZuDialog.show();
    }

}
