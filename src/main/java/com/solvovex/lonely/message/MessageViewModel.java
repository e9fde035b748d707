/*
 * ViewModel for the message list. It forwards each call to one MessageListPresenter built on its
 * own state and data LiveData, and it owns the LiveData for status-change and pin replies, binding
 * them to the presenter when it is constructed.
 */
package com.solvovex.lonely.message;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.SetMesStatusBean;
import com.solvovex.lonely.bean.ZhiDingBean;
import com.solvovex.lonely.data.common.LiveDataViewModel;

import java.util.List;

public class MessageViewModel extends LiveDataViewModel<List<MessageFragmentInnerBean>> {

    private final MessageListPresenter listPresenter = new MessageListPresenter(getState(),getData());

    private final MutableLiveData<SetMesStatusBean> statusLiveData = new MutableLiveData<>();
    private final MutableLiveData<ZhiDingBean> topLiveData = new MutableLiveData<>();

    public MessageViewModel() {
        // Binding here, before any request can be made, gives the presenter somewhere to post
        // status and pin replies.
        listPresenter.bindLiveData(statusLiveData,topLiveData);
    }

    public void loadMessages(int type) {
        listPresenter.loadMessages(type);
    }

    public MutableLiveData<SetMesStatusBean> getStatusLiveData() {
        return statusLiveData;
    }

    public MutableLiveData<ZhiDingBean> getTopLiveData() {
        return topLiveData;
    }

    public void publishMessages(List<MessageFragmentInnerBean> messageList) {
        listPresenter.publishMessages(messageList);
    }

    public void changeStatus(MessageFragmentInnerBean messageBean,int status) {
        listPresenter.changeStatus(messageBean,status);
    }

    public void deleteMessage(MessageFragmentInnerBean messageBean) {
        listPresenter.deleteMessage(messageBean);
    }

    public void pinMessage(int sessionId) {
        // Pinning sends is_top 1, unpinning sends 2, and the presenter marks the reply as pinned
        // only for 1.
        listPresenter.setTop(sessionId,1);
    }

    public void unpinMessage(int sessionId) {
        listPresenter.setTop(sessionId,2);
    }
}
