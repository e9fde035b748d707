/*
 * Models the quick-match reply at URL. It holds a single TargetUserBean describing the matched
 * user: age, ranks, VIP fields, name, online text, portraits, sex, user id and an optional
 * PendantBean. TargetUserBean and PendantBean implement Serializable, while the outer ShanPeiBean
 * does not. None of these classes check or derive any values.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;

/**
 * 说明：闪配
 **/

public class ShanPeiBean extends ResultBean {
    /**
     * Relative path for the quick-match request.
     */
    public static final String URL = "api/user/matching";
    /**
     * May be null when no target has been set, so callers need to check it before use.
     */
    private TargetUserBean targetUser;

    public TargetUserBean getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(TargetUserBean targetUser) {
        this.targetUser = targetUser;
    }

    /**
     * Profile of the matched user. Being Serializable, it can be serialized apart from
     * ShanPeiBean, which itself is not Serializable.
     */
    public static class TargetUserBean implements Serializable {
        private int age;
        private int charm_rank;
        private int consume_rank;
        /**
         * is_vip, vip and vip_ident are three separate ints, and no code here links or checks them
         * against one another.
         */
        private int is_vip;
        private String name;
        private String online;
        private PendantBean pendant;
        private int popularity_rank;
        /**
         * portrait and portrait_thumb are separate strings, so each one has to be set on its own.
         */
        private String portrait;
        private String portrait_thumb;
        private String sex;
        private int user_id;
        private int vip;
        private int vip_ident;

        public int getAge() {
            return age;
        }

        public int getCharm_rank() {
            return charm_rank;
        }

        public int getConsume_rank() {
            return consume_rank;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getName() {
            return name;
        }

        public String getOnline() {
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

        public void setCharm_rank(int charm_rank) {
            this.charm_rank = charm_rank;
        }

        public void setConsume_rank(int consume_rank) {
            this.consume_rank = consume_rank;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnline(String online) {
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
         * An optional decoration with an id and a text, also Serializable so the whole user
         * profile can be serialized.
         */
        public static class PendantBean implements Serializable {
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
