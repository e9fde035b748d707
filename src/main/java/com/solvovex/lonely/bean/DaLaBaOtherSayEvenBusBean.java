package com.solvovex.lonely.bean;

/**
 * Event: reply to another user's horn message.
 */
public class DaLaBaOtherSayEvenBusBean {
    private String other_id;
    private String other_head;
    private String other_name;

    public String getOther_id() {
        return other_id;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }

    public String getOther_head() {
        return other_head;
    }

    public void setOther_head(String other_head) {
        this.other_head = other_head;
    }

    public String getOther_name() {
        return other_name;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name;
    }
}
