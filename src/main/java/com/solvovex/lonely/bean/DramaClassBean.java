/*
 * A list of categories, each with cid, name, img and tag, filled by Gson and read-only.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/script/officescripttypelist.
 */
public class DramaClassBean extends ResultBean {
    /**
     * Null when the reply has no list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Gson matches these fields to JSON keys by name, so renaming one leaves that value at its
     * default.
     */
    public static class ListBean {
        private int cid;
        private String name;
        private String img;
        private int tag;

        public int getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getTag() {
            return tag;
        }
    }
}
