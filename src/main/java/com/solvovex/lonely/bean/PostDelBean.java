package com.solvovex.lonely.bean;

/**
 * Reply of api/post/del with the list position.
 */
public class PostDelBean extends ResultBean {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
