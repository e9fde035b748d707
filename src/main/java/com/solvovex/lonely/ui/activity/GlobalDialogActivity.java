/*
 * Shows the activity_global_dialog layout and nothing more: initView and every presenter callback
 * have empty bodies.
 */
package com.solvovex.lonely.ui.activity;

import android.os.Bundle;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseActivity;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.presenter.BindPhonePresenter;

public class GlobalDialogActivity extends BaseActivity<BindPhonePresenter> implements Contract.ContractPresenter {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_global_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected BindPhonePresenter createPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }


    @Override
    public void onResult3(ResultBean bean, int requestId) {

    }


    @Override
    public void onResult2(ResultBean bean, int requestId) {

    }

    @Override
    public void hideLoading(int requestId) {

    }

    @Override
    public void onStatusChanged(int newStatus, int oldStatus) {

    }

    @Override
    public void showLoading(int closeCount) {

    }
}
