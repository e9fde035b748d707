/*
 * Holds the reply of the relative endpoint api/discover/menu: two lists of alias entries plus a
 * type string. Only the second group's entries carry a selection flag, and the getters and setters
 * pass values through unchanged.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class FindWindowListBean extends ResultBean {
/**
 * Relative path constant, inlined into callers at compile time.
 */
public final static String URL="api/discover/menu";
    /**
     * Null until set; the list is stored and returned by reference.
     */
    private List<Group1Bean> group1;
    private List<Group2Bean> group2;
    private String type;

    public List<Group1Bean> getGroup1() {
        return group1;
    }

    public List<Group2Bean> getGroup2() {
        return group2;
    }

    public String getType() {
        return type;
    }

    public void setGroup1(List<Group1Bean> group1) {
        this.group1 = group1;
    }

    public void setGroup2(List<Group2Bean> group2) {
        this.group2 = group2;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class Group2Bean {
        private String alias;
        private String chinese_alias;
        private int id;
        /**
         * Starts false, the same as Java's default, and changes only through setSelect. Group1Bean
         * has no such flag.
         */
        private boolean isSelect=false;

        public String getAlias() {
            return alias;
        }

        public String getChinese_alias() {
            return chinese_alias;
        }

        public int getId() {
            return id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setChinese_alias(String chinese_alias) {
            this.chinese_alias = chinese_alias;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * Same fields as Group2Bean without the selection flag; the two are unrelated types.
     */
    public static class Group1Bean {
        private String alias;
        private String chinese_alias;
        private int id;

        public String getAlias() {
            return alias;
        }

        public String getChinese_alias() {
            return chinese_alias;
        }

        public int getId() {
            return id;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setChinese_alias(String chinese_alias) {
            this.chinese_alias = chinese_alias;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
