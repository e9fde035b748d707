/*
 * Carries a single chat id, given at construction; the field is public and non-final.
 */
package com.solvovex.lonely.bean;

public class GroupChatResetUnreadBus {
    public int chatId;// 需要清除未读数量的群聊的聊天id

    public GroupChatResetUnreadBus(int chatId) {
        this.chatId = chatId;
    }
}
