/*
 * Adds three int fields, a, si and t, to BaseSocketBean, each with a plain getter and setter;
 * values that were never set read as 0.
 */
package com.solvovex.lonely.bean;

public class PrivateMesChangedBean extends BaseSocketBean {
    private int a;
    private int si;
    private int t;

    public int getA() {
        return a;
    }

    public int getSi() {
        return si;
    }

    public int getT() {
        return t;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setSi(int si) {
        this.si = si;
    }

    public void setT(int t) {
        this.t = t;
    }
}
