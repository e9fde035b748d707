package com.solvovex.lonely.bean;

import java.util.List;

public class HomeShaiXuanListBean extends ResultBean {
    /**
     * Relative path with no leading slash. Resolved against a base URL, it keeps the base's path,
     * unlike a path starting with "/".
     */
    public final static String URL = "api/thread/menu";

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String alias;
        private String chinese_alias;
        /**
         * Boxed but defaulted to false. Gson uses the implicit no-arg constructor, so the
         * initializer runs and an absent key still reads false. Passing null to setSelect makes
         * any unboxing of getSelect throw.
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
