/*
 * Holds the parsed reply for a user detail request as plain mutable objects: the outer class
 * carries one user record and a list of topics, and the nested static classes model the parts
 * inside that record. No method computes or checks anything. Each getter returns the stored field
 * as it is, and each setter overwrites it. Numbers that are never set read as 0 (or 0.0 for the
 * float), and strings, objects and lists that are never set read as null. Every class declared
 * here implements Serializable.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written before the change will then
 * fail to deserialize.
 */
public class UserDetailBean extends ResultBean implements Serializable {
    /**
     * A relative path with no leading slash and no host, so it forms a full address only once
     * joined to a base. As a static final String set from a literal, it is a compile-time constant
     * inlined into callers, so changing it means recompiling them.
     */
    public static final String URL = "api/user/detail";

    /**
     * Null until set. Chained reads such as getUser().getName() need a null check first.
     */
    private UserBean user;
    /**
     * The list reference is stored and returned as given, not copied. Changes a caller makes to
     * the returned list are seen through this object too.
     */
    private List<TopicsBean> topics;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    /**
     * One user's profile. Fields mix primitive ints with Strings for values that look alike, so
     * callers must know each field's declared type before comparing or doing arithmetic.
     */
    public static class UserBean implements Serializable {

        private int user_id;
        private String name;
        private String sex;
        private int age;
        private int session_id;
        private String introduce;
        private String portrait;
        private String portrait_thumb;
        /**
         * follows is a String while fans below is an int. Adding the two needs Integer.parseInt on
         * this one, which throws if the value is null or not a plain number, e.g. "1.2k".
         */
        private String follows;
        private int fans;
        /**
         * This and the next three are ints with no other meaning coded here. Like every int field
         * in this class, they read 0 when never set, so an explicit 0 cannot be told apart from an
         * absent value.
         */
        private int isme;
        private int isfollow;
        private int isfans;
        private int isblock;
        /**
         * charm_num is text while charm_rank below is an int. Sorting users by charm_num as a
         * String orders them by characters, so "9" comes after "10".
         */
        private String charm_num;
        private String city;
        private int charm_rank;
        private int consume_rank;
        private int popularity_rank;
        private String online;
        /**
         * vip and is_vip are both Strings here, while UserInfo in the same package keeps fields of
         * the same names as int. Code copying between the two classes must convert them.
         */
        private String vip;
        private String is_vip;
        /**
         * Null unless set. Pendant data travels as its own object rather than as flat fields on
         * the user.
         */
        private PendantBean pendant;
        private int ta_visitor_coin;
        private int weight;
        private int height;
        private String live;
        /**
         * OptionBean is declared on the outer class, not inside UserBean. Its label list is a
         * separate list from the label field below, and nothing here keeps the two in step.
         */
        private OptionBean option;
        private String constellation;
        /**
         * The only float field; it defaults to 0.0f. Float keeps decimals approximately (0.1f is
         * not exactly 0.1), so compare it with a tolerance rather than ==.
         */
        private float complete;
        private String voice_introduce;
        /**
         * Kept in the order it was set. Nothing here sorts or limits the entries.
         */
        private List<CharmRankingBean> charm_ranking;
        private List<LabelBean> label;
        /**
         * script_label and script_likes are plain Strings declared after the rest. toString below
         * does not include them.
         */
        private String script_label;
        private String script_likes;

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getSession_id() {
            return session_id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public String getFollows() {
            return follows;
        }

        public int getFans() {
            return fans;
        }

        public int getIsme() {
            return isme;
        }

        public int getIsfollow() {
            return isfollow;
        }

        public int getIsfans() {
            return isfans;
        }

        public int getIsblock() {
            return isblock;
        }

        public String getCharm_num() {
            return charm_num;
        }

        public String getCity() {
            return city;
        }

        public int getCharm_rank() {
            return charm_rank;
        }

        public int getConsume_rank() {
            return consume_rank;
        }

        public int getPopularity_rank() {
            return popularity_rank;
        }

        public String getOnline() {
            return online;
        }

        public String getVip() {
            return vip;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public PendantBean getPendant() {
            return pendant;
        }

        public int getTa_visitor_coin() {
            return ta_visitor_coin;
        }

        public int getWeight() {
            return weight;
        }

        public int getHeight() {
            return height;
        }

        public String getLive() {
            return live;
        }

        public OptionBean getOption() {
            return option;
        }

        public String getConstellation() {
            return constellation;
        }

        public float getComplete() {
            return complete;
        }

        public String getVoice_introduce() {
            return voice_introduce;
        }

        public List<CharmRankingBean> getCharm_ranking() {
            return charm_ranking;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setSession_id(int session_id) {
            this.session_id = session_id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPortrait_thumb(String portrait_thumb) {
            this.portrait_thumb = portrait_thumb;
        }

        public void setFollows(String follows) {
            this.follows = follows;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setIsme(int isme) {
            this.isme = isme;
        }

        public void setIsfollow(int isfollow) {
            this.isfollow = isfollow;
        }

        public void setIsfans(int isfans) {
            this.isfans = isfans;
        }

        public void setIsblock(int isblock) {
            this.isblock = isblock;
        }

        public void setCharm_num(String charm_num) {
            this.charm_num = charm_num;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCharm_rank(int charm_rank) {
            this.charm_rank = charm_rank;
        }

        public void setConsume_rank(int consume_rank) {
            this.consume_rank = consume_rank;
        }

        public void setPopularity_rank(int popularity_rank) {
            this.popularity_rank = popularity_rank;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public void setPendant(PendantBean pendant) {
            this.pendant = pendant;
        }

        public void setTa_visitor_coin(int ta_visitor_coin) {
            this.ta_visitor_coin = ta_visitor_coin;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLive(String live) {
            this.live = live;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setComplete(float complete) {
            this.complete = complete;
        }

        public void setVoice_introduce(String voice_introduce) {
            this.voice_introduce = voice_introduce;
        }

        public void setCharm_ranking(List<CharmRankingBean> charm_ranking) {
            this.charm_ranking = charm_ranking;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public String getScript_label() {
            return script_label;
        }

        public void setScript_label(String script_label) {
            this.script_label = script_label;
        }

        public String getScript_likes() {
            return script_likes;
        }

        public void setScript_likes(String script_likes) {
            this.script_likes = script_likes;
        }

        /**
         * The output is built by hand. A newly added field does not appear in it until a line is
         * added here.
         */
        @Override
        public String toString() {
            // The field order differs from the declaration order: charm_ranking follows
            // popularity_rank, and label follows option. Strings are wrapped in single quotes even
            // when null, so a null name prints as name='null', the same as the text "null". Lists
            // print through List.toString, so an empty list shows [] and an unset one shows null.
            // PendantBean and OptionBean do not override toString, so pendant and option print as
            // ClassName@hexhash.
            return "UserBean{" +
                    "user_id=" + user_id +
                    ", name='" + name + '\'' +
                    ", sex='" + sex + '\'' +
                    ", age=" + age +
                    ", session_id=" + session_id +
                    ", introduce='" + introduce + '\'' +
                    ", portrait='" + portrait + '\'' +
                    ", portrait_thumb='" + portrait_thumb + '\'' +
                    ", follows='" + follows + '\'' +
                    ", fans=" + fans +
                    ", isme=" + isme +
                    ", isfollow=" + isfollow +
                    ", isfans=" + isfans +
                    ", isblock=" + isblock +
                    ", charm_num='" + charm_num + '\'' +
                    ", city='" + city + '\'' +
                    ", charm_rank=" + charm_rank +
                    ", consume_rank=" + consume_rank +
                    ", popularity_rank=" + popularity_rank +
                    ", charm_ranking=" + charm_ranking +
                    ", online='" + online + '\'' +
                    ", vip='" + vip + '\'' +
                    ", is_vip='" + is_vip + '\'' +
                    ", pendant=" + pendant +
                    ", ta_visitor_coin=" + ta_visitor_coin +
                    ", weight=" + weight +
                    ", height=" + height +
                    ", live='" + live + '\'' +
                    ", option=" + option +
                    ", label=" + label +
                    ", constellation='" + constellation + '\'' +
                    ", complete=" + complete +
                    ", voice_introduce='" + voice_introduce + '\'' +
                    '}';
        }

        /**
         * A flat holder for one pendant record. Its user_id is a separate field from
         * UserBean.user_id, and nothing here checks that the two match.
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

        /**
         * One entry of a user's charm ranking list. total is text while source_id is an int. The
         * list order is whatever was set, since nothing here sorts by total.
         */
        public static class CharmRankingBean implements Serializable {

            private String name;
            private String portrait;
            private int source_id;
            private String total;

            public String getName() {
                return name;
            }

            public String getPortrait() {
                return portrait;
            }

            public int getSource_id() {
                return source_id;
            }

            public String getTotal() {
                return total;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setSource_id(int source_id) {
                this.source_id = source_id;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }

    }

    /**
     * Wraps a single label list that is null until set. Only UserBean references it in this file,
     * through its option field.
     */
    public static class OptionBean implements Serializable{
        private List<LabelBean> label;

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

    }


    /**
     * One topic the user is linked to. Several counts appear twice, once as a String with a cn
     * suffix and once as an int (post_numcn and post_num, thread_numcn and thread_num, like_numcn
     * and like_num). The two sides are independent fields, so setting one never updates the other.
     */
    public static class TopicsBean implements Serializable {

        private int id; //话题ID
        private String name;
        private String post_numcn; //话题下帖子数量
        private String thread_numcn;
        /**
         * commentscn is an int despite the cn suffix, and it has no int partner. fans_numbercn has
         * no int partner either.
         */
        private int commentscn;
        private String fans_numbercn;
        private String like_numcn;
        /**
         * isjoin and joinstatus are separate ints. Neither is derived from the other, and both
         * read 0 when absent.
         */
        private int isjoin;
        private String img_url_thumb;
        /**
         * time_label and joined_at are kept as raw text. Nothing here parses them, so their format
         * is not checked.
         */
        private String time_label;
        private int like_num;
        private int joinstatus;
        private int post_num;
        private int thread_num;
        private String joined_at;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPost_numcn() {
            return post_numcn;
        }

        public String getThread_numcn() {
            return thread_numcn;
        }

        public int getCommentscn() {
            return commentscn;
        }

        public String getFans_numbercn() {
            return fans_numbercn;
        }

        public String getLike_numcn() {
            return like_numcn;
        }

        public int getIsjoin() {
            return isjoin;
        }

        public String getImg_url_thumb() {
            return img_url_thumb;
        }

        public String getTime_label() {
            return time_label;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getJoinstatus() {
            return joinstatus;
        }

        public int getPost_num() {
            return post_num;
        }

        public int getThread_num() {
            return thread_num;
        }

        public String getJoined_at() {
            return joined_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPost_numcn(String post_numcn) {
            this.post_numcn = post_numcn;
        }

        public void setThread_numcn(String thread_numcn) {
            this.thread_numcn = thread_numcn;
        }

        public void setCommentscn(int commentscn) {
            this.commentscn = commentscn;
        }

        public void setFans_numbercn(String fans_numbercn) {
            this.fans_numbercn = fans_numbercn;
        }

        public void setLike_numcn(String like_numcn) {
            this.like_numcn = like_numcn;
        }

        public void setIsjoin(int isjoin) {
            this.isjoin = isjoin;
        }

        public void setImg_url_thumb(String img_url_thumb) {
            this.img_url_thumb = img_url_thumb;
        }

        public void setTime_label(String time_label) {
            this.time_label = time_label;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setJoinstatus(int joinstatus) {
            this.joinstatus = joinstatus;
        }

        public void setPost_num(int post_num) {
            this.post_num = post_num;
        }

        public void setThread_num(int thread_num) {
            this.thread_num = thread_num;
        }

        public void setJoined_at(String joined_at) {
            this.joined_at = joined_at;
        }
    }
}
