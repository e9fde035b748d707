/*
 * Logs the user out through LoginOutRequest. That request is given the base class's state and data
 * LiveData, so its results reach this ViewModel's observers.
 */
package com.solvovex.lonely.data.viewmodel;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.LoginOutBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;
import com.solvovex.lonely.viewmodel.LoginOutRequest;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.Utils2;

/**
 * 退出登录相关的viewModel
 */
public class LogoutViewModel extends LiveDataViewModel<LoginOutBean> {

    private final LoginOutRequest loginRepository = new LoginOutRequest(getState(), getData());

    public void logout() {
        String deviceId = AppUtil.getDeviceId(App.getAppContext());
        // The device id is sent as its MD5 hash, together with a fixed "1" argument.
        String deviceIdMd5 = Utils2.md5(deviceId);
        loginRepository.logout(deviceIdMd5, "1");
    }

}
