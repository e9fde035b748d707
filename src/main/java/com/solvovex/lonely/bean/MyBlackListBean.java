package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/user/blocklist.
 */
public class MyBlackListBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sex;
        private int age;

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }
    }
}
