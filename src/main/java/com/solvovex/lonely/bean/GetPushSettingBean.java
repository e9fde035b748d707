/*
 * Holds three int push settings (chat, message and post) for the relative path in URL; no logic is
 * added beyond what ResultBean provides.
 */
package com.solvovex.lonely.bean;

public class GetPushSettingBean extends ResultBean{

    public static final String URL = "api/push/get";

    private int chat;
    private int message;
    private int post;

    public int getChat() {
        return chat;
    }

    public int getMessage() {
        return message;
    }

    public int getPost() {
        return post;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setPost(int post) {
        this.post = post;
    }
}
