/*
 * Holds an ObjectBox record with a long store id plus a name and a title string, all read and
 * written through plain getters and setters.
 */
package com.solvovex.lonely.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity; its properties and ids are those of MyObjectBox's model.
 */
@Entity
public class JzmObjectBoxBean {
    /**
     * ObjectBox treats an id of 0 as a record not yet stored and fills in the assigned id when the
     * object is put.
     */
    @Id
    private long id;
    private String name;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
