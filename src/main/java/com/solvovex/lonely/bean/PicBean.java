/*
 * Describes one pickable picture with an id, title, image, type and selected flag; the constructor
 * takes the selected flag and setters fill the rest. The class is Serializable but its ResultBean
 * base is not. Java serialization therefore writes only these five fields and rebuilds the
 * ResultBean part through its no-arg constructor.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;

/**
 * A picture item (role, scene, theme) to pick.
 */
public class PicBean extends ResultBean implements Serializable {
    private Integer id;
    private String title;
    private String img;
    private int type;
    private boolean selected;

    public PicBean(boolean selected) {
        this.selected = selected;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getId() {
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
