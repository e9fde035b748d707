package com.solvovex.lonely.bean;

/**
 * Event: refresh the red dot of a private chat.
 */
public class PrivateShuaXinHongDianEvenBusBean {
    private int userid;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
