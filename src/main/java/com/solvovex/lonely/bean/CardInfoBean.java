/*
 * Wraps one card-info payload: the outer class adds a data field to ResultBean, and DataBean holds
 * the profile values plus one PendantBean and a list of LabelBean entries. Reading goes through
 * getData, then the DataBean getters, then getPendant or getLabel for the nested parts. Each level
 * stays null until its setter runs, so callers must check every step. URL is the relative path
 * constant kept with the type.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class CardInfoBean extends ResultBean {

    public static final String URL = "api/party/card";

    /**
     * Null until setData is called; getData returns this same reference, so changes to the
     * returned DataBean show up here too.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes numeric and text flags: is_vip is a String while vip and vip_ident are ints, and sex
     * is a String, so comparisons must use the matching type.
     */
    public static class DataBean {

        private int age;
        private String city;
        private String constellation;
        private String introduce;
        private String is_vip;
        /**
         * Stored as ints, and the setters enforce no value range.
         */
        private int isblock;
        private int isfollow;
        private String name;
        private int online;
        /**
         * A single nested object, null when not set; getPendant hands back this same instance.
         */
        private PendantBean pendant;
        private String portrait;
        private String portrait_thumb;
        /**
         * An int here, so identifiers beyond the int range cannot be held.
         */
        private int session_id;
        private String sex;
        private int user_id;
        private int vip;
        private int vip_ident;
        /**
         * Null until setLabel runs, and an empty list is distinct from null.
         */
        private List<LabelBean> label;

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public int getIsblock() {
            return isblock;
        }

        public int getIsfollow() {
            return isfollow;
        }

        public String getName() {
            return name;
        }

        public int getOnline() {
            return online;
        }

        public PendantBean getPendant() {
            return pendant;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public int getSession_id() {
            return session_id;
        }

        public String getSex() {
            return sex;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getVip() {
            return vip;
        }

        public int getVip_ident() {
            return vip_ident;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public void setIsblock(int isblock) {
            this.isblock = isblock;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setPendant(PendantBean pendant) {
            this.pendant = pendant;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPortrait_thumb(String portrait_thumb) {
            this.portrait_thumb = portrait_thumb;
        }

        public void setSession_id(int session_id) {
            this.session_id = session_id;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setVip_ident(int vip_ident) {
            this.vip_ident = vip_ident;
        }

        /**
         * Returns the stored list reference itself, so a caller that changes it changes this
         * bean's list.
         */
        public List<LabelBean> getLabel() {
            return label;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        /**
         * Carries its own portrait, portrait_thumb and user_id, separate from the outer DataBean
         * fields with the same names.
         */
        public static class PendantBean {

            private int pendant_id;
            private String portrait;
            private String portrait_thumb;
            private String text;
            private int user_id;

            public int getPendant_id() {
                return pendant_id;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public String getText() {
                return text;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setPendant_id(int pendant_id) {
                this.pendant_id = pendant_id;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * One label as an int id with a String alias; the list in DataBean may hold any number of
         * these, including none or repeated ids.
         */
        public static class LabelBean {

            private String alias;
            private int id;

            public String getAlias() {
                return alias;
            }

            public int getId() {
                return id;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
