/*
 * Event holding a chat id and optional content; the one-argument constructor leaves content null.
 */
package com.solvovex.lonely.bean;

public class ChatDraftBus {
    public ChatDraftBus(int chatId) {
        this.chatId = chatId;
    }

    public ChatDraftBus(int chatId, String content) {

        this.chatId = chatId;
        this.content = content;

    }

    public int chatId;
    public String content;
}
