/*
 * Holds four socket message values on top of BaseSocketBean, with plain accessors.
 */
package com.solvovex.lonely.bean;

/**
 * Here a is a String, while BothInChatBean keeps a field of the same name as an int.
 */
public class ChatInputtingBean extends BaseSocketBean {

    // Field names are the socket message's JSON keys
    private String a;
    private int si;
    private int time;
    private int type;

    public String getA() {
        return a;
    }

    public int getSi() {
        return si;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setSi(int si) {
        this.si = si;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }


}
