package com.solvovex.lonely.bean;

/**
 * Event: the follow state of the author at a list position changed.
 */
public class ClassicCaseFollow {
    private int position;
    private int isFollow;

    public int getPosition() {
        return position;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
