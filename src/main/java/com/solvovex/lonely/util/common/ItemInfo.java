/*
 * Holds an index range and a title; only this package can construct it.
 */
package com.solvovex.lonely.util.common;

public class ItemInfo {

    public int startIndex;

    public int endIndex;

    public String title;


    /**
     * package access
     */
    ItemInfo() {
    }

    public void clearTitle() {
        title = null;
    }
}
