/*
 * Holds one feed entry as a plain mutable bean: content text, author name, portrait, sex and age,
 * like and comment counts, a follow flag, a thread id, a time string, a url and a list of strings.
 * Values go in only through the setters and come out through the getters, with no checks,
 * conversions or links between fields.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the object and its list go through Java serialization; with no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding or renaming a
 * field changes it.
 */
public class DynamicInfo  implements Serializable {
    private int age;
    private int comment_num;
    private String content;
    /**
     * Kept as an int rather than a boolean, so any number can be stored; nothing here limits it to
     * 0 or 1.
     */
    private int isfollow;
    private int like_num;
    private String name;
    private String portrait;
    private String sex;
    private int thread_id;
    /**
     * Stored as text; nothing in this class parses or formats it.
     */
    private String time;
    private String url;
    private List<String> user_head_list;

    public int getAge() {
        return age;
    }

    public int getComment_num() {
        return comment_num;
    }

    public String getContent() {
        return content;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSex() {
        return sex;
    }

    public int getThread_id() {
        return thread_id;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * bean; it is null until setUser_head_list is called.
     */
    public List<String> getUser_head_list() {
        return user_head_list;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setThread_id(int thread_id) {
        this.thread_id = thread_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_head_list(List<String> user_head_list) {
        this.user_head_list = user_head_list;
    }
}
