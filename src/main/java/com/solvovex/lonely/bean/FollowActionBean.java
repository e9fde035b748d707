/*
 * Adds a follow flag to ResultBean; its setter lets callers overwrite the returned value.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/user/follow.
 */
public class FollowActionBean extends ResultBean {
    private boolean follow;

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
