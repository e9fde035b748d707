/*
 * Base for screens without a presenter: createPresenter returns null and the loading and result
 * callbacks do nothing. getLayoutId and initView delegate to getContentViewId and initData.
 */
package com.solvovex.lonely.base;

import android.os.Bundle;

import com.solvovex.lonely.bean.ResultBean;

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
        // Used only by a subclass that turns usesLayoutId off without replacing this method.
        setContentView(getLayoutId());
    }

    /**
     * The screens written against getContentViewId and initData name their layout and first load
     * there; the others override getLayoutId and initView themselves.
     */
    @Override
    protected int getLayoutId() {
        return getContentViewId();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    /**
     * Default of 0, so a screen on the layout-id path supplies its layout here or overrides
     * getLayoutId.
     */
    public int getContentViewId() {
        return 0;
    }

    public void initData(Bundle savedInstanceState) {
    }
}
