/*
 * Response bean for the list path in URL, with DEL_URL as a second path sharing the same prefix.
 * The top level holds two gold ints, a total count and a list of DataBean rows. Each row nests a
 * UserInfoBean with name, age, sex, city, constellation, portrait URLs and an online flag. Callers
 * walk getData(), then each row's getUser_info(), checking for null at each step, since nothing
 * here fills defaults.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class LookListRespBean extends ResultBean {
    /**
     * Both are relative paths with no leading slash, unlike the URL in MatchBean.
     */
    public static final String URL = "api/user/visitor";
    public static final String DEL_URL = "api/user/visitordel";

    /**
     * gold and goldNum are separate ints, both 0 when unset; nothing here derives one from the
     * other.
     */
    private int gold;
    private int goldNum;
    /**
     * total is stored independently of data, so it need not equal data.size(); code that pages
     * with it should not assume the two match.
     */
    private int total;
    /**
     * This list is null when never set, so check it before iterating.
     */
    private List<DataBean> data;

    public int getGold() {
        return gold;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int user_id;
        /**
         * These are int flags rather than booleans, so callers compare them against numbers, and
         * an unset one reads as 0.
         */
        private int isfollow;
        private int isfans;
        /**
         * These are two independent timestamp strings; this class neither parses them nor derives
         * one from the other.
         */
        private String created_at;
        private String created_at2;
        /**
         * This is null if never set, so reading a row's name or portrait needs a null check here
         * first.
         */
        private UserInfoBean user_info;

        public int getUser_id() {
            return user_id;
        }

        public int getIsfollow() {
            return isfollow;
        }

        public int getIsfans() {
            return isfans;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_at2() {
            return created_at2;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        public void setIsfans(int isfans) {
            this.isfans = isfans;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_at2(String created_at2) {
            this.created_at2 = created_at2;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public static class UserInfoBean {

            private String name;
            private int age;
            private String sex;
            private String city;
            private String constellation;
            private String portrait;
            private String portrait_thumb;
            /**
             * online is an int that reads 0 when unset; age likewise defaults to 0, which a
             * display cannot tell apart from a real zero.
             */
            private int online;

            public String getName() {
                return name;
            }

            public int getAge() {
                return age;
            }

            public String getSex() {
                return sex;
            }

            public String getCity() {
                return city;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public int getOnline() {
                return online;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }

            public void setOnline(int online) {
                this.online = online;
            }
        }
    }
}
