/*
 * View model whose fetchUserInfo loads the profile through an EditUserInfoRequest that shares its
 * state and data LiveData.
 */
package com.solvovex.lonely.viewmodel;

import com.solvovex.lonely.bean.EditUserInfoBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

public class EditUserInfoViewModel extends LiveDataViewModel<EditUserInfoBean> {

    private final EditUserInfoRequest request;

    public EditUserInfoViewModel() {
        request = new EditUserInfoRequest(getState(), getData());
    }

    public void fetchUserInfo() {
        request.fetchUserInfo();
    }
}
