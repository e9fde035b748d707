/*
 * One report reason: a name, a num kept as a string and never parsed here, and a select flag with
 * a setter, so a choice can be marked on the objects themselves.
 */
package com.solvovex.lonely.bean;

/**
 * A report reason.
 */
public class ToReportListBean extends ResultBean {
    private String name;
    private String num;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
