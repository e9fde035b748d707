/*
 * Holds the menu permission reply at URL: a list of entries, each with an id, an alias and a
 * Chinese alias, as in the sample below, plus a selection flag.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * 说明：生活记权限
 **/

public class ShengHuoJiShaiXuanBean extends ResultBean {
    public static final String URL = "api/thread/menu/auth";


    /**
     * chinese_alias : 萍水相逢
     * id : 1
     * alias : strange
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String chinese_alias;
        private int id;
        private String alias;
        /**
         * A boxed Boolean that starts false in every new instance and changes only through
         * setSelect. Passing null makes getSelect return null, and unboxing that null into a
         * boolean throws NullPointerException.
         */
        private Boolean isSelect = false;

        public String getAlias() {
            return alias;
        }

        public String getChinese_alias() {
            return chinese_alias;
        }

        public int getId() {
            return id;
        }

        public Boolean getSelect() {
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

        public void setSelect(Boolean select) {
            isSelect = select;
        }

    }
}
