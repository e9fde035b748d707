/*
 * Carries a message info change as flat fields with getters and setters. Most fields are named by
 * one or two letters; the others are data and type.
 */
package com.solvovex.lonely.bean;

public class MesInfoChangeBean extends BaseSocketBean {
    private int a;
    private String c;
    private String data;
    private int rn;
    private int si;
    private int type;
    private String ud;
    private String ut;

    public int getA() {
        return a;
    }

    public String getC() {
        return c;
    }

    public String getData() {
        return data;
    }

    public int getRn() {
        return rn;
    }

    public int getSi() {
        return si;
    }

    /**
     * The field is named type but its accessors are getTypeX and setTypeX. Anything that maps by
     * accessor name sees a property typeX, while anything that maps by field name sees type.
     */
    public int getTypeX() {
        return type;
    }

    public String getUd() {
        return ud;
    }

    public String getUt() {
        return ut;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public void setSi(int si) {
        this.si = si;
    }

    public void setTypeX(int type) {
        this.type = type;
    }

    public void setUd(String ud) {
        this.ud = ud;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }
}
