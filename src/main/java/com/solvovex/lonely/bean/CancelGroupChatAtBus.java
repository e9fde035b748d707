/*
 * Carries a single public int chatId, set by the constructor but still writable.
 */
package com.solvovex.lonely.bean;

public class CancelGroupChatAtBus {
    public int chatId;

    public CancelGroupChatAtBus(int chatId) {
        this.chatId = chatId;
    }
}
