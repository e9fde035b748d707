/*
 * Connects instant-messaging traffic to a Contract.ResultView. Group info, the group chat list,
 * session status and session pinning are HTTP requests through BaseApiModel.requestWithTag, while
 * the read mark goes out through App's sendToServer. On construction the instance joins App's
 * event listeners, so socket frames arrive in onMessage. There they are routed on their integer
 * "a" field into typed beans and handed to the callback with DEFAULT_CODE; send results arrive
 * through onSendSuccess. Call unregister when the owning screen is done, or socket events keep
 * reaching it.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.GetOnlineBean;
import com.solvovex.lonely.bean.GroupChatRemoveBean;
import com.solvovex.lonely.bean.MesInfoChangeBean;
import com.solvovex.lonely.bean.MessageFragmentBean;
import com.solvovex.lonely.bean.PrivateMesChangedBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.bean.SendPrivateMesBean;
import com.solvovex.lonely.bean.SendToServerIsSuccessBean;
import com.solvovex.lonely.contract.Contract;
import com.solvovex.lonely.util.JsonRequests;
import com.solvovex.lonely.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即时通讯Model
 */
public class ImModel extends BaseApiModel implements App.AppEventListener {

    /**
     * Request code given to the callback for every result built from socket events, since those
     * have no caller-chosen code; a view can compare against it to tell pushed results from its
     * own HTTP requests.
     */
    public static final int DEFAULT_CODE = 999999;

    public ImModel(Contract.ResultView callback, Activity context) {
        super(callback, context);
        // Registering here means socket events reach this instance as soon as it is built, so each
        // instance needs one matching unregister call.
        App.getInstance().addEventListener(this);
    }

    /**
     * 取消注册
     */
    public void unregister() {
        App.getInstance().removeEventListener(this);
    }

    /**
     * 群组详情
     * @param requestCode
     * @param gm_id
     */
    public void requestGroupInfo(int requestCode, String gm_id,int fromHome) {
        // The requestCode argument is sent as the "a" field, and fromHome is the code
        // requestWithTag hands back to the callback.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("a", "" + requestCode);
        map.put("gi", "" + gm_id);
        requestWithTag(RequestParams.groupInfo(map), fromHome);
    }

    public void requestGroupChatList(int from) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(RequestParams.groupChatList(map), from);
    }

    /**
     * 消息已读
     * @param a_session_id
     * @param session_id
     */
    public void markMessageRead(int a_session_id,long session_id){
        // Goes through App's sendToServer rather than requestWithTag; a_session_id both builds the
        // payload and is passed again on its own, and session_id is sent as its decimal string.
        App.getInstance().sendToServer(JsonRequests.buildCodeOnly(a_session_id), "" + session_id, a_session_id, 0);
    }

    /**
     * 对话的状态更新
     * @param session_id
     * @param status
     * @param requestCode
     */
    public void updateSessionStatus(int session_id, int status, int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("session_id", "" + session_id);
        map.put("status", "" + status);
        requestWithTag(RequestParams.sessionStatus(map), requestCode);
    }

    /**
     * 设置会话置顶或取消置顶
     * @param session_id
     * @param is_top
     * @param requestCode
     */
    public void setSessionTop(int session_id, int is_top, int requestCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("session_id", "" + session_id);
        map.put("is_top", "" + is_top);
        requestWithTag(RequestParams.sessionTop(map), requestCode);
    }

    @Override
    public void onSendSuccess(String result, int from, int success, int noExist) {
        // Packs the four send-result values into one bean so the view receives them through the
        // same onSuccess path as pushed messages.
        SendToServerIsSuccessBean sendToServerIsSuccess = new SendToServerIsSuccessBean(result, from, success, noExist);
        callback.onSuccess(sendToServerIsSuccess, DEFAULT_CODE, true);
    }

    @Override
    public void onSocketError(int errorCode) {

    }

    @Override
    public void onMessage(String message) {
        try {
            JSONObject response = new JSONObject(message);
            // getInt throws JSONException when "a" is missing or not numeric; the catch below only
            // prints it, so such frames reach neither onSuccess nor onError. The object is parsed
            // only to route, and each case parses the whole message again into its bean.
            int a = response.getInt("a");
            switch (a){

                case 4:
                    SendPrivateMesBean sendPrivateMes = JsonUtils.fromJson(message,SendPrivateMesBean.class);
                    callback.onSuccess(sendPrivateMes, DEFAULT_CODE, true);
                    break;
                case 5:
                    PrivateMesChangedBean privateMesChanged = JsonUtils.fromJson(message,PrivateMesChangedBean.class);
                    callback.onSuccess(privateMesChanged, DEFAULT_CODE, true);
                    break;
                case 8:
                    MessageFragmentBean messageFragmentBean = JsonUtils.fromJson(message,MessageFragmentBean.class);
                    // Only case 8 checks the bean's code; the other cases go straight to
                    // onSuccess.
                    if (messageFragmentBean.getCode()==BaseSocketBean.SUCCESS_CODE){
                        callback.onSuccess(messageFragmentBean, DEFAULT_CODE, true);
                    }else {
                        messageFragmentBean.androidcode = ""+messageFragmentBean.getCode();
                        // Example: a code of 7 with notice "x" gives androidcode "7", desc "x" and
                        // TYPE_SHOW; with a null notice, desc falls back to getMessage and the
                        // type is TYPE_DEAL.
                        messageFragmentBean.desc = messageFragmentBean.getNotice()==null?messageFragmentBean.getMessage():messageFragmentBean.getNotice();
                        messageFragmentBean.androidType = messageFragmentBean.getNotice()==null?ResultBean.TYPE_DEAL:ResultBean.TYPE_SHOW;
                        callback.onError(messageFragmentBean, DEFAULT_CODE);
                    }
                    break;
                case 15:
                    //会话信息变更通知
                    MesInfoChangeBean mesInfoChange = JsonUtils.fromJson(message,MesInfoChangeBean.class);
                    callback.onSuccess(mesInfoChange, DEFAULT_CODE, true);
                    break;
                case 30:
                    //有人上下线提醒
                    GetOnlineBean getOnline = JsonUtils.fromJson(message,GetOnlineBean.class);
                    callback.onSuccess(getOnline, DEFAULT_CODE, true);
                    break;
                case 33:
                    //群聊中被踢出
                    GroupChatRemoveBean groupChatRemove = JsonUtils.fromJson(message, GroupChatRemoveBean.class);
                    callback.onSuccess(groupChatRemove, DEFAULT_CODE, true);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
