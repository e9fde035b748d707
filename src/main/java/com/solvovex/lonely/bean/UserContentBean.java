package com.solvovex.lonely.bean;

/**
 * Reply of api/user/statist.
 */
public class UserContentBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int follows;
        private int fans;

        public int getFollows() {
            return follows;
        }

        public int getFans() {
            return fans;
        }
    }
}
