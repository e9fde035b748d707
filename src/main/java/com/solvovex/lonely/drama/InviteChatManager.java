/*
 * Sends an invite into a new chat when the matching flow pushes one. On a type 7 match push, it
 * stores the invite text and sends a socket request with action 10, tagged with the current time.
 * When a successful action 10 reply echoes that tag, it takes the new chat id from the reply and
 * sends the invite text into that chat as message type 18. Both listeners are registered once, in
 * the singleton's private constructor, and they share pendingRequestId, inviteContent, chatId and
 * sessionId. setSessionId has to be called before a push arrives.
 */
package com.solvovex.lonely.drama;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.AddChatBean;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.dialog.DialogFactory;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.CommonUtils;
import com.solvovex.lonely.util.JsonRequests;

import org.json.JSONObject;

public class InviteChatManager {

    /**
     * 邀请聊天消息类型
     */
    private static final int MT_INVITE_CHAT = 18;

    private final Gson gson = new Gson();

    /**
     * Time tag of the last request; only a reply whose s field equals it is handled. It is null
     * until the first type 7 push.
     */
    private String pendingRequestId;
    private String inviteContent;

    private int chatId;
    private int sessionId;

    public static InviteChatManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * <p>
     * 发送邀请消息
     * </p>
     */
    private void sendInviteMessage() {
        AppLog.debug(InviteChatManager.class.getSimpleName(),
                "sendInviteMessage chatId=" + chatId + ",content=" + inviteContent + ",socketStatus=" + App.getInstance().socketStatus);
        // Returns early, sending nothing, unless socketStatus equals 2.
        if (App.getInstance().socketStatus != 2) return;

        // chatId stays 0 until a matching reply has set it.
        if (chatId != 0) {
            long current = System.currentTimeMillis();
            // The same millisecond value is the message timestamp and, as a string, the key passed
            // to sendSocketMessage.
            App.getInstance().sendSocketMessage(JsonRequests.buildChatMessage(chatId,
                    MT_INVITE_CHAT, inviteContent, current), current + "",
                    4, chatId);
        }
    }

    public void cancelInvite() {
        // Cancelling calls tryStartMatch with type 8 and 0; a type 8 failure is then shown as a
        // dialog by the listener set up in the constructor.
        OfficialDramaManager.getInstance().tryStartMatch(8, 0);
    }

    /**
     * <p>
     * 构建聊天列表项
     * </p>
     */
    public PrivateChatItemBean buildChatItem(int chatId, int uid, String icon, String text1, String text2, int mt,
                                             double lastms, int duration) {

        // Every item is built as type 1 and marked as the user's own message with selfStatus 1.
        int chatItemType = 1;

        PrivateChatItemBean bean = new PrivateChatItemBean(chatItemType);
        bean.setSelf(true);
        bean.setChatId(chatId);
        bean.setSelfStatus(1);
        bean.setSu(uid);
        bean.setImg(icon);
        bean.setC1(text1);
        bean.setC2(text2);
        bean.setMt(mt);
        // time is in milliseconds, while ms takes CommonUtils.currentTimeSeconds.
        bean.setTime(System.currentTimeMillis());
        bean.setMs(CommonUtils.currentTimeSeconds());
        bean.setLastms(lastms);
        bean.setDuration(duration);

        return bean;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    private InviteChatManager() {
        // Runs once, because the constructor runs only when SingletonHolder is initialized.
        OfficialDramaManager.getInstance().addStrong(new OfficialDramaManager.DramaListener() {
            @Override
            public void onMatchFailed(int type, String content) {
                super.onMatchFailed(type, content);
                switch (type) {
                    case 8:
                        Activity activity = App.getInstance().getTopActivity();
                        // Skips the dialog when there is no top activity or it is finishing.
                        if (activity == null || activity.isFinishing()) return;

                        DialogFactory.showMessageDialog(activity, content);
                        break;
                }
            }

            @Override
            public void onMatchPush(String content, int type) {
                super.onMatchPush(content, type);
                if (type != 7) return;
                // The tag is stored before sending so that the reply handler below can compare
                // against it.
                pendingRequestId = System.currentTimeMillis() + "";
                // The request uses whatever sessionId holds at this moment.
                App.getInstance().sendSocketMessage(JsonRequests.buildTopicPostWithChat(sessionId,
                        1, pendingRequestId, 0, "", "",
                        "", "", ""), pendingRequestId, 10, -1);

                // The text is kept for sendInviteMessage, which reads it only once the matching
                // reply arrives.
                inviteContent = content;
            }
        });

        App.getInstance().addSocketListener(new App.AppEventListener() {

            @Override
            public void onMessage(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int a = jsonObject.getInt("a");

                    switch (a) {
                        case 10:
                            AddChatBean chatBean = gson.fromJson(data, AddChatBean.class);

                            // A failed reply, a reply to another request or one without data is
                            // ignored, and no invite is sent.
                            if (chatBean.getCode() != BaseSocketBean.SUCCESS_CODE) return;

                            if (!TextUtils.equals(chatBean.getS(), pendingRequestId)) return;

                            AddChatBean.DataBean dataBean = chatBean.getData();

                            if (dataBean == null) return;

                            // The id of the new chat becomes the target of the invite.
                            chatId = dataBean.getId();
                            sendInviteMessage();
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSendSuccess(String data, int type, int source, int action) {

            }

            @Override
            public void onSocketError(int type) {

            }
        });
    }

    private static final class SingletonHolder {

        private static final InviteChatManager instance = new InviteChatManager();
    }
}
