/*
 * Holds the api/user/rank reply as a list of ranked users, each with an id, name, portraits, sex,
 * age, online state, vip fields and a numeric value.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/user/rank.
 */
public class RankingBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String name;
        private String portrait;
        private String portrait_thumb;
        private String sex;
        private int age;
        /**
         * online, vip and is_vip arrive as Strings here, so compare them as text or parse them
         * first.
         */
        private String online;
        private String vip;
        private String is_vip;
        /**
         * The only numeric measure in the row; the list keeps the order the reply sends, since
         * nothing here sorts it.
         */
        private int value;

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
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

        public String getOnline() {
            return online;
        }

        public String getVip() {
            return vip;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public int getValue() {
            return value;
        }
    }
}
