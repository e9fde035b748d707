/*
 * Holds a ResultBean response whose data is a list of DataBean rows, paired with the relative
 * endpoint path in URL. Each DataBean points at a post and a thread and embeds a UserBean; fields
 * are set and read through plain accessors with no checks. Unlike the voice-room beans,
 * created_at, is_vip and sex are Strings here, so numeric comparisons need parsing first.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class ZanMeListBean extends ResultBean {

    /**
     * A relative endpoint path without host or leading slash, static so it can be read without an
     * instance.
     */
    public static final String URL = "api/favor/likes";
    /**
     * Null until set. getData returns the stored list itself, so changes made through it show up
     * in the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both timestamps are Strings that no code here parses; created_at2 is a second,
         * independent String stored alongside created_at.
         */
        private String created_at;
        private String created_at2;
        /**
         * post_id, thread_id and thread_status are ints defaulting to 0; nothing here checks that
         * the post belongs to the thread.
         */
        private int post_id;
        private int thread_id;
        private int thread_status;
        /**
         * user_id on the row and id inside user are separate fields, with no check that they
         * match.
         */
        private UserBean user;
        private int user_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_at2() {
            return created_at2;
        }

        public int getPost_id() {
            return post_id;
        }

        public int getThread_id() {
            return thread_id;
        }

        public int getThread_status() {
            return thread_status;
        }

        public UserBean getUser() {
            return user;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_at2(String created_at2) {
            this.created_at2 = created_at2;
        }

        public void setPost_id(int post_id) {
            this.post_id = post_id;
        }

        public void setThread_id(int thread_id) {
            this.thread_id = thread_id;
        }

        public void setThread_status(int thread_status) {
            this.thread_status = thread_status;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * The user embedded in each row: id, age, name, online as an int, vip values and
         * portraits.
         */
        public static class UserBean {

            private int age;
            private int id;
            /**
             * is_vip and sex are Strings while vip is an int, so compare is_vip and sex with
             * equals, not ==.
             */
            private String is_vip;
            private String name;
            private int online;
            private String portrait;
            private String portrait_thumb;
            private String sex;
            private int vip;

            public int getAge() {
                return age;
            }

            public int getId() {
                return id;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public String getName() {
                return name;
            }

            public int getOnline() {
                return online;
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

            public int getVip() {
                return vip;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }
        }
    }
}
