/*
 * Holds a list of member entries for the relative path api/party/member/list, together with
 * whatever ResultBean carries. Each DataBean entry pairs a user id, a set of int *_at values and
 * an is_creator flag with nested user info and an optional pendant. Each entry also has its own
 * selection flag. Values are stored as given and read back unchanged: absent numbers read 0, and
 * absent objects or lists read null.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class PaiDuiListVoiceBean extends ResultBean {

    /**
     * Null when never set. The setter keeps the caller's list reference, so edits to that list
     * show through getData.
     */
    private List<DataBean> data;
    /**
     * Relative endpoint path, shared by all instances as a static constant.
     */
    public static final String URL = "api/party/member/list";


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same fields as the member entry nested in PaiDuiListJoinBean, plus the selection
     * flag; its user info has no rank object. Neither class implements Serializable.
     */
    public static class DataBean {

        private int voice_at;
        private int voice_switch_at;
        private int voice_apply_at;
        private int voice_invite_at;
        private int user_id;
        private int updated_at;
        private int created_at;
        private int join_at;
        private int manage_at;
        private int banned_at;
        private int black_at;
        /**
         * An int flag stored as given; no check limits it to 0 or 1.
         */
        private int is_creator;
        /**
         * Null until set, so guard before reading nested fields such as the pendant.
         */
        private UserInfoBean user_info;

        /**
         * Declared apart from the other *_at fields but stored the same way: a plain int
         * defaulting to 0.
         */
        private int manage_invite_at;
        /**
         * Boxed Boolean initialised to false, so getSelect returns false, not null, until set.
         * setSelect(null) stores null, and unboxing that in an if condition throws
         * NullPointerException. The accessors are named getSelect and setSelect rather than after
         * the field name.
         */
        private Boolean isSelect = false;

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        public Boolean getSelect() {
            return isSelect;
        }

        public int getManage_invite_at() {
            return manage_invite_at;
        }

        public void setManage_invite_at(int manage_invite_at) {
            this.manage_invite_at = manage_invite_at;
        }

        public int getVoice_at() {
            return voice_at;
        }

        public void setVoice_at(int voice_at) {
            this.voice_at = voice_at;
        }

        public int getVoice_switch_at() {
            return voice_switch_at;
        }

        public void setVoice_switch_at(int voice_switch_at) {
            this.voice_switch_at = voice_switch_at;
        }

        public int getVoice_apply_at() {
            return voice_apply_at;
        }

        public void setVoice_apply_at(int voice_apply_at) {
            this.voice_apply_at = voice_apply_at;
        }

        public int getVoice_invite_at() {
            return voice_invite_at;
        }

        public void setVoice_invite_at(int voice_invite_at) {
            this.voice_invite_at = voice_invite_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getJoin_at() {
            return join_at;
        }

        public void setJoin_at(int join_at) {
            this.join_at = join_at;
        }

        public int getManage_at() {
            return manage_at;
        }

        public void setManage_at(int manage_at) {
            this.manage_at = manage_at;
        }

        public int getBanned_at() {
            return banned_at;
        }

        public void setBanned_at(int banned_at) {
            this.banned_at = banned_at;
        }

        public int getBlack_at() {
            return black_at;
        }

        public void setBlack_at(int black_at) {
            this.black_at = black_at;
        }

        public int getIs_creator() {
            return is_creator;
        }

        public void setIs_creator(int is_creator) {
            this.is_creator = is_creator;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * User details for one entry. Unlike the join member's user info it has no rank object, so
         * no rank data can be carried here.
         */
        public static class UserInfoBean {

            private String name;
            private int sex;
            private int is_vip;
            private int vip;
            private int vip_ident;
            private String portrait_thumb;
            private String portrait;
            /**
             * Stays null when no pendant was set, so getPendant().getText() needs a null check.
             */
            private PendantBean pendant;

            public PendantBean getPendant() {
                return pendant;
            }

            public void setPendant(PendantBean pendant) {
                this.pendant = pendant;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public int getVip_ident() {
                return vip_ident;
            }

            public void setVip_ident(int vip_ident) {
                this.vip_ident = vip_ident;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            /**
             * Pendant fields, each stored independently. Its own user_id is not compared with the
             * entry's user_id.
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

                public void setPendant_id(int pendant_id) {
                    this.pendant_id = pendant_id;
                }

                public String getPortrait() {
                    return portrait;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public String getPortrait_thumb() {
                    return portrait_thumb;
                }

                public void setPortrait_thumb(String portrait_thumb) {
                    this.portrait_thumb = portrait_thumb;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }
            }
        }
    }
}
