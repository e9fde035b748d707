/*
 * Event payload with another user's id, name and head, set once in the constructor; there are no
 * setters, so a changed value needs a new event object.
 */
package com.solvovex.lonely.bean;

/**
 * Event: reply to another user's horn message.
 */
public class DaLaBaOtherSayEvenBusBean {
    private int other_id;
    private String other_name;
    private String other_head;

    public DaLaBaOtherSayEvenBusBean(int other_id, String other_name, String other_head) {
        this.other_id = other_id;
        this.other_name = other_name;
        this.other_head = other_head;
    }

    public int getOther_id() {
        return other_id;
    }

    public String getOther_name() {
        return other_name;
    }

    public String getOther_head() {
        return other_head;
    }
}
