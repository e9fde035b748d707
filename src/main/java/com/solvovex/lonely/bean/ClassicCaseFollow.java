package com.solvovex.lonely.bean;

/**
 * Event: the follow state of the author at a list position changed.
 */
public class ClassicCaseFollow {
    private int position;
    private int isFollow;

    public ClassicCaseFollow(int position, int isFollow) {
        this.position = position;
        this.isFollow = isFollow;
    }

    public int getPosition() {
        return position;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
