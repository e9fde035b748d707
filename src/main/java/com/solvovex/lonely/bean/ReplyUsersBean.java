/*
 * A Serializable holder for one replying user's portrait thumbnail.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;

/**
 * A user who replied.
 */
public class ReplyUsersBean implements Serializable {
    private String portrait_thumb;

    public String getPortrait_thumb() {
        return portrait_thumb;
    }
}
