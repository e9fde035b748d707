package com.solvovex.lonely.base;

import com.solvovex.lonely.bean.ResultBean;

/**
 * No presenter and empty BaseView callbacks. setupContentView is reached only when a subclass
 * turns usesLayoutId off.
 */
public abstract class BaseNormalActivity extends BaseActivity<BasePresenter> {

    @Override
    public void showLoading(int type) {

    }

    @Override
    public void hideLoading(int type) {

    }

    @Override
    public void onResult3(ResultBean result, int what) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    protected boolean shouldShowToolbar() {
        return true;
    }

    @Override
    protected void setupContentView() {
        super.setupContentView();
        setContentView(getLayoutId());
    }
}
