/*
 * Holds a list of blocked users, each with an id, a name, a thumbnail, sex, age, two membership
 * strings and three rank numbers, on top of the ResultBean fields.
 */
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

    /**
     * Getters only; each returns its field unchanged, so an unset field reads as null for strings
     * and 0 for ints.
     */
    public static class DataBean {
        private int user_id;
        private String username;
        private String portrait_thumb;
        private String sex;
        private int age;
        /**
         * vip and is_vip are two separate fields, both kept as strings rather than booleans.
         */
        private String vip;
        private String is_vip;
        private int charm_rank;
        private int consume_rank;
        private int popularity_rank;

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getVip() {
            return vip;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public int getCharm_rank() {
            return charm_rank;
        }

        public int getConsume_rank() {
            return consume_rank;
        }

        public int getPopularity_rank() {
            return popularity_rank;
        }
    }
}
