/*
 * Holds the api/user/related reply as a list of user rows, and extends ResultBean so the shared
 * error fields come with it. Each DataBean row is read through getters. Only isfollow, myfollow
 * and is_yaoqing also have setters, so a screen can update those flags on a row it already holds
 * without parsing a new reply.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/user/related.
 */
public class MyFansRespBean extends ResultBean {
    /**
     * No constructor or setter assigns this list, so it stays null unless deserialization fills
     * it; check for null before looping.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String username;
        private String portrait_thumb;
        private String constellation;
        private String created_at2;
        private String sex;
        private int age;
        private String vip;
        private String is_vip;
        private int charm_rank;
        private int consume_rank;
        private int popularity_rank;
        /**
         * isfollow and myfollow are separate ints, each written through its own setter; changing
         * one leaves the other as it was.
         */
        private int isfollow;
        private int myfollow;
        private int isonline;
        /**
         * A Boolean object, so it can be null as well as true or false; unboxing a null value into
         * a boolean throws NullPointerException.
         */
        private Boolean is_yaoqing;

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getCreated_at2() {
            return created_at2;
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

        public int getIsfollow() {
            return isfollow;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        public int getMyfollow() {
            return myfollow;
        }

        public void setMyfollow(int myfollow) {
            this.myfollow = myfollow;
        }

        public int getIsonline() {
            return isonline;
        }

        public Boolean getIs_yaoqing() {
            return is_yaoqing;
        }

        public void setIs_yaoqing(Boolean is_yaoqing) {
            this.is_yaoqing = is_yaoqing;
        }
    }
}
