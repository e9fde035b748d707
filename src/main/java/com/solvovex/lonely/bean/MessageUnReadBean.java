package com.solvovex.lonely.bean;

/**
 * Unread flags of the message tabs.
 */
public class MessageUnReadBean {
    private boolean unReplyUnRead;
    private boolean freeUnRead;

    public boolean hasUnReplyUnRead() {
        return unReplyUnRead;
    }

    public boolean hasFreeUnRead() {
        return freeUnRead;
    }
}
