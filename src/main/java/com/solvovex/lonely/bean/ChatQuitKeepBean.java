/*
 * ObjectBox entity for per-session text with an author id and a type; ChatQuitKeepBeanCursor.put
 * stores it.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ChatQuitKeepBean {

    private int author_userid;

    /**
     * Starts as an empty string so a new record stores text rather than a missing value;
     * setContent can still set null, which put then leaves out.
     */
    private String content = "";
    /**
     * Null marks an unsaved object; put sends 0 for it and stores the assigned id back here.
     */
    @Id
    private Long id;

    private int sessionId;

    private int type;

    private String upContent = "";

    public int getAuthor_userid() {
        return author_userid;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getType() {
        return type;
    }

    public String getUpContent() {
        return upContent;
    }

    public void setAuthor_userid(int author_userid) {
        this.author_userid = author_userid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpContent(String upContent) {
        this.upContent = upContent;
    }


}
