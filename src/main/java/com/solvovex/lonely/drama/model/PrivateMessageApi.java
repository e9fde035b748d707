/*
 * Combines HTTP requests and socket messages for private chat on one Contract.ResultView. HTTP
 * calls build an ArrayMap of parameters and go through requestWithTag, except followUser, which
 * uses requestWithMap so that FollowRequestHandler sees a successful follow. Socket sends go
 * through App.sendSocketMessage. The server's replies come back through onMessage, which this
 * instance receives because the constructor registers it with App. Replies become onSuccess or
 * onError according to their type field, and unregister must be called to stop receiving them.
 */
package com.solvovex.lonely.drama.model;

import android.content.Context;
import android.util.ArrayMap;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.LogUtil;
import com.solvovex.lonely.util.Utils2;

import java.util.Map;

import org.json.JSONObject;

public class PrivateMessageApi extends BaseApiModel implements App.AppEventListener {
    /**
     * Every socket reply handled in onMessage is reported under this one tag, not under the tag
     * of the call that sent it. NearbyApi.NEARBY_TAG has the same value, so a view using both
     * cannot tell their results apart by tag.
     */
    public static final int PRIVATE_MSG_TAG = 999999;

    public PrivateMessageApi(Contract.ResultView callback, Context context) {
        super(callback, context);
        // Registration happens at construction, so each instance gets socket replies from the
        // moment it is built until unregister runs.
        App.getInstance().registerSocketListener(this);
    }

    //对目标用户执行操作
    public void requestActOnTarget(int targetId, int act, int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("target_id", targetId + "");
        map.put("act", act + "");
        // Sends target_id and act to apiService.blockUser; the result arrives under the caller's
        // tag.
        requestWithTag(apiService.blockUser(map), tag);
    }

    /**
     * 通过长连接发送消息
     *
     * @param messageKey 消息的标识
     * @return 是否已发出
     */
    public boolean sendMessage(int userId,
                               int targetId,
                               String messageKey,
                               int type,
                               String content,
                               String reply,
                               String replyStruct,
                               String replyUrl,
                               String extra) {
        // True only means the message was handed to the socket. The server's answer arrives later
        // through onMessage. The 10 passed here is the same value onMessage maps to AddChatBean.
        return App.getInstance().sendSocketMessage(JsonRequests.buildTopicPostWithChat(
                userId,
                targetId,
                messageKey,
                type,
                content,
                reply,
                replyStruct,
                replyUrl,
                extra), messageKey, 10, -1);
    }

    /**
     * 解绑长连接回调 销毁时调用
     */
    public void unregister() {
        App.getInstance().unregisterSocketListener(this);
    }

    /**
     * 关注
     *
     * @param act
     * @param targetId
     * @param tag
     */
    public void followUser(int act, int targetId, int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("act", act + "");
        map.put("target_id", targetId + "");
        // The literal url and the same map are handed to requestWithMap, which passes them to
        // FollowRequestHandler only when the server returns code 100000.
        requestWithMap(apiService.followUser(map), "api/user/follow", tag, map);
    }

    public void requestRecentChats(int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Calls apiService.getInviteShare with an empty parameter map.
        requestWithTag(apiService.getInviteShare(map), tag);
    }

    public void requestUnreadCount(int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Calls apiService.getUserStatistics with an empty parameter map.
        requestWithTag(apiService.getUserStatistics(map), tag);
    }

    public void requestChatSettings(int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Calls apiService.getUserInfo with an empty parameter map.
        requestWithTag(apiService.getUserInfo(map), tag);
    }

    public void requestUserPage(int userId, int page, int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("userid", userId + "");
        map.put("page", page + "");
        requestWithTag(apiService.getUserDetail(map), tag);
    }

    /**
     * 上传城市
     *
     * @param city
     * @param tag
     */
    public void reportCity(int city, int tag) {
        Map<String, String> map = new ArrayMap<>();
        // The city value is sent as decimal text through apiService.setUserSettings, and it is
        // logged after the request has been started.
        map.put("city", String.valueOf(city));
        requestWithTag(apiService.setUserSettings(map), tag);
        LogUtil.e("是否显示位置:" + city);
    }

    public void requestChatList(int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Calls apiService.drawGold with an empty parameter map.
        requestWithTag(apiService.drawGold(map), tag);
    }

    /**
     * 上传pushid
     *
     * @param tag
     */
    public void requestPushId(int tag) {
        Map<String, String> map = new ArrayMap<>();
        // The pushid value is the Utils2.md5 hash of the device id, sent through
        // apiService.logoutUser.
        map.put("pushid", Utils2.md5(AppUtil.getDeviceId(App.getInstance())));
        requestWithTag(apiService.logoutUser(map), tag);
    }

    /**
     * 长连接发送私信
     *
     * @param userId
     * @param targetId
     * @param content
     * @param messageId
     * @param useHistory 为true时按状态2构建消息
     * @return 是否已发出
     */
    public boolean sendRealPrivateMessage(int userId,
                                          int targetId,
                                          String content,
                                          long messageId,
                                          boolean useHistory) {
        // Each branch builds the message twice, once to log and once to send, so the builder must
        // return the same text for the same input. messageId as text is the send key. The 4 here
        // is the same reply type onMessage maps to SendPrivateMesBean.
        if (useHistory) {
            LogUtil.i("sendrealmessageprivate", JsonRequests.buildChatMessageWithState(userId,
                    targetId,
                    content, messageId, 2));
            return App.getInstance().sendSocketMessage(JsonRequests.buildChatMessageWithState(userId, targetId,
                    content, messageId, 2), messageId + "", 4, userId);
        }
        LogUtil.i("sendrealmessageprivate", JsonRequests.buildChatMessage(userId, targetId, content, messageId));
        return App.getInstance().sendSocketMessage(JsonRequests.buildChatMessage(userId, targetId, content, messageId),
                messageId + "", 4, userId);
    }

    public void requestDefaultData(int tag) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Calls apiService.signIn with an empty parameter map.
        requestWithTag(apiService.signIn(map), tag);
    }

    @Override
    public void onMessage(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            //长连接消息类型
            int mLongConnect = jsonObject.getInt("a");
            switch (mLongConnect) {
                case 4: {
                    // Type 4 replies are parsed whole as SendPrivateMesBean and succeed only when
                    // their code equals BaseSocketBean.SUCCESS_CODE.
                    SendPrivateMesBean baseBean = gson.fromJson(msg, SendPrivateMesBean.class);
                    if (baseBean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(baseBean, PrivateMessageApi.PRIVATE_MSG_TAG, true);
                    } else {
                        // On failure the bean is filled with the code as text, the notice or else
                        // the message, and TYPE_SHOW or TYPE_DEAL, matching how BaseApiModel
                        // builds error results.
                        baseBean.androidcode = "" + baseBean.getCode();
                        baseBean.desc = baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice();
                        baseBean.androidType = baseBean.getNotice() == null ?
                                ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;
                        callback.onError(baseBean, PrivateMessageApi.PRIVATE_MSG_TAG);
                    }
                    break;
                }
                case 10: {
                    // Type 10 replies are parsed as AddChatBean and handled in the same way as
                    // type 4.
                    AddChatBean baseBean = gson.fromJson(msg, AddChatBean.class);
                    if (baseBean.getCode() == BaseSocketBean.SUCCESS_CODE) {
                        callback.onSuccess(baseBean, PrivateMessageApi.PRIVATE_MSG_TAG, true);
                    } else {
                        baseBean.androidcode = "" + baseBean.getCode();
                        baseBean.desc = baseBean.getNotice() == null ? baseBean.getMessage() : baseBean.getNotice();
                        baseBean.androidType = baseBean.getNotice() == null ?
                                ResultBean.TYPE_DEAL : ResultBean.TYPE_SHOW;
                        callback.onError(baseBean, PrivateMessageApi.PRIVATE_MSG_TAG);
                    }
                    break;
                }
                // Any other reply type is ignored, so the view gets no callback for it.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Socket errors and send acknowledgements produce no callback to the view.
     */
    @Override
    public void onSocketError(int action) {

    }

    @Override
    public void onSendSuccess(String topic, int qos, int mSocketConterNum, int mProtoCount) {

    }
}
