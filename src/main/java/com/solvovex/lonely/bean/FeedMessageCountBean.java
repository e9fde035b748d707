package com.solvovex.lonely.bean;

public class FeedMessageCountBean extends ResultBean {
    /** Unread feed messages (replies, likes, follows) of the user. */
    private int count;

    public int getCount() {
        return count;
    }
}
