/*
 * Immutable event giving an item's id and whether it is now liked, both fixed by the constructor.
 */
package com.solvovex.lonely.bean;

/**
 * Event: a like changed.
 */
public class PraiseBean {
    private boolean like;
    private int id;

    public PraiseBean(boolean like, int id) {
        this.like = like;
        this.id = id;
    }

    public boolean isLike() {
        return like;
    }

    public int getId() {
        return id;
    }
}
