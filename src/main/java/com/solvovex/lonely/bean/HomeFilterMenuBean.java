/*
 * Filter menu response: data is a list of entries, each with id, alias and chinese_alias plus an
 * isSelect flag that starts false. The entries carry no logic beyond getters and setters.
 */
package com.solvovex.lonely.bean;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;

import java.util.List;

public class HomeFilterMenuBean extends ResultBean {

    public static final String URL = "api/thread/menu";// 首页筛选菜单接口

    /**
     * null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends BaseResponse {

        private String alias;
        private String chinese_alias;
        private int id;
        
        /**
         * Boxed Boolean starting at false; setSelect(null) is accepted, after which getSelect()
         * returns null and unboxing it in a condition throws NullPointerException, so pass only
         * true or false.
         */
        private Boolean isSelect=false;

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
