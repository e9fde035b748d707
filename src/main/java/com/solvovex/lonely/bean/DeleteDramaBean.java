package com.solvovex.lonely.bean;

/**
 * Reply of api/thread/del with the deleted id and list position.
 */
public class DeleteDramaBean extends ResultBean {
    private int id;
    private int deletePosition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeletePosition() {
        return deletePosition;
    }

    public void setDeletePosition(int deletePosition) {
        this.deletePosition = deletePosition;
    }
}
