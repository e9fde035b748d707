/*
 * Presenter whose one action, bindPhoneWindow, passes a city string and a what code unchanged to
 * the deleteById call of a DeletePresenter model. The model is built for the view's host activity.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.DeletePresenter;

/**
 * Phone binding
 */

public class BindPhonePresenter extends BasePresenter {
    private DeletePresenter mModel;

    public BindPhonePresenter(ContractPresenter view) {
        super(view);
        mModel = new DeletePresenter(this, view.getHostActivity());
        // The same model object is also kept in the inherited netModel field.
        netModel = mModel;
    }

    public void bindPhoneWindow(String userCity, int what) {
        mModel.deleteById(userCity, what);
    }

}
