/*
 * Singleton that sends a LianMai request over the app's TCP channel and passes the server's reply
 * to one stored callback, and also holds a shared message list and a connecting flag. The
 * constructor subscribes to every incoming app message; only JSON whose "a" field is 300 is
 * treated as the reply and parsed with Gson into LianMaiFaQiTcpBus. A new message list is pushed
 * to listeners registered through BaseManager, while the connecting flag is only stored and read.
 */
package com.solvovex.lonely.data.chat;

import com.google.gson.Gson;
import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.BaseSocketBean;
import com.solvovex.lonely.bean.LianMaiFaQiTcpBus;
import com.solvovex.lonely.bean.MessageFragmentInnerBean;
import com.solvovex.lonely.util.JsonRequests;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LianMaiRequestManager extends BaseManager<LianMaiRequestManager.MessageListListener> {
    /**
     * Only one callback is kept: each new request replaces it, so a reply is delivered to
     * whichever callback was set last.
     */
    private LianMaiCallback callback;
    private List<MessageFragmentInnerBean> messageList;
    private boolean connecting;

    private static LianMaiRequestManager instance;

    private LianMaiRequestManager() {
        Gson gson = new Gson();
        App.getInstance().addAppEventListener(new App.AppEventListener() {
            @Override
            public void onMessage(String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);

                    // getInt throws JSONException when "a" is missing or not numeric; the catch
                    // below logs it and the message is dropped.
                    int a = jsonObject.getInt("a");

                    switch (a) {
                        case 300 -> {
                            LianMaiFaQiTcpBus responseResult = gson.fromJson(message, LianMaiFaQiTcpBus.class);
                            if (responseResult.getCode() == BaseSocketBean.SUCCESS_CODE) {
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            } else {
                                if (callback != null) {
                                    // Uses the notice as error text when present, otherwise the
                                    // message.
                                    callback.onFailure(responseResult.getNotice() == null ? responseResult.getMessage() : responseResult.getNotice());
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSendSuccess(String socketEventType, int socketStatusCode, int firstExtra, int secondExtra) {

            }

            @Override
            public void onSocketError(int eventCode) {

            }
        });
    }

    public static LianMaiRequestManager getInstance() {
        // All creation happens under the class lock, so concurrent first calls still build a
        // single instance.
        synchronized (LianMaiRequestManager.class) {
            if (instance == null) {
                synchronized (LianMaiRequestManager.class) {
                    if (instance == null) {
                        instance = new LianMaiRequestManager();
                    }
                }
            }
            return instance;
        }
    }

    // 发送连麦请求，结果通过回调返回
    public void sendLianMaiRequest(String recipientId, String type, String livechatId, LianMaiCallback lianMaiCallback) {
        // Stored before sending so a reply arriving immediately still finds it; a null callback is
        // allowed and the reply is then ignored.
        this.callback = lianMaiCallback;
        App.getInstance().sendTcpMessage(JsonRequests.buildTargetSessionWithCheck(
                recipientId, type, livechatId, true
        ));
    }

    public List<MessageFragmentInnerBean> getMessageList() {
        return messageList;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void setMessageList(List<MessageFragmentInnerBean> messageList) {
        this.messageList = messageList;
        // Listeners are called through BaseManager.forEachAsync, each receiving the same list
        // reference that was just stored.
        forEachAsync(listener -> {
            listener.onMessagesChanged(messageList);
        });
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public interface LianMaiCallback {
        void onSuccess();

        void onFailure(String error);
    }

    public static abstract class MessageListListener {
        public void onMessagesChanged(List<MessageFragmentInnerBean> newMessages) {

        }
    }
}
