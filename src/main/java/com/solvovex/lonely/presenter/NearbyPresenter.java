/*
 * Presenter that sends either a longitude/latitude update or a recommended-users request to a
 * NearbyApi model. The model is created in the constructor for the view's host activity, and the
 * what code passes through unchanged.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.NearbyApi;

public class NearbyPresenter extends BasePresenter {

    private NearbyApi mModel;

    public NearbyPresenter(ContractPresenter view) {
        super(view);
        mModel = new NearbyApi(this, view.getHostActivity());
        netModel = mModel;
    }

    public void updataLocation(String lng1, String lat1, int what) {
        mModel.updateLocation(lng1,lat1,what);
    }

    public void getNearPerson(int what) {
        mModel.requestRecommendUsers(what);
    }
}
