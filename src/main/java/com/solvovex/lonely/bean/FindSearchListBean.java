/*
 * Holds the reply of the relative endpoint api/discover/search: a list of per-user DataBean
 * entries, each with an optional PendantBean. It has only getters and setters and no rank block,
 * unlike the find reply it resembles.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class FindSearchListBean extends ResultBean {
    /**
     * A compile-time constant, inlined into classes that use it, so they must be recompiled after
     * a change; relative, with no leading slash.
     */
    public final static String URL = "api/discover/search";
    /**
     * Null until set. The setter keeps the caller's list reference and the getter returns it
     * unchanged.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Shares most field names with FindMeiNvShuaiGeListBean.DataBean but adds vip_ident and drops
     * label, live_flag, live_record and voice_introduce. Some types also flip, so code reading one
     * kind of entry can't take the other.
     */
    public static class DataBean {
        private String active_time;
        private int age;
        private int charm;
        private int charm_rank;
        private String city;
        private String constellation;
        private int consume_rank;
        private int fans;
        private String introduce;
        /**
         * An int here, while the find reply keeps is_vip as a String.
         */
        private int is_vip;
        private String name;
        /**
         * An int here; the find reply holds online as a String.
         */
        private int online;
        private PendantBean pendant;
        private int popularity_rank;
        private String portrait;
        private String portrait_thumb;
        private String sex;
        /**
         * A String here, the reverse of the find reply's int user_id, so comparing ids across the
         * two replies needs a conversion.
         */
        private String user_id;
        /**
         * An int, next to the separate vip_ident; nothing here ties the two values together.
         */
        private int vip;
        private int vip_ident;

        public String getActive_time() {
            return active_time;
        }

        public int getAge() {
            return age;
        }

        public int getCharm() {
            return charm;
        }

        public int getCharm_rank() {
            return charm_rank;
        }

        public String getCity() {
            return city;
        }

        public String getConstellation() {
            return constellation;
        }

        public int getConsume_rank() {
            return consume_rank;
        }

        public int getFans() {
            return fans;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_vip() {
            return is_vip;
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

        public int getPopularity_rank() {
            return popularity_rank;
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

        public String getUser_id() {
            return user_id;
        }

        public int getVip() {
            return vip;
        }

        public int getVip_ident() {
            return vip_ident;
        }

        public void setActive_time(String active_time) {
            this.active_time = active_time;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public void setCharm_rank(int charm_rank) {
            this.charm_rank = charm_rank;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setConsume_rank(int consume_rank) {
            this.consume_rank = consume_rank;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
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

        public void setPopularity_rank(int popularity_rank) {
            this.popularity_rank = popularity_rank;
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

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setVip_ident(int vip_ident) {
            this.vip_ident = vip_ident;
        }

        /**
         * Carries only pendant_id and text, with no portrait links or user_id.
         */
        public static class PendantBean {
            private int pendant_id;
            private String text;

            public int getPendant_id() {
                return pendant_id;
            }

            public String getText() {
                return text;
            }

            public void setPendant_id(int pendant_id) {
                this.pendant_id = pendant_id;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
