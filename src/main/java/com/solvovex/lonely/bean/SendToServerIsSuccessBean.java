/*
 * Reports whether a message sent to the server succeeded, tying a key and a chat id to a status
 * and the value a.
 */
package com.solvovex.lonely.bean;

/**
 * 说明：发送的到服务器是否成功回调
 **/

public class SendToServerIsSuccessBean  extends BaseSocketBean{
    private String key;
    private int status;
    private int a;
    private int chatId;


    /**
     * This is the only constructor, so every instance needs all four values up front.
     */
    public SendToServerIsSuccessBean(String key, int status,int a,int chatId) {
        this.key = key;
        this.status = status;
        this.a = a;
        this.chatId = chatId;
    }

    public int getA() {
        return a;
    }

    public int getChatId() {
        return chatId;
    }

    public String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The text also includes androidcode, desc, androidType, localPath and duration, which
        // this class does not declare and takes from BaseSocketBean.
        return "SendToServerIsSuccessBean{" +
                "androidcode='" + androidcode + '\'' +
                ", desc='" + desc + '\'' +
                ", androidType='" + androidType + '\'' +
                ", key='" + key + '\'' +
                ", localPath='" + localPath + '\'' +
                ", duration=" + duration +
                ", key='" + key + '\'' +
                ", status=" + status +
                ", a=" + a +
                ", chatId=" + chatId +
                '}';
    }
}
