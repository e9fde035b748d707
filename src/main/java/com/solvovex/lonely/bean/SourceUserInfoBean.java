/*
 * Source user details: a name, a portrait, a thumbnail portrait and a user id, all stored without
 * checks. The class is Serializable and every field is a String or an int.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;

/**
 * 说明：来源用户信息
 **/

public class SourceUserInfoBean implements Serializable {

    private String name;
    /**
     * portrait and portrait_thumb are separate fields, and neither one is derived from the other.
     */
    private String portrait;
    private String portrait_thumb;
    private int user_id;

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPortrait_thumb() {
        return portrait_thumb;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPortrait_thumb(String portrait_thumb) {
        this.portrait_thumb = portrait_thumb;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
