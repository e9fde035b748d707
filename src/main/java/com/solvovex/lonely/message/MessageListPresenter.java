/*
 * Supplies the message list screen. It reads saved conversations of one type from the local
 * ObjectBox store in a background task, marks each with online status from MessageManager's last
 * online snapshot, sorts them and posts the list to dataLiveData. publishMessages puts lists built
 * elsewhere through the same marking and sorting. Status and pin changes go to the server by HTTP
 * and post their replies to the LiveData passed to bindLiveData, which must be called before
 * either request succeeds. A status change also asks MessageManager to update that conversation,
 * using the type loaded last.
 */
package com.solvovex.lonely.message;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.GetOnlineBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.bean.MessageFragmentInnerBean_;
import com.solvovex.lonely.bean.SetMesStatusBean;
import com.solvovex.lonely.bean.ZhiDingBean;
import com.solvovex.lonely.data.ApiError;
import com.solvovex.lonely.data.ApiResponseHandler;
import com.solvovex.lonely.data.ThreadManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.data.common.BaseRepository;
import com.solvovex.lonely.util.ListUtils;

import io.objectbox.Box;

import java.util.Collections;
import java.util.List;

/**
 * 消息列表
 */
public class MessageListPresenter extends BaseRepository<List<MessageFragmentInnerBean>> {

    private MutableLiveData<SetMesStatusBean> statusLiveData;
    private MutableLiveData<ZhiDingBean> topLiveData;

    /**
     * Opened once per presenter from the app's shared BoxStore.
     */
    private final Box<MessageFragmentInnerBean> messageBox =
            App.getInstance().getBoxStore().boxFor(MessageFragmentInnerBean.class);
    /**
     * Type from the last loadMessages call; it is 0 until then, and refreshMessage passes it on.
     */
    private int currentType;
    /**
     * Read once, when the presenter is built; every query uses this value.
     */
    private final int userId = UserManager.getInstance().getUserId();

    public MessageListPresenter(MutableLiveData<ApiError> stateLiveData, MutableLiveData<List<MessageFragmentInnerBean>> dataLiveData) {
        super(stateLiveData, dataLiveData);
    }

    /**
     * <p>
     * 组装消息所需数据<br>
     * 此数据取自onLine
     */
    private void attachOnlineStatus(List<MessageFragmentInnerBean> messageList) {

        if (ListUtils.isNullOrEmpty(messageList)) return;

        // Clears every online value first, so a conversation missing from the snapshot ends up
        // with an empty string rather than an earlier status.
        for(MessageFragmentInnerBean bean : messageList) {
            bean.setOnline("");
        }

        GetOnlineBean getOnlineBean = MessageManager.getInstance().getOnlineBean();

        if(getOnlineBean == null) return;

        GetOnlineBean.DataBean dataBean = getOnlineBean.getData();

        List<GetOnlineBean.DataBean.ListBean> onlineList = dataBean == null ? null : dataBean.getList();

        if(ListUtils.isNullOrEmpty(onlineList)) return;

        // A nested scan matches entries by id. A null online value is replaced with an empty
        // string in the snapshot entry itself before it is copied, and if several entries share an
        // id, the last one wins.
        for(GetOnlineBean.DataBean.ListBean listBean : onlineList) {
            for(MessageFragmentInnerBean messageBean: messageList) {
                if(listBean.getId() == messageBean.getId()) {
                    if(listBean.getOnline() == null) {
                        listBean.setOnline("");
                    }
                    messageBean.setOnline(listBean.getOnline());
                }
            }
        }
    }

    /**
     * 加载聊天记录列表
     *
     * @param type 聊天记录类型
     */
    public void loadMessages(int type) {
        this.currentType = type;

        // Notifies MessageManager listeners first; the local query below does not wait for them.
        MessageManager.getInstance().loadMessages();

        ThreadManager.getInstance().executeTask(new ThreadManager.MainTask() {
            @Override
            public void runInBackground() {
                // Filters on the current user, with both message_type and child_type equal to the
                // requested type; for type 2, only rows where both are 2 are returned.
                List<MessageFragmentInnerBean> list = messageBox.query()
                        .equal(MessageFragmentInnerBean_.uid_android, userId)
                        .equal(MessageFragmentInnerBean_.message_type, type)
                        .equal(MessageFragmentInnerBean_.child_type, type)
                        .build().find();

                attachOnlineStatus(list);
                // A new MessageFragmentInnerBean serves as the Comparator, so its compare method
                // decides the order.
                Collections.sort(list,new MessageFragmentInnerBean());
                dataLiveData.postValue(list);
            }
        });
    }

    /**
     * Sorts the given list in place, so the caller's own list is changed, and that same object is
     * posted.
     */
    public void publishMessages(List<MessageFragmentInnerBean> messageList) {
        attachOnlineStatus(messageList);
        Collections.sort(messageList,new MessageFragmentInnerBean());
        dataLiveData.postValue(messageList);
    }

    /**
     * 刷新聊天记录列表
     *
     * @param messageBean 需要刷新的消息
     */
    public void refreshMessage(MessageFragmentInnerBean messageBean) {
        MessageManager.getInstance().updateMessage(messageBean.getId(), currentType);
    }

    public void bindLiveData(MutableLiveData<SetMesStatusBean> statusLiveData, MutableLiveData<ZhiDingBean> topLiveData) {
        this.statusLiveData = statusLiveData;
        this.topLiveData = topLiveData;
    }

    public void changeStatus(final MessageFragmentInnerBean messageBean,int status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("session_id", String.valueOf(messageBean.getId()));
        map.put("status", "" + status);

        ApiResponseHandler.getInstance().requestSimple(apiService.setMessageStatus(map), new ApiResponseHandler.Callback<SetMesStatusBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(SetMesStatusBean bean) {
                // Posts the reply first, then asks MessageManager to update that conversation.
                statusLiveData.postValue(bean);
                refreshMessage(messageBean);
            }
        });
    }

    public void deleteMessage(MessageFragmentInnerBean messageBean) {
        // Removes the row only from the local store; there is no server call and no new list is
        // posted.
        messageBox.remove(messageBean);
    }

    public void setTop(final int sessionId,final int top) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("session_id",""+sessionId);
        map.put("is_top",""+top);

        ApiResponseHandler.getInstance().requestSimple(apiService.setTop(map), new ApiResponseHandler.Callback<ZhiDingBean>() {
            @Override
            public void onError(ApiError error) {
                stateLiveData.postValue(error);
            }

            @Override
            public void onSuccess(ZhiDingBean bean) {
                // The flag comes from the requested value, not from the reply: top 1 gives true
                // and any other value gives false.
                bean.setTop(top == 1);
                topLiveData.postValue(bean);
            }
        });
    }
}
