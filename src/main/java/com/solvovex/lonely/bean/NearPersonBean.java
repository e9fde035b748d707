package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/user/nperson.
 */
public class NearPersonBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sex;
        private String online;

        public String getSex() {
            return sex;
        }

        public String getOnline() {
            return online;
        }
    }
}
