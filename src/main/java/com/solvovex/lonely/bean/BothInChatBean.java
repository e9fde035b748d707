/*
 * Holds three int values of a socket message on top of BaseSocketBean, with plain accessors and no
 * logic; unset fields read as 0.
 */
package com.solvovex.lonely.bean;

public class BothInChatBean extends BaseSocketBean {
    // Field names are the socket message's JSON keys
    private int a;
    private int ic;
    private int ii;

    public int getA() {
        return a;
    }

    public int getIc() {
        return ic;
    }

    public int getIi() {
        return ii;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public void setIi(int ii) {
        this.ii = ii;
    }


}
