/*
 * Presenter that sends captcha, SMS, phone-binding, registration and reset requests to the model
 * class LoginPresenter from drama.model. That class is distinct from the presenter of the same
 * simple name. Arguments pass through in order with no checks; verifysms reaches loginAlternate
 * and bindingPhone reaches loginByName.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.LoginPresenter;

/**
 * Verification codes and phone binding
 */

public class PhoneVerifyPresenter extends BasePresenter {
    private LoginPresenter mModel;

    public PhoneVerifyPresenter(ContractPresenter view) {
        super(view);
        mModel = new LoginPresenter(this, view.getHostActivity());
        netModel = mModel;
    }

    public void getYanZhengMa(int what) {
        mModel.fetchLoginCaptcha(what);
    }

    public void verifysms(String Phone, String phoneCode, int what) {
        mModel.loginAlternate(Phone, phoneCode, what);
    }


    public void bindingPhone(String Phone, String phoneCode, int what) {
        mModel.loginByName(Phone, phoneCode, what);
    }

    public void getCode(String mobileNumber, String validCode, String pwd1, String pwd2, int what) {
        // Both passwords are passed on as given; nothing here compares pwd1 with pwd2.
        mModel.registerByPhone(mobileNumber, validCode, pwd1, pwd2, what);
    }

    public void getCodeForget(String mobileNumber, String validCode, String pwd1, String pwd2, int what) {
        mModel.resetPasswordByPhone(mobileNumber, validCode, pwd1, pwd2, what);
    }

}
