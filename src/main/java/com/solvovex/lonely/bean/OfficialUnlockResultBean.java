/*
 * Plain holder of two ints named a and si, a string type and a list of Integer uids. Unlike most
 * neighbouring beans it does not extend ResultBean, so it inherits nothing from it.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class OfficialUnlockResultBean {
    private int a;
    private int si;
    private String type;
    private List<Integer> uids;

    public int getA() {
        return a;
    }

    public int getSi() {
        return si;
    }

    public String getType() {
        return type;
    }

    public List<Integer> getUids() {
        return uids;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setSi(int si) {
        this.si = si;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUids(List<Integer> uids) {
        this.uids = uids;
    }
}
