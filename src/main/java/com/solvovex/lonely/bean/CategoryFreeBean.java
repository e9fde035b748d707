/*
 * A category id and name that Gson fills, read-only through getters.
 */
package com.solvovex.lonely.bean;

/**
 * A free-drama category.
 */
public class CategoryFreeBean extends ResultBean {
    private int cid;
    private String name;

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
