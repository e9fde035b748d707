/*
 * Holds the data tied to the relative path api/party/join: a current_auth int, a voice_token
 * string, two ranking lists and a member list, on top of whatever ResultBean declares. It is a
 * plain mutable holder. Nothing in it validates, derives or orders values, so each field reads
 * back exactly what was last set, and unset fields read as 0 or null. The nested types give the
 * shape of list elements: two identically shaped ranking entries, and a member entry with user
 * info, pendant and rank objects.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Extends ResultBean, so instances also carry whatever state that class declares. It implements
 * Serializable, but Java serialization of an instance succeeds only if every non-transient value
 * reachable from it is serializable too, including the elements stored in the three lists.
 */
public class PaiDuiListJoinBean extends ResultBean implements Serializable {

    /**
     * Plain int, so it reads 0 until set; the class attaches no meaning or range to the number.
     */
    private int current_auth;

    /**
     * Kept as an opaque string: nothing here parses or checks it, and it stays null until
     * setVoice_token is called.
     */
    private String voice_token;
    /**
     * Lists stay null, not empty, when never set, so callers must check for null before iterating.
     * The setters store the given reference, so later changes to that list show through the
     * getter.
     */
    private List<RankingListBean> ranking_list;
    /**
     * Holds RankingCoinListBean entries. These have the same fields as RankingListBean but are a
     * separate type, so a list of one cannot be assigned to the other without copying.
     */
    private List<RankingCoinListBean> ranking_coin_list;
    /**
     * Elements are VoiceRoomA41Bean's MemberListBean, not the MemberListBean nested below.
     * Changing the nested class here does not alter what this list holds or how it is read.
     */
    private List<VoiceRoomA41Bean.MemberListBean> member_list;

    /**
     * Relative path without a leading slash, so the separator must come from whatever base it is
     * combined with. It is static, so all instances share it.
     */
    public static final String URL = "api/party/join";

    public int getCurrent_auth() {
        return current_auth;
    }

    public List<VoiceRoomA41Bean.MemberListBean> getMember_list() {
        return member_list;
    }

    public List<RankingCoinListBean> getRanking_coin_list() {
        return ranking_coin_list;
    }

    public List<RankingListBean> getRanking_list() {
        return ranking_list;
    }

    public String getVoice_token() {
        return voice_token;
    }

    public void setCurrent_auth(int current_auth) {
        this.current_auth = current_auth;
    }

    public void setMember_list(List<VoiceRoomA41Bean.MemberListBean> member_list) {
        this.member_list = member_list;
    }

    public void setRanking_coin_list(List<RankingCoinListBean> ranking_coin_list) {
        this.ranking_coin_list = ranking_coin_list;
    }

    public void setRanking_list(List<RankingListBean> ranking_list) {
        this.ranking_list = ranking_list;
    }

    public void setVoice_token(String voice_token) {
        this.voice_token = voice_token;
    }

    /**
     * One entry of ranking_list. Each field is independent: the class stores each value as given
     * and computes nothing. Rank, total and the vip fields agree with one another only if whoever
     * fills the object keeps them consistent.
     */
    public static class RankingListBean implements Serializable {

        private String name;
        private int online;
        private String portrait;
        private String portrait_thumb;
        private int sex;
        /**
         * total and total_format are set separately, and setting total does not rewrite
         * total_format. For example, after setTotal(1500) the formatted text still shows whatever
         * was last passed to setTotal_format.
         */
        private int total;
        private String total_format;
        private int user_id;
        /**
         * rank is stored, not derived from the entry's position in the list, so an entry at index
         * 0 may carry any rank value.
         */
        private int rank;
        /**
         * Three separate int fields hold vip state. The class neither links them nor checks their
         * values, and each reads 0 when unset.
         */
        private int vip;
        private int vip_ident;
        private int is_vip;

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getVip() {
            return vip;
        }

        public void setVip_ident(int vip_ident) {
            this.vip_ident = vip_ident;
        }

        public int getVip_ident() {
            return vip_ident;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getRank() {
            return rank;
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

        public int getSex() {
            return sex;
        }

        public int getTotal() {
            return total;
        }

        public String getTotal_format() {
            return total_format;
        }

        public int getUser_id() {
            return user_id;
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

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotal_format(String total_format) {
            this.total_format = total_format;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Entry type for ranking_coin_list, identical field for field to RankingListBean, getters and
     * setters included. A change to one class is not reflected in the other, so both must be
     * edited to keep their shapes the same.
     */
    public static class RankingCoinListBean implements Serializable {

        private String name;
        private int online;
        private String portrait;
        private String portrait_thumb;
        private int sex;
        /**
         * As in RankingListBean, total and total_format are stored independently, and this class
         * never keeps them in step.
         */
        private int total;
        private String total_format;
        private int user_id;
        private int rank;
        private int vip;
        private int vip_ident;
        private int is_vip;

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getVip() {
            return vip;
        }

        public void setVip_ident(int vip_ident) {
            this.vip_ident = vip_ident;
        }

        public int getVip_ident() {
            return vip_ident;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getRank() {
            return rank;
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

        public int getSex() {
            return sex;
        }

        public int getTotal() {
            return total;
        }

        public String getTotal_format() {
            return total_format;
        }

        public int getUser_id() {
            return user_id;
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

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotal_format(String total_format) {
            this.total_format = total_format;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Member entry with a user id, a set of *_at int values, an is_creator flag and nested user
     * info. Unlike the two ranking types, neither it nor its nested classes implement
     * Serializable. Java serialization of any object graph that reaches an instance therefore
     * throws NotSerializableException.
     */
    public static class MemberListBean {

        /**
         * Each *_at field is a plain int defaulting to 0. The class does not compare or order
         * them, so a join_at larger than updated_at, for example, is stored without complaint.
         */
        private int black_at;
        private int user_id;
        private int updated_at;
        private int created_at;
        private int join_at;
        private int voice_at;
        private int voice_switch_at;
        private int voice_apply_at;
        private int voice_invite_at;
        private int manage_at;
        private int manage_invite_at;
        private int banned_at;
        /**
         * An int rather than a boolean, so any value can be stored; the class does not restrict it
         * to 0 or 1.
         */
        private int is_creator;
        /**
         * Null until setUser_info is called, so code reading getUser_info().getName() must guard
         * against a missing object.
         */
        private UserInfoBean user_info;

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

        public int getVoice_switch_at() {
            return voice_switch_at;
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

        public void setVoice_switch_at(int voice_switch_at) {
            this.voice_switch_at = voice_switch_at;
        }

        /**
         * User details for a member: name, sex, three vip ints and two portrait strings. It also
         * holds pendant and rank objects, which stay null when not set.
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
             * May be null, so reading its fields needs a null check first.
             */
            private PendantBean pendant;
            /**
             * Shares its name with the int rank of the ranking beans, but here it is an object
             * holding a single consume value.
             */
            private RankBean rank;

            public PendantBean getPendant() {
                return pendant;
            }

            public void setPendant(PendantBean pendant) {
                this.pendant = pendant;
            }

            public RankBean getRank() {
                return rank;
            }

            public void setRank(RankBean rank) {
                this.rank = rank;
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
             * Wraps one int, consume, which reads 0 when not set.
             */
            public static class RankBean {

                private int consume;

                public int getConsume() {
                    return consume;
                }

                public void setConsume(int consume) {
                    this.consume = consume;
                }
            }

            /**
             * Pendant details. Its user_id is stored separately from the member's user_id, and
             * nothing here checks that the two match.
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
