/*
 * Forwards registration and captcha requests to a RegisterPresenter model. The model is created
 * from the view's host activity and also assigned to the inherited netModel field.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.RegisterPresenter;

public class LoginPresenter2 extends BasePresenter {
    private RegisterPresenter mModel;

    public LoginPresenter2(Contract.ContractPresenter view) {
        super(view);
        mModel = new RegisterPresenter(this, view.getHostActivity());
        netModel = mModel;
    }

    public void register(String cellNum, String code, String androidId, String nickname,String sex,String birthday,String city,String inviteCode, int tag) {
        // All eight registration fields reach the model unchanged and in the same order, followed
        // by the tag.
        mModel.register(cellNum, code, androidId, nickname,sex,birthday,city,inviteCode, tag);
    }


    public void getYanZhengMa(int tag) {
        mModel.fetchCaptcha(tag);
    }
}
