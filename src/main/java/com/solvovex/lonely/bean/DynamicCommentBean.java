/*
 * Pairs a comment count with the id of the dynamic it belongs to. The constructor requires both
 * values and there is no no-argument form, while the setters let either value change later.
 */
package com.solvovex.lonely.bean;

/**
 * 动态评论数
 */

public class DynamicCommentBean {

    private int commentNum;

    private int dynamicId;

    public DynamicCommentBean(int commentNum, int dynamicId) {
        this.commentNum = commentNum;
        this.dynamicId = dynamicId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }
}
