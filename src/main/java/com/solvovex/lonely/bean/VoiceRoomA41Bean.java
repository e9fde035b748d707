/*
 * Holds one voice-room payload in a mutable bean: a from user, a user, an online count, a party
 * id, notice text, current_auth and a list of MemberListBean rows. Every accessor stores or
 * returns its field unchanged, with no checks or copies. MemberListBean nests UserInfoBean, which
 * holds RankBean and PendantBeanX, while UserBean nests PendantBean, which holds RankBean.
 * MemberListBean and its nested types implement Serializable and are also used by the member_list
 * field of VoiceRoomA40Bean. Several nested names here repeat names in VoiceRoomA40Bean but have
 * different fields.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike VoiceRoomA40Bean, this class does not itself list Serializable, though MemberListBean
 * inside it does.
 */
public class VoiceRoomA41Bean extends BaseSocketBean {

    /**
     * sequence and action are plain values set by setters; nothing here orders or validates them.
     */
    private int sequence;
    private String action;
    /**
     * Explicitly 0, the same as the int default; nothing here limits the values it may take.
     */
    private int current_auth = 0;

    /**
     * Typed as this class's own FromBean, which carries only name, portraits and user id, not
     * VoiceRoomA40Bean.FromBean.
     */
    private FromBean from;
    private int is_all;
    /**
     * is_all and target are plain ints with no range check, and no code here relates them.
     */
    private int target;

    /**
     * user and from are separate objects, with no check that they refer to the same id.
     */
    private UserBean user;
    /**
     * online_num is stored as given; nothing here keeps it equal to the size of member_list.
     */
    private int online_num;
    /**
     * A String here, while VoiceRoomA40Bean keeps party_id as an int.
     */
    private String party_id;
    /**
     * Its accessors are get_notice and set_notice, so JavaBeans naming tools see the property as
     * _notice.
     */
    private String _notice;

    /**
     * The setter stores the given list reference and the getter returns it, so both sides share
     * one list; it is null until set.
     */
    private List<MemberListBean> member_list;

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAction() {
        return action;
    }

    public int getCurrent_auth() {
        return current_auth;
    }

    public FromBean getFrom() {
        return from;
    }

    public int getIs_all() {
        return is_all;
    }

    public int getOnline_num() {
        return online_num;
    }

    public String getParty_id() {
        return party_id;
    }

    public int getTarget() {
        return target;
    }

    public UserBean getUser() {
        return user;
    }

    public String get_notice() {
        return _notice;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCurrent_auth(int current_auth) {
        this.current_auth = current_auth;
    }

    public void setFrom(FromBean from) {
        this.from = from;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public void setMember_list(List<MemberListBean> member_list) {
        this.member_list = member_list;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void set_notice(String _notice) {
        this._notice = _notice;
    }

    /**
     * One member row, referenced both here and by the member_list field of VoiceRoomA40Bean. It
     * and every type nested in it implement Serializable, which the Serializable VoiceRoomA40Bean
     * needs when it is written.
     */
    public static class MemberListBean implements Serializable {

        /**
         * All the *_at fields are ints starting at 0, so an unset value and a stored 0 read alike,
         * and no value above 2,147,483,647 fits.
         */
        private int created_at;
        private int user_id;
        private int updated_at;
        /**
         * An int, not a boolean, so compare it numerically.
         */
        private int is_creator;
        /**
         * The member's id lives in user_id on this row, since UserInfoBean itself has no user_id
         * field.
         */
        private UserInfoBean user_info;
        /**
         * volume is a plain int, and nothing here clamps it to any range.
         */
        private int volume;
        private int black_at;
        private int voice_at;
        private int voice_apply_at;
        private int voice_switch_at;
        private int voice_invite_at;
        private int join_at;
        /**
         * manage_at and manage_invite_at, like voice_at and voice_invite_at, are independent
         * fields; no code here keeps any pair in step.
         */
        private int manage_at;
        private int manage_invite_at;
        /**
         * banned_at and black_at are separate ints, and setting one doesn't touch the other.
         */
        private int banned_at;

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

        /**
         * Returns the stored object itself, null until set, so edits made through it change this
         * row.
         */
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

        public int getVolume() {
            return volume;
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

        public void setVolume(int volume) {
            this.volume = volume;
        }

        /**
         * User details for one member: name, portraits, sex and vip values, plus nested rank and
         * pendant objects that stay null until set.
         */
        public static class UserInfoBean implements Serializable {

            private int is_vip;
            private String name;
            private String portrait_thumb;
            private String portrait;

            private RankBean rank;
            private int sex;
            private int vip;
            private int vip_ident;
            /**
             * Typed PendantBeanX, the nested class below, not UserBean.PendantBean or either
             * pendant class in VoiceRoomA40Bean.
             */
            private PendantBeanX pendant;

            public int getIs_vip() {
                return is_vip;
            }

            public String getName() {
                return name;
            }

            public PendantBeanX getPendant() {
                return pendant;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public RankBean getRank() {
                return rank;
            }

            public int getSex() {
                return sex;
            }

            public int getVip() {
                return vip;
            }

            public int getVip_ident() {
                return vip_ident;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPendant(PendantBeanX pendant) {
                this.pendant = pendant;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setPortrait_thumb(String portrait_thumb) {
                this.portrait_thumb = portrait_thumb;
            }

            public void setRank(RankBean rank) {
                this.rank = rank;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public void setVip_ident(int vip_ident) {
                this.vip_ident = vip_ident;
            }

            /**
             * Two int counters placed beside pendant, as in VoiceRoomA40Bean.FromBean, rather than
             * inside it as in UserBean.PendantBean.
             */
            public static class RankBean implements Serializable {

                private int charm;
                private int consume;

                public int getCharm() {
                    return charm;
                }

                public int getConsume() {
                    return consume;
                }

                public void setCharm(int charm) {
                    this.charm = charm;
                }

                public void setConsume(int consume) {
                    this.consume = consume;
                }
            }

            /**
             * Has the same fields as the pendant types elsewhere in both beans but is a separate
             * class, so no instance can be assigned across them.
             */
            public static class PendantBeanX implements Serializable {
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
        }
    }

    /**
     * Holds one user with id, name, portraits, vip values and a pendant. It has no superclass and
     * doesn't implement Serializable, so Java serialization of an object that holds it throws
     * NotSerializableException.
     */
    public static class UserBean {

        private int user_id;
        private int is_vip;
        private String name;
        private int vip_ident;
        private String portrait_thumb;
        private String portrait;
        private int vip;
        /**
         * Stays null until setPendant is called. The pendant here also owns the rank, so a user
         * without a pendant has no rank to read.
         */
        private PendantBean pendant;

        public int getIs_vip() {
            return is_vip;
        }

        public String getName() {
            return name;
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

        public int getUser_id() {
            return user_id;
        }

        public int getVip() {
            return vip;
        }

        public int getVip_ident() {
            return vip_ident;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setName(String name) {
            this.name = name;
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
         * Unlike the other pendant types, this one carries its own RankBean, so rank is read
         * through getPendant().getRank(), which needs both objects to be non-null.
         */
        public static class PendantBean {
            private int pendant_id;
            private String portrait;
            private String portrait_thumb;
            private String text;
            private int user_id;
            private RankBean rank;

            public int getPendant_id() {
                return pendant_id;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getPortrait_thumb() {
                return portrait_thumb;
            }

            public RankBean getRank() {
                return rank;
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

            public void setRank(RankBean rank) {
                this.rank = rank;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Has the same charm and consume ints as the other RankBean classes, but is not
             * Serializable and not interchangeable with them.
             */
            public static class RankBean {

                private int charm;
                private int consume;

                public int getCharm() {
                    return charm;
                }

                public int getConsume() {
                    return consume;
                }

                public void setCharm(int charm) {
                    this.charm = charm;
                }

                public void setConsume(int consume) {
                    this.consume = consume;
                }
            }
        }
    }

    /**
     * Holds only name, portraits and user id. It shares its name with VoiceRoomA40Bean.FromBean
     * but not its fields, so imports must name the outer class to pick one.
     */
    public static class FromBean {
        private String name;
        private String portrait_thumb;
        private String portrait;
        private int user_id;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public int getUser_id() {
            return user_id;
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

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
