/*
 * Holds the api/thread/create reply: a list of InnerThemeListBean items, a request time, a thread
 * id and a user object carrying gold.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/thread/create.
 */
public class PublishThemeBean extends ResultBean {
    private List<InnerThemeListBean> data;
    private String request_at;
    private UserBean user;
    private int thread_id;

    public List<InnerThemeListBean> getData() {
        return data;
    }

    public String getRequest_at() {
        return request_at;
    }

    public UserBean getUser() {
        return user;
    }

    public int getThread_id() {
        return thread_id;
    }

    public static class UserBean {
        /**
         * An int here, unlike the gold text in MyJinBiBean's goods rows.
         */
        private int gold;

        public int getGold() {
            return gold;
        }
    }
}
