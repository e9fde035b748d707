/*
 * Holds the api/user/nperson reply as a list of nearby-user rows, each with an id, a portrait,
 * sex, online state and distance.
 */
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
        private int user_id;
        private String portrait;
        private String sex;
        /**
         * online and dist are kept as the text that was sent, so tests or sorting on them need
         * parsing first.
         */
        private String online;
        private String dist;

        public int getUser_id() {
            return user_id;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getSex() {
            return sex;
        }

        public String getOnline() {
            return online;
        }

        public String getDist() {
            return dist;
        }
    }
}
