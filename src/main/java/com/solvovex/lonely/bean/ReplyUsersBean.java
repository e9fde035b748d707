package com.solvovex.lonely.bean;

/**
 * A user who replied.
 */
public class ReplyUsersBean {
    private String portrait_thumb;

    public String getPortrait_thumb() {
        return portrait_thumb;
    }
}
