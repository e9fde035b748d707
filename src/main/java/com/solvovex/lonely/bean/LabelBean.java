/*
 * Carries a label's numeric id and alias on top of the fields ResultBean provides.
 */
package com.solvovex.lonely.bean;

/**
 * A user label.
 */
public class LabelBean extends ResultBean {
    private int id;
    private String alias;
    /**
     * Neither constructor nor any setter writes showMore, so labels built with these constructors
     * report false.
     */
    private boolean showMore;

    public LabelBean() {
    }

    public LabelBean(int id, String alias) {
        this.id = id;
        this.alias = alias;
    }

    public int getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isShowMore() {
        return showMore;
    }
}
