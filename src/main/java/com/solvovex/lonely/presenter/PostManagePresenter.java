/*
 * Presenter over an ImModel for the session list, group info, read marks, session status and
 * pinning. Its destory override unregisters the model before the base teardown runs.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.ImModel;

public class PostManagePresenter extends BasePresenter {
    private ImModel mModel;

    public PostManagePresenter(ContractPresenter view) {
        super(view);
        mModel = new ImModel(this, view.getHostActivity());
        netModel = mModel;
    }

    @Override
    public void destory() {
        // The model is unregistered before super.destory. PrivateChatPresenter does the reverse
        // and runs the base teardown first.
        mModel.unregister();
        super.destory();
    }

    public void getFeedMessageCount(int what) {
        mModel.requestGroupChatList(what);
    }

    public void getSocketOnline(int id, long id1) {
        mModel.markMessageRead(id, id1);
    }
    public void getA8(int local_id,String socket_id,int what) {
        mModel.requestGroupInfo(local_id, socket_id,what);
    }

    public void setStatus(int id, int status, int type) {
        mModel.updateSessionStatus(id, status, type);
    }

    /**
     * zhiDing sends the flag 1 and cannelZhiDing sends the flag 2 to the same setSessionTop call,
     * together with the id and the what code.
     */
    public void zhiDing(int id,int what){
        mModel.setSessionTop(id, 1,what);
    }
    public void cannelZhiDing(int id,int what){
        mModel.setSessionTop(id, 2,what);
    }
}
