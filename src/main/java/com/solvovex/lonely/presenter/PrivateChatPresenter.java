/*
 * Presenter for one-to-one chat over a PrivateMessageApi model, where most methods forward a
 * single request. sendChatMessage builds a PrivateChatItemBean locally and sends its text only
 * when the app-wide socket status is 2 and mMyId is non-zero. The item's millisecond creation time
 * becomes the local message id. destory runs the base teardown first and then unregisters the
 * model.
 */
package com.solvovex.lonely.presenter;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.contract.Contract.ContractPresenter;
import com.solvovex.lonely.drama.model.PrivateMessageApi;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.CommonUtils;

public class PrivateChatPresenter extends BasePresenter {

    private PrivateMessageApi mModel;

    public PrivateChatPresenter(ContractPresenter view) {
        super(view);
        mModel = new PrivateMessageApi(this, view.getHostActivity());
        netModel = mModel;
    }

    public void outLogin(int what) {
        mModel.requestPushId(what);
    }

    public void actBlack(int id, int state, int what) {
        mModel.requestActOnTarget(id, state, what);
    }

    public void followAction(int id, int state, int what) {
        mModel.followUser(id, state, what);
    }




    public void getUserContent(int what) {
        mModel.requestUnreadCount(what);
    }

    public void getShareContent(int what) {
        mModel.requestRecentChats(what);
    }

    public void getUserinfoList(int limit, int local_id, int what) {
        mModel.requestUserPage(limit, local_id,what);
    }
    public void getVipSetting(int local_id, int what) {
        mModel.reportCity(local_id,what);
    }

    public void getgold(int what) {
        mModel.requestChatList(what);
    }

    public void getUserInfo( int what) {
        mModel.requestChatSettings(what);
    }

    public void sendChatMessage(int mMyId, int mFriendId, String filePath, int position, int msgType, String content) {

        // Message type 17 carries the position as its text
        PrivateChatItemBean item = createMessageItemBean(mMyId, mFriendId, filePath, "", msgType == 17 ? position + "" : content, msgType,
                0, 0);


        AppLog.debug(PrivateChatPresenter.class.getSimpleName(), "sendChatMessage chatId=" + mMyId + ",content=" + content + ",socketStatus=" + App.getInstance().socketStatus);

        // Only sent while the socket status is 2
        if (App.getInstance().socketStatus != 2)

        {
            return;
        }

        // A zero mMyId also skips sending. mMyId becomes target_id, and item.getTime(), the
        // creation time in milliseconds, becomes localMsgId.
        if (mMyId != 0) {
            sendChatToServer(mMyId, msgType, item.getC2(), item.getTime(), item.isHasRunSend());
        }

    }

    /**
     * 发送消息
     */
    private void sendChatToServer(int target_id, int type, String msg, long localMsgId, boolean isContinueSend) {
        if (mModel != null) {
            mModel.sendRealPrivateMessage(target_id, type, msg, localMsgId, isContinueSend);
        }
    }


    public void addChat(int localId) {
        if (mModel!=null){
            // Sends a type-1 message to localId whose text is the current millisecond time as a
            // string. All the remaining text arguments are empty.
            mModel.sendMessage(localId, 1, System.currentTimeMillis() + "", 0, "", "", "", "", "");
        }
    }


    public PrivateChatItemBean createMessageItemBean(int mMyId, int mFriendId, String imgUrl, String username, String msgContent, int msgType, double time, int audioDuration) {
        // Each item built here is marked as sent by self, with chatId set to mMyId and su set to
        // mFriendId. The time parameter is stored in lastms; the send timestamps come from the
        // clock.
        PrivateChatItemBean item = new PrivateChatItemBean(1);
        item.setSelf(true);
        item.setChatId(mMyId);
        item.setSelfStatus(1);
        item.setSu(mFriendId);

        item.setImg(imgUrl);
        item.setC1(username);
        item.setC2(msgContent);  // Content内容
        item.setMt(msgType);
        item.setTime(System.currentTimeMillis());  // Send local timestamp(发送本地时间戳)
        item.setMs(CommonUtils.currentTimeSeconds());
        item.setLastms(time);
        item.setDuration(audioDuration);
        return item;
    }




    @Override
    public void destory() {
        super.destory();
        if (mModel != null) {
            mModel.unregister();
        }
    }

    public void signin(int what) {
        mModel.requestDefaultData(what);
    }
}
