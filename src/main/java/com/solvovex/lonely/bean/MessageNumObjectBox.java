/*
 * Stores one user's unread counters for six message categories as ints, keyed by a long ObjectBox
 * id, with user_id kept as a plain int property. Setters update each counter, and getUnreadCount
 * adds the six into one total.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity; its properties and ids are those of MyObjectBox's model.
 */
@Entity
public class MessageNumObjectBox {
    /**
     * The store key, separate from user_id; a value of 0 marks an object that has not yet been
     * put.
     */
    @Id
    private long id;
    private int replyNum;
    private int clikNum;
    private int notifyNum;
    private int operateNum;
    private int zanMeNum;
    private int systemNotifyNum;
    /**
     * Just a stored value: nothing in this class stops two records from sharing the same user_id.
     */
    private int user_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getClikNum() {
        return clikNum;
    }

    public void setClikNum(int clikNum) {
        this.clikNum = clikNum;
    }

    public int getNotifyNum() {
        return notifyNum;
    }

    public void setNotifyNum(int notifyNum) {
        this.notifyNum = notifyNum;
    }

    public int getOperateNum() {
        return operateNum;
    }

    public void setOperateNum(int operateNum) {
        this.operateNum = operateNum;
    }

    public int getZanMeNum() {
        return zanMeNum;
    }

    public void setZanMeNum(int zanMeNum) {
        this.zanMeNum = zanMeNum;
    }

    public int getSystemNotifyNum() {
        return systemNotifyNum;
    }

    public void setSystemNotifyNum(int systemNotifyNum) {
        this.systemNotifyNum = systemNotifyNum;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * All unread counts of this user together.
     */
    public int getUnreadCount() {
        // Adds the six counters with int arithmetic, leaving out id and user_id; replyNum 2,
        // clikNum 0, notifyNum 1, operateNum 0, zanMeNum 3 and systemNotifyNum 0 give 6.
        return replyNum + clikNum + notifyNum + operateNum + zanMeNum + systemNotifyNum;
    }
}
