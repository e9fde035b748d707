/*
 * Stores one list entry as an ObjectBox object: topic identity and images, the last content and
 * two last_at strings, counts kept both as ints and as separate strings, a background color string
 * and three unread counters. Each field has a plain getter and setter with no checks or
 * conversions, so whatever is set is exactly what a put stores.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity; its properties and ids are those of MyObjectBox's model.
 */
@Entity
public class TopListInnerBean {
    /**
     * A boxed Long id: ObjectBox treats null or 0 as a new object and assigns the next id on put,
     * writing it back into this field; putting an object whose id is already set overwrites that
     * row.
     */
    @Id
    private Long id;
    /**
     * The unread counters are never bounded here, so a caller that decrements must keep them from
     * going below zero itself.
     */
    private int unreadNum;
    private int unreadReplyNum;
    private int unreadClickNum;
    /**
     * topic_id is only a stored int, neither the key nor unique by itself, so two rows may share
     * it unless the writer looks up the existing row first.
     */
    private int topic_id;
    /**
     * Both times are strings; nothing here parses or compares them.
     */
    private String last_at;
    private String last_at2;
    private String topic_name;
    private String topic_img;
    private String topic_img_thumb;
    private String last_content;
    /**
     * Each int count and its string counterpart (commentscn, fans_numbercn) are independent
     * fields; setting one leaves the other unchanged.
     */
    private int fans_number;
    private int comments;
    /**
     * isauthor and istop are ints, not booleans, so any value is accepted and its meaning is left
     * to readers.
     */
    private int isauthor;
    private int uid_android;
    private String commentscn;
    private String fans_numbercn;
    private String new_numbercn;
    private String online_numbercn;
    private String color_bg;
    private int istop;

    /**
     * Null for an object built in code until ObjectBox assigns an id on put.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public int getUnreadReplyNum() {
        return unreadReplyNum;
    }

    public void setUnreadReplyNum(int unreadReplyNum) {
        this.unreadReplyNum = unreadReplyNum;
    }

    public int getUnreadClickNum() {
        return unreadClickNum;
    }

    public void setUnreadClickNum(int unreadClickNum) {
        this.unreadClickNum = unreadClickNum;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getLast_at() {
        return last_at;
    }

    public void setLast_at(String last_at) {
        this.last_at = last_at;
    }

    public String getLast_at2() {
        return last_at2;
    }

    public void setLast_at2(String last_at2) {
        this.last_at2 = last_at2;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getTopic_img() {
        return topic_img;
    }

    public void setTopic_img(String topic_img) {
        this.topic_img = topic_img;
    }

    public String getTopic_img_thumb() {
        return topic_img_thumb;
    }

    public void setTopic_img_thumb(String topic_img_thumb) {
        this.topic_img_thumb = topic_img_thumb;
    }

    public String getLast_content() {
        return last_content;
    }

    public void setLast_content(String last_content) {
        this.last_content = last_content;
    }

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getIsauthor() {
        return isauthor;
    }

    public void setIsauthor(int isauthor) {
        this.isauthor = isauthor;
    }

    public int getUid_android() {
        return uid_android;
    }

    public void setUid_android(int uid_android) {
        this.uid_android = uid_android;
    }

    public String getCommentscn() {
        return commentscn;
    }

    public void setCommentscn(String commentscn) {
        this.commentscn = commentscn;
    }

    public String getFans_numbercn() {
        return fans_numbercn;
    }

    public void setFans_numbercn(String fans_numbercn) {
        this.fans_numbercn = fans_numbercn;
    }

    public String getNew_numbercn() {
        return new_numbercn;
    }

    public void setNew_numbercn(String new_numbercn) {
        this.new_numbercn = new_numbercn;
    }

    public String getOnline_numbercn() {
        return online_numbercn;
    }

    public void setOnline_numbercn(String online_numbercn) {
        this.online_numbercn = online_numbercn;
    }

    public String getColor_bg() {
        return color_bg;
    }

    public void setColor_bg(String color_bg) {
        this.color_bg = color_bg;
    }

    public int getIstop() {
        return istop;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }
}
