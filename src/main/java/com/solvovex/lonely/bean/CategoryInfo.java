/*
 * Being Serializable, it can travel as a Bundle or Intent extra; unlike CategoryFreeBean, both
 * fields also have setters.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;

/**
 * A category (scene, theme) of a drama.
 */
public class CategoryInfo extends ResultBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
