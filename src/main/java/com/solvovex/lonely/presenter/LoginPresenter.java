/*
 * Thin presenter over LoginModel. Each public method passes its arguments and the what code
 * straight to one LoginModel request, with no checks and no conversion. The model is created once
 * in the constructor, with this presenter and the view's host activity, and the same object is
 * also held in the inherited netModel field.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.LoginModel;

public class LoginPresenter extends BasePresenter {
    private LoginModel mModel;
    public LoginPresenter(ContractPresenter view) {
        super(view);
        mModel = new LoginModel(this, view.getHostActivity());
        netModel = mModel;
    }

    public void getCode(String str,int what) {
        mModel.requestLoginCode(str,what);
    }

    public void login_qq_wx(String name,String password,int what) {
        mModel.loginWithThirdParty(name, password,what);
    }

    public void loginYzm(String Phone,String phoneCode,int what) {
        mModel.loginWithPhonePassword(Phone,phoneCode,what);
    }


    public void login(String name,String password,int what) {
        mModel.loginWithPassword(name,password,what);
    }

    public void getYanZhengMa(int what) {
        mModel.requestLoginConfig(what);
    }
}
