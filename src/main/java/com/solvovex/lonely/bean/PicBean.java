package com.solvovex.lonely.bean;

/**
 * A picture item (role, scene, theme) to pick.
 */
public class PicBean extends ResultBean {
    private String id;
    private String title;
    private String img;
    private int type;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
