/*
 * Holds the fields of one voice-room payload in a mutable bean: from and to users, gift and count
 * values, several text fields, a member list and two ranking lists. Each field has a plain getter
 * and setter that store or return the value as is. There are no checks, copies or computed
 * results, so nulls and shared list references pass straight through. Nested FromBean (with
 * RankBean and PendantBean), RankingListBean and ToBean (with PendantBeanX) describe users and
 * ranking rows. The member rows reuse VoiceRoomA41Bean.MemberListBean, so changes to that type
 * change this bean too.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class implements Serializable, every non-transient field's runtime value must be
 * serializable too. The lists stored here, FromBean, RankingListBean and
 * VoiceRoomA41Bean.MemberListBean with its nested types all have to keep implementing it, or
 * writing the object throws NotSerializableException.
 */
public class VoiceRoomA40Bean extends BaseSocketBean implements Serializable {

    private int sequence;
    /**
     * Null until set, so compare it by calling equals on a string literal; then a missing value
     * doesn't throw.
     */
    private String action;
    /**
     * Every int field here starts at 0, so a payload that never set gift_type or gift_id reads the
     * same as one that set them to 0.
     */
    private int gift_type;
    private int gift_id;
    private String content;
    private int num;
    /**
     * Held as an int rather than a boolean, so callers test it against numbers.
     */
    private int is_all;
    private int target;
    /**
     * Both from and to use FromBean, not ToBean, so the to user carries the same fields as the
     * from user, rank included.
     */
    private FromBean from;
    private FromBean to;
    private String prefix_text;
    /**
     * ori_content and prefix_text are independent Strings, and nothing here combines them with
     * content.
     */
    private String ori_content;
    /**
     * An int here, while VoiceRoomA41Bean stores party_id as a String, so matching the two needs a
     * conversion.
     */
    private int party_id;
    private String sub_type;
    /**
     * The element type comes from VoiceRoomA41Bean, so a change to MemberListBean changes this
     * list too. The setter stores the caller's list reference, not a copy.
     */
    private List<VoiceRoomA41Bean.MemberListBean> member_list;
    /**
     * ranking_list and ranking_coin_list share RankingListBean as their element type. Their
     * getters return the stored lists, so edits made through a getter change this bean.
     */
    private List<RankingListBean> ranking_list;
    private List<RankingListBean> ranking_coin_list;
    /**
     * A long, unlike the int fields here, initialised to 0, which is what it reads until setTime
     * is called.
     */
    private long time = 0;
    /**
     * A boxed Boolean defaulting to false, but the setter accepts null, and unboxing null in a
     * condition throws NullPointerException. Boolean.TRUE.equals(...) tests it without that risk.
     */
    private Boolean is_guan_zhu = false;
    private Boolean shaiZi = false;

    public int getSequence() {
        return sequence;
    }

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored FromBean itself, which is null until setFrom is called, so chained calls
     * such as getFrom().getName() need a null check.
     */
    public FromBean getFrom() {
        return from;
    }

    public int getGift_id() {
        return gift_id;
    }

    public int getGift_type() {
        return gift_type;
    }

    public int getIs_all() {
        return is_all;
    }

    public Boolean getIs_guan_zhu() {
        return is_guan_zhu;
    }

    public List<VoiceRoomA41Bean.MemberListBean> getMember_list() {
        return member_list;
    }

    public int getNum() {
        return num;
    }

    public String getOri_content() {
        return ori_content;
    }

    public int getParty_id() {
        return party_id;
    }

    public String getPrefix_text() {
        return prefix_text;
    }

    public List<RankingListBean> getRanking_coin_list() {
        return ranking_coin_list;
    }

    public List<RankingListBean> getRanking_list() {
        return ranking_list;
    }

    public Boolean getShaiZi() {
        return shaiZi;
    }

    public String getSub_type() {
        return sub_type;
    }

    public int getTarget() {
        return target;
    }

    public long getTime() {
        return time;
    }

    public FromBean getTo() {
        return to;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(FromBean from) {
        this.from = from;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public void setIs_guan_zhu(Boolean is_guan_zhu) {
        this.is_guan_zhu = is_guan_zhu;
    }

    public void setMember_list(List<VoiceRoomA41Bean.MemberListBean> member_list) {
        this.member_list = member_list;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOri_content(String ori_content) {
        this.ori_content = ori_content;
    }

    public void setParty_id(int party_id) {
        this.party_id = party_id;
    }

    public void setPrefix_text(String prefix_text) {
        this.prefix_text = prefix_text;
    }

    public void setRanking_coin_list(List<RankingListBean> ranking_coin_list) {
        this.ranking_coin_list = ranking_coin_list;
    }

    public void setRanking_list(List<RankingListBean> ranking_list) {
        this.ranking_list = ranking_list;
    }

    public void setShaiZi(Boolean shaiZi) {
        this.shaiZi = shaiZi;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTo(FromBean to) {
        this.to = to;
    }

    /**
     * One row of ranking_list or ranking_coin_list: user id, name, age, sex, two portrait Strings
     * and an int total. Nothing here sorts rows, so list order is whatever was stored.
     */
    public static class RankingListBean implements Serializable {

        private int age;
        private String name;
        private String portrait_thumb;
        private String portrait;
        private int user_id;
        private int sex;
        /**
         * total is an int, so it cannot hold a value above 2,147,483,647.
         */
        private int total;

        public int getAge() {
            return age;
        }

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

        public int getTotal() {
            return total;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAge(int age) {
            this.age = age;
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

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Has the same user fields as FromBean except rank, with a pendant of the separate
     * PendantBeanX type. The outer to field is typed FromBean, not this class.
     */
    public static class ToBean implements Serializable {

        private int is_vip;
        private String name;
        private String portrait;
        private String portrait_thumb;
        private int user_id;
        private int vip;
        private int vip_ident;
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

        public void setPendant(PendantBeanX pendant) {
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
         * Field for field the same as FromBean.PendantBean but a distinct class, so values must be
         * copied field by field to move between them.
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

    /**
     * The type of both the from and to fields: id, name, portraits and vip values, plus nested
     * pendant and rank objects that stay null until set.
     */
    public static class FromBean implements Serializable {

        /**
         * The explicit 0 equals the int default, so an unset user id reads 0.
         */
        private int user_id = 0;
        private int is_vip;
        private String name;
        private String portrait;
        private String portrait_thumb;
        private int vip;
        private int vip_ident;
        private PendantBean pendant;
        private RankBean rank;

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

        public RankBean getRank() {
            return rank;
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

        public void setRank(RankBean rank) {
            this.rank = rank;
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
         * Holds two int counters, charm and consume, with no check on range or sign.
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
         * Holds a pendant's id, portraits, text and its own user_id; nothing here checks that
         * user_id against the enclosing FromBean's user_id.
         */
        public static class PendantBean implements Serializable {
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
