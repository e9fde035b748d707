/*
 * Socket message bean with three int fields and a list of MessageFragmentInnerBean items; the
 * setters just assign.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class GroupChatRemoveBean extends BaseSocketBean {

    private int a;
    private List<MessageFragmentInnerBean> list;
    private int si;
    private int t;

    public int getA() {
        return a;
    }

    public List<MessageFragmentInnerBean> getList() {
        return list;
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

    public void setList(List<MessageFragmentInnerBean> list) {
        this.list = list;
    }

    public void setSi(int si) {
        this.si = si;
    }

    public void setT(int t) {
        this.t = t;
    }

    /**
     * Prints only the three int fields and leaves out list, so a logged instance stays one short
     * line however many items list holds.
     */
    @Override
    public String toString() {
        return "GroupChatRemoveBean{" +
                "a=" + a +
                ", si=" + si +
                ", t=" + t +
                '}';
    }
}
