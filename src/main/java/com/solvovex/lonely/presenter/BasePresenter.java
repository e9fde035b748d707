package com.solvovex.lonely.presenter;

import com.solvovex.lonely.base.BaseView;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.BaseApiModel;

/**
 * Base of the presenters. It is its model's result listener and hands each result to the screen:
 * data to onResult2, errors to onResult3, progress to onStatusChanged. destory cancels the
 * model's requests and lets the screen go.
 */
public class BasePresenter implements com.solvovex.lonely.base.BasePresenter, Contract.ResultView {

    protected BaseView view;

    protected BaseApiModel netModel;

    public BasePresenter(BaseView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResultBean result, int requestCode, boolean attach) {
        if (view != null) {
            view.onResult2(result, requestCode);
        }
    }

    @Override
    public void onError(ResultBean result, int requestCode) {
        if (view != null) {
            view.onResult3(result, requestCode);
        }
    }

    @Override
    public void startLoading(int requestCode) {
        if (view != null) {
            view.showLoading(requestCode);
        }
    }

    @Override
    public void hideLoading(int requestCode) {
        if (view != null) {
            view.hideLoading(requestCode);
        }
    }

    @Override
    public void onProgress(int progress, int requestCode, boolean fileSaved) {
        if (view instanceof Contract.ContractPresenter) {
            ((Contract.ContractPresenter) view).onStatusChanged(progress, requestCode);
        }
    }

    @Override
    public void destory() {
        if (netModel != null) {
            netModel.onComplete();
        }
        view = null;
    }
}
