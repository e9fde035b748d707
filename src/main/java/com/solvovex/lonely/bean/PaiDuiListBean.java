/*
 * Holds the party list response: a list of label strings and a list of party entries. Each entry
 * has a name, notice, online count, ids, created_at and updated_at strings, and a member list.
 * Entries hold their members as VoiceRoomA41Bean.MemberListBean, while a separate int-typed
 * MemberListBean with a nested UserInfoBean is declared inside DataBean. All classes here are
 * plain holders whose accessors store and return values without checks.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * API：party/list
 * 用途： 派对列表
 */
public class PaiDuiListBean extends ResultBean {
    /**
     * A relative path with no leading slash, matching NoticeStatusBean.URL and the two constants
     * in PaiDuiListCreateBean.
     */
    public static final String URL = "api/party/list";

    /**
     * data is null, not an empty list, until it is set, so a loop over getData() needs a null
     * check.
     */
    private List<DataBean> data;
    /**
     * The top-level labels form a list of strings, while each DataBean carries a single label
     * string, and nothing here links one to the other.
     */
    private List<String> label;

    public List<DataBean> getData() {
        return data;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    /**
     * One party in the list. party_id is a String here but an int in
     * PaiDuiListCreateBean.DataBean, so passing a value between them needs conversion; for
     * example, Integer.parseInt("42") gives 42 and throws NumberFormatException on non-digits.
     */
    public static class DataBean {

        private String created_at;
        private int id;
        private String label;
        private String name;
        private String notice;
        /**
         * online_num is a primitive int, so an entry that never received a count reports 0.
         */
        private int online_num;
        private String party_id;
        private String room_voice;
        private String updated_at;
        private int user_id;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public int getOnline_num() {
            return online_num;
        }

        public String getParty_id() {
            return party_id;
        }

        public String getRoom_voice() {
            return room_voice;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setOnline_num(int online_num) {
            this.online_num = online_num;
        }

        public void setParty_id(String party_id) {
            this.party_id = party_id;
        }

        public void setRoom_voice(String room_voice) {
            this.room_voice = room_voice;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * status, sort and member_list are declared after the first group of accessors. Field
         * order has no effect on their behaviour, and all three start at 0 or null until set.
         */
        private int status;
        private int sort;
        /**
         * Elements use the member type from VoiceRoomA41Bean, not the MemberListBean nested below,
         * so code reading this list gets whatever fields that class declares.
         */
        private List<VoiceRoomA41Bean.MemberListBean> member_list;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public List<VoiceRoomA41Bean.MemberListBean> getMember_list() {
            return member_list;
        }

        public void setMember_list(List<VoiceRoomA41Bean.MemberListBean> member_list) {
            this.member_list = member_list;
        }

        /**
         * Member record whose fields are all ints apart from user_info, unlike the String
         * created_at and updated_at of the enclosing DataBean. Any int field that was never set
         * reads as 0.
         */
        public static class MemberListBean {
            private int banned_at;
            private int black_at;
            private int created_at;
            /**
             * is_creator is an int rather than a boolean, so it is compared as a number, and it
             * reads 0 when unset.
             */
            private int is_creator;
            private int join_at;
            private int manage_at;
            private int manage_invite_at;
            private int updated_at;
            private int user_id;
            /**
             * The only object-valued field: getUser_info() returns null when it was never set, so
             * a chained call such as getUser_info().getName() needs a null check first.
             */
            private UserInfoBean user_info;
            private int voice_apply_at;
            private int voice_at;
            private int voice_invite_at;

            public int getBanned_at() {
                return banned_at;
            }

            public int getBlack_at() {
                return black_at;
            }

            public int getCreated_at() {
                return created_at;
            }

            public int getIs_creator() {
                return is_creator;
            }

            public int getJoin_at() {
                return join_at;
            }

            public int getManage_at() {
                return manage_at;
            }

            public int getManage_invite_at() {
                return manage_invite_at;
            }

            public int getUpdated_at() {
                return updated_at;
            }

            public int getUser_id() {
                return user_id;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public int getVoice_apply_at() {
                return voice_apply_at;
            }

            public int getVoice_at() {
                return voice_at;
            }

            public int getVoice_invite_at() {
                return voice_invite_at;
            }

            public void setBanned_at(int banned_at) {
                this.banned_at = banned_at;
            }

            public void setBlack_at(int black_at) {
                this.black_at = black_at;
            }

            public void setCreated_at(int created_at) {
                this.created_at = created_at;
            }

            public void setIs_creator(int is_creator) {
                this.is_creator = is_creator;
            }

            public void setJoin_at(int join_at) {
                this.join_at = join_at;
            }

            public void setManage_at(int manage_at) {
                this.manage_at = manage_at;
            }

            public void setManage_invite_at(int manage_invite_at) {
                this.manage_invite_at = manage_invite_at;
            }

            public void setUpdated_at(int updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_info(UserInfoBean user_info) {
                this.user_info = user_info;
            }

            public void setVoice_apply_at(int voice_apply_at) {
                this.voice_apply_at = voice_apply_at;
            }

            public void setVoice_at(int voice_at) {
                this.voice_at = voice_at;
            }

            public void setVoice_invite_at(int voice_invite_at) {
                this.voice_invite_at = voice_invite_at;
            }

            /**
             * A name, two portrait strings and an int sex for one member. sex reads 0 when never
             * set, so 0 cannot be told apart from absent.
             */
            public static class UserInfoBean {
                private String name;
                private String portrait;
                private String portrait_thumb;
                private int sex;

                public String getName() {
                    return name;
                }

                public String getPortrait() {
                    return portrait;
                }

                public String getPortrait_thumb() {
                    return portrait_thumb;
                }

                public int getSex() {
                    return sex;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public void setPortrait_thumb(String portrait_thumb) {
                    this.portrait_thumb = portrait_thumb;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }
            }
        }
    }
}
