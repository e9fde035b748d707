/*
 * Process-wide hub that passes message list events to every registered MessageCallback through
 * BaseManager's forEachAsync. It also holds two pieces of shared state: the last online snapshot
 * and the current chat id. Each public notifier maps to one callback method. setOnlineBean stores
 * the snapshot before asking listeners to sync, so a listener reading getOnlineBean during that
 * sync sees the new value.
 */
package com.solvovex.lonely.message;

import com.solvovex.lonely.base.BaseManager;
import com.solvovex.lonely.bean.GetOnlineBean;

public class MessageManager extends BaseManager<MessageManager.MessageCallback> {

    /**
     * Last online snapshot; it is null until setOnlineBean is called, and MessageListPresenter
     * leaves every online status empty while it is null.
     */
    private GetOnlineBean onlineBean;
    /**
     * The chat whose first page ChatActivity showed last.
     */
    private int currentChatId;
    private MessageManager() {}
    private static MessageManager instance;

    /**
     * Created on first call, with the null test repeated inside the class lock.
     */
    public static MessageManager getInstance() {
        if(instance == null) {
            synchronized (MessageManager.class) {
                if(instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    public void removeMessage(int id) {
        forEachAsync(messageCallback -> {
            messageCallback.onMessageRemoved(id);
        });
    }

    public void updateStatus(int id,int status,int type) {
        forEachAsync(messageCallback -> {
            messageCallback.onStatusChanged(id,status,type);
        });
    }

    public void changeType(int type) {
        forEachAsync(messageCallback -> {
            messageCallback.onTypeChanged(type);
        });
    }

    /**
     * <p>
     *     同步消息
     * </p>
     */
    public void syncMessages() {
        forEachAsync(MessageManager.MessageCallback::onSyncRequested);
    }

    /**
     * 加载聊天记录列表
     */
    public void loadMessages() {
        // Only notifies listeners; MessageListPresenter runs its own store query right after
        // calling this.
        forEachAsync(MessageManager.MessageCallback::onMessagesLoaded);
    }

    /**
     * 更新某个聊天记录
     */
    public void updateMessage(int id,int type) {
        forEachAsync(messageCallback -> {
            messageCallback.onMessageUpdated(id, type);
        });
    }

    public void setOnlineBean(GetOnlineBean onlineBean) {
        this.onlineBean = onlineBean;
        // The snapshot is assigned before listeners are told to sync.
        syncMessages();
    }

    public GetOnlineBean getOnlineBean() {
        return onlineBean;
    }

    public void setCurrentChatId(int chatId) {
        this.currentChatId = chatId;
    }

    public void refreshMessages() {
        forEachAsync(MessageManager.MessageCallback::onMessagesRefreshed);
    }

    public void clearMessages() {
        forEachAsync(MessageCallback::onListCleared);
    }

    public void resetUnread() {
        forEachAsync(MessageManager.MessageCallback::onUnreadReset);
    }

    /**
     * Every method is abstract, so each listener implements all nine.
     */
    public interface MessageCallback {

        /**
         * 当聊天记录列表更新
         */
        void onMessageUpdated(int id,int type);

        void onSyncRequested();

        /**
         * 当请求加载消息时
         */
        void onMessagesLoaded();

        void onMessageRemoved(int id);

        void onStatusChanged(int id,int state,int idType);

        void onTypeChanged(int type);

        void onListCleared();

        void onMessagesRefreshed();

        void onUnreadReset();
    }
}
