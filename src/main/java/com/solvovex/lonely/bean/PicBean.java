package com.solvovex.lonely.bean;

/**
 * A picture item (role, scene, theme) to pick.
 */
public class PicBean extends ResultBean {
    private String id;
    private String title;
    private int type;
    private boolean selected;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getImg() {
        return img;
    }
}
