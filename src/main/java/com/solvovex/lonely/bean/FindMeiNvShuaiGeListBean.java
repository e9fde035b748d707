/*
 * Holds the reply of the relative endpoint api/discover/find as plain getter and setter objects
 * with no logic of their own. The top object carries a list of per-user DataBean entries and one
 * RankDataBean. The RankDataBean holds three rank entries, and each of those nests a small user
 * object with portrait links and an id. LabelBean and PendantBean hang off each DataBean. Values
 * go in through the setters and come out through the getters; nothing is validated or copied, and
 * live_flag is the only field that starts at a non-zero value.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds data and rank_data to whatever ResultBean already carries.
 */
public class FindMeiNvShuaiGeListBean extends ResultBean {
    /**
     * A compile-time constant, so other classes get the literal copied in when they compile; if it
     * changes, its users must be recompiled to see the new path. It is relative, with no scheme,
     * host or leading slash.
     */
    public final static String URL = "api/discover/find";
    /**
     * Null until set. setData stores the caller's list as is and getData returns that same
     * reference, so a change made through either one shows in both.
     */
    private List<DataBean> data;
    /**
     * A single object, not a list. Its members share the names charm_rank, consume_rank and
     * popularity_rank with DataBean's int fields, but here they are whole objects.
     */
    private RankDataBean rank_data;
    public List<DataBean> getData() {
        return data;
    }

    public RankDataBean getRank_data() {
        return rank_data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setRank_data(RankDataBean rank_data) {
        this.rank_data = rank_data;
    }

    /**
     * One user entry. Several field types differ from FindSearchListBean.DataBean: is_vip, online
     * and vip are Strings here but ints there, and user_id is an int here but a String there. An
     * entry can't be copied field for field between the two without converting those values.
     */
    public static class DataBean {
        /**
         * Kept as raw text; nothing here parses it into a time.
         */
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
         * A String here, so a check against a number needs a conversion first.
         */
        private String is_vip;
        /**
         * The element type is the top-level nested LabelBean, not a class inside DataBean.
         */
        private List<LabelBean> label;
        /**
         * Starts at 2, while every other int field in DataBean starts at 0. A DataBean made with
         * the no-argument constructor reports 2 until setLive_flag is called, and so does one from
         * a binder that skips absent keys.
         */
        private int live_flag = 2;
        /**
         * May be null when not set; no empty list is put in its place.
         */
        private List<String> live_record;
        private String name;
        private String online;
        /**
         * Null when not set, so callers must check before reading pendant fields.
         */
        private PendantBean pendant;
        private int popularity_rank;
        private String portrait;
        private String portrait_thumb;
        private String sex;
        /**
         * An int, so an id outside the 32-bit signed range can't be held here.
         */
        private int user_id;
        private String vip;
        private String voice_introduce;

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

        public String getIs_vip() {
            return is_vip;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public int getLive_flag() {
            return live_flag;
        }

        public List<String> getLive_record() {
            return live_record;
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

        public String getVip() {
            return vip;
        }

        public String getVoice_introduce() {
            return voice_introduce;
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

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        public void setLive_flag(int live_flag) {
            this.live_flag = live_flag;
        }

        public void setLive_record(List<String> live_record) {
            this.live_record = live_record;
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

        public void setVip(String vip) {
            this.vip = vip;
        }

        public void setVoice_introduce(String voice_introduce) {
            this.voice_introduce = voice_introduce;
        }

        /**
         * Carries pendant_id, text, two portrait links and its own user_id. FindSearchListBean's
         * PendantBean has only pendant_id and text.
         */
        public static class PendantBean {
            private int pendant_id;
            private String portrait;
            private String portrait_thumb;
            private String text;
            /**
             * Separate from the enclosing DataBean's user_id; nothing here keeps the two equal.
             */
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
     * Groups three rank entries whose classes have the same fields but are distinct types. One
     * entry can't be assigned to another field, and the nested user objects can't be swapped
     * either.
     */
    public static class RankDataBean {
        private CharmRankBean charm_rank;
        private ConsumeRankBean consume_rank;
        private PopularityRankBean popularity_rank;
        public CharmRankBean getCharm_rank() {
            return charm_rank;
        }

        public ConsumeRankBean getConsume_rank() {
            return consume_rank;
        }

        public PopularityRankBean getPopularity_rank() {
            return popularity_rank;
        }

        public void setCharm_rank(CharmRankBean charm_rank) {
            this.charm_rank = charm_rank;
        }

        public void setConsume_rank(ConsumeRankBean consume_rank) {
            this.consume_rank = consume_rank;
        }

        public void setPopularity_rank(PopularityRankBean popularity_rank) {
            this.popularity_rank = popularity_rank;
        }

        /**
         * Each rank entry carries all three rank numbers, not only its own, plus a user object and
         * a user_id.
         */
        public static class PopularityRankBean {
            private int charm_rank;
            private int consume_rank;
            private int popularity_rank;
            /**
             * UserBeanXX has the same fields as UserBeanX and UserBean but is its own type, so
             * code written for one won't accept the others.
             */
            private UserBeanXX user;
            private int user_id;

            public int getCharm_rank() {
                return charm_rank;
            }

            public int getConsume_rank() {
                return consume_rank;
            }

            public int getPopularity_rank() {
                return popularity_rank;
            }

            public UserBeanXX getUser() {
                return user;
            }

            public int getUser_id() {
                return user_id;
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

            public void setUser(UserBeanXX user) {
                this.user = user;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * The id here is called u_id while the enclosing entry uses user_id; both are ints,
             * and nothing here links them.
             */
            public static class UserBeanXX {
                private String portrait;
                private String portrait_thumb;
                private int u_id;

                public String getPortrait() {
                    return portrait;
                }

                public String getPortrait_thumb() {
                    return portrait_thumb;
                }

                public int getU_id() {
                    return u_id;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public void setPortrait_thumb(String portrait_thumb) {
                    this.portrait_thumb = portrait_thumb;
                }

                public void setU_id(int u_id) {
                    this.u_id = u_id;
                }
            }
        }

        /**
         * Same layout as PopularityRankBean; only the nested user type, UserBeanX, differs.
         */
        public static class ConsumeRankBean {
            private int charm_rank;
            private int consume_rank;
            private int popularity_rank;
            private UserBeanX user;
            private int user_id;

            public int getCharm_rank() {
                return charm_rank;
            }

            public int getConsume_rank() {
                return consume_rank;
            }

            public int getPopularity_rank() {
                return popularity_rank;
            }

            public UserBeanX getUser() {
                return user;
            }

            public int getUser_id() {
                return user_id;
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

            public void setUser(UserBeanX user) {
                this.user = user;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Same fields as UserBeanXX and UserBean: two portrait strings and u_id.
             */
            public static class UserBeanX {
                private String portrait;
                private String portrait_thumb;
                private int u_id;

                public String getPortrait() {
                    return portrait;
                }

                public String getPortrait_thumb() {
                    return portrait_thumb;
                }

                public int getU_id() {
                    return u_id;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public void setPortrait_thumb(String portrait_thumb) {
                    this.portrait_thumb = portrait_thumb;
                }

                public void setU_id(int u_id) {
                    this.u_id = u_id;
                }
            }
        }

        /**
         * Same layout as the other two rank entries, with UserBean as its user type.
         */
        public static class CharmRankBean {
            private int charm_rank;
            private int consume_rank;
            private int popularity_rank;
            private UserBean user;
            private int user_id;

            public int getCharm_rank() {
                return charm_rank;
            }

            public int getConsume_rank() {
                return consume_rank;
            }

            public int getPopularity_rank() {
                return popularity_rank;
            }

            public UserBean getUser() {
                return user;
            }

            public int getUser_id() {
                return user_id;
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

            public void setUser(UserBean user) {
                this.user = user;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Same fields as UserBeanX and UserBeanXX, kept as a separate class.
             */
            public static class UserBean {
                private String portrait;
                private String portrait_thumb;
                private int u_id;

                public String getPortrait() {
                    return portrait;
                }

                public String getPortrait_thumb() {
                    return portrait_thumb;
                }

                public int getU_id() {
                    return u_id;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public void setPortrait_thumb(String portrait_thumb) {
                    this.portrait_thumb = portrait_thumb;
                }

                public void setU_id(int u_id) {
                    this.u_id = u_id;
                }
            }
        }
    }
    /**
     * The only class in this file marked Serializable; DataBean, which holds the labels, is not.
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes that value, and forms written before the change then fail to
     * deserialize with InvalidClassException.
     */
    public static class LabelBean implements Serializable{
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
