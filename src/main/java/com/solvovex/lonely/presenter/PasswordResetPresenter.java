/*
 * Presenter that hands password changes to a PasswordPresenter model built in the constructor.
 * updataPwd and phonefindpass take the same five arguments and pass them on in the same order. The
 * first calls changePasswordLegacy and the second calls changePassword.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.PasswordPresenter;

public class PasswordResetPresenter extends BasePresenter {
    private PasswordPresenter mModel;

    public PasswordResetPresenter(ContractPresenter view) {
        super(view);
        mModel = new PasswordPresenter(this, view.getHostActivity());
        netModel = mModel;
    }

    public void updataPwd(String Phone, String PayPass, String userSafe, String s, int what) {
        mModel.changePasswordLegacy(Phone, PayPass, userSafe, s, what);
    }
    /**
     * Retrieve password via phone（手机找回密码）
     */
    public void phonefindpass(String Phone, String PayPass, String userSafe, String s, int what) {
        mModel.changePassword(Phone, PayPass, userSafe, s, what);
    }

}
