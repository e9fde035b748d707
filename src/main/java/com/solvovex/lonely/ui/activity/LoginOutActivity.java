/*
 * Confirms sign-out through LogoutViewModel: a click calls logout, the view model's data stream
 * drives what happens afterwards, and its state stream reports errors as toasts.
 */
package com.solvovex.lonely.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.LoginBus;
import com.solvovex.lonely.data.viewmodel.LogoutViewModel;
import com.solvovex.lonely.databinding.ActivityLoginOutBinding;
import com.solvovex.lonely.util.ToastUtils;
import com.solvovex.lonely.util.ViewModelUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginOutActivity extends BaseViewBindActivity<ActivityLoginOutBinding> implements View.OnClickListener {


    private LogoutViewModel logoutViewModel;


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        logoutViewModel = ViewModelUtils.createViewModel(this, LogoutViewModel.class);
        // On a logout response, local login data is cleared, this screen closes, LoginBus(false)
        // is posted and the login flow restarts; LoginNewTwoActivity ignores this event because it
        // only reacts to success.
        logoutViewModel.getData().observe(this, response -> {
            App.getInstance().clearLoginData();//   清除 痕迹
            finish();
            EventBus.getDefault().post(new LoginBus(false));
            LoginNewActivity.launchIfIdle(context);
        });
        logoutViewModel.getState().observe(this, error -> {
            ToastUtils.showText(error.getMessage());
        });
        binding.messageText.setOnClickListener(this);
        binding.loginOutButton.setOnClickListener(this);
    }

    @Override
    protected ActivityLoginOutBinding createBinding(LayoutInflater inflater) {
        return ActivityLoginOutBinding.inflate(inflater);
    }


    /**
     * Only the logout case sends a request; its result arrives through the observer in initView,
     * not here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_think:
                finish();
                break;
            case R.id.tv_sure:

                logoutViewModel.logout();
                break;

        }
    }

}
