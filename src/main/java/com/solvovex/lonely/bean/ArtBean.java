/*
 * Parsed response of the art list request. It holds a system list of named groups, an owner list
 * of pictures and a type string. Its list getters never return null: two of them lazily store a
 * new empty list, while getSystem_list returns a fresh empty list without storing it.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArtBean extends ResultBean implements Serializable {


    public static final String URL = "api/art/artlist";
    private List<SystemListBean> system_list;

    /**
     * Creates and stores the empty list on first call, so items added to the returned list stay in
     * the bean.
     */
    public List<PicBean> getOwner_list() {
        if (owner_list == null) {
            owner_list = new ArrayList<>();
        }
        return owner_list;
    }

    private List<PicBean> owner_list;
    private String type;

    public List<SystemListBean> getSystem_list() {
        // While the field is null, each call returns a new list, so additions to that result are
        // lost; set the list first to keep changes.
        return system_list == null ? new ArrayList<>() : system_list;
    }

    public String getType() {
        return type;
    }

    public void setOwner_list(List<PicBean> owner_list) {
        this.owner_list = owner_list;
    }

    public void setSystem_list(List<SystemListBean> system_list) {
        this.system_list = system_list;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class SystemListBean implements Serializable {

        private String keys;
        private String name;
        private List<PicBean> list;

        public void setOwn(boolean own) {
            isOwn = own;
        }

        private boolean isOwn = false;

        public boolean isOwn() {
            return isOwn;
        }

        public String getKeys() {
            return keys;
        }

        public String getName() {
            return name;
        }

        public List<PicBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setKeys(String keys) {
            this.keys = keys;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setList(List<PicBean> list) {
            this.list = list;
        }
    }
}
