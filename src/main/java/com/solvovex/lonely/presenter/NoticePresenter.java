/*
 * Forwards notice requests to a ListPresenter model built from the host activity and shared as
 * netModel. getNoticeList passes id and type to fetchPage, while setClearList passes only the type
 * to fetchList.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.drama.model.ListPresenter;

public class NoticePresenter extends BasePresenter {
    private ListPresenter mModel;

    public NoticePresenter(Contract.ContractPresenter view) {
        super(view);
        mModel = new ListPresenter(this, view.getHostActivity());
        netModel = mModel;
    }

    public void getNoticeList(int id ,int type, int tag) {
        mModel.fetchPage(id, type , tag);
    }


    public void setClearList(int type){
        mModel.fetchList( type);
    }

}
