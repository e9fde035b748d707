/*
 * The view must be an Activity, because the constructor casts it to one for FollowModel;
 * followAction is the only request this presenter starts.
 */
package com.solvovex.lonely.mvp.presenter;

import android.app.Activity;

import com.solvovex.lonely.base.IBasePresenter;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.FollowModel;
import com.solvovex.lonely.mvp.contract.NetContract;
import com.solvovex.lonely.util.ToastUtils;

/**
 * Presenter of a screen that takes its results through NetContract.INetView: successes go to
 * showSuccessData, upload progress to progress, and a failure the server wants shown is toasted.
 */
public class MyPresenter implements IBasePresenter, Contract.ResultView {
    private final NetContract.INetView view;
    private final FollowModel followModel;

    public MyPresenter(NetContract.INetView view) {
        this.view = view;
        // Throws ClassCastException if the view is not an Activity.
        followModel = new FollowModel(this, (Activity) view);
    }

    public void followAction(int act, int userId, int requestCode) {
        followModel.followUser(act, userId, requestCode);
    }

    @Override
    public void onSuccess(ResultBean result, int requestCode, boolean attach) {
        view.showSuccessData(result, requestCode);
    }

    @Override
    public void onError(ResultBean result, int requestCode) {
        // Calling equals on the constant's side means a null androidType counts as "not shown"
        // instead of throwing; errors of other types reach no one.
        if (ResultBean.TYPE_SHOW.equals(result.androidType)) {
            ToastUtils.showText(result.desc);
        }
    }

    /**
     * Both loading hooks are empty, so no loading state reaches the view.
     */
    @Override
    public void startLoading(int requestCode) {
    }

    @Override
    public void hideLoading(int requestCode) {
    }

    @Override
    public void onProgress(int progress, int requestCode, boolean fileSaved) {
        view.progress(progress, requestCode);
    }
}
