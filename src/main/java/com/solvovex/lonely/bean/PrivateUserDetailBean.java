/*
 * Holds the api/chat/more reply: the other user's profile in target_user, plus follow and block
 * flags as ints. The profile nests a pendant object and a list of labels. Only my_follow_him has a
 * setter, so it is the one flag that can be changed on a reply already held.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/chat/more.
 */
public class PrivateUserDetailBean extends ResultBean {
    /**
     * Null when the reply has no target_user object; check it before reading the profile.
     */
    private TargetUserBean target_user;
    /**
     * The three flags are ints, each 0 when the reply leaves it out.
     */
    private int my_follow_him;
    private int him_follow_my;
    private int isblock;

    public TargetUserBean getTarget_user() {
        return target_user;
    }

    public int getMy_follow_him() {
        return my_follow_him;
    }

    public void setMy_follow_him(int my_follow_him) {
        this.my_follow_him = my_follow_him;
    }

    public int getHim_follow_my() {
        return him_follow_my;
    }

    public int getIsblock() {
        return isblock;
    }

    public static class TargetUserBean {
        private int user_id;
        private String name;
        private String portrait;
        private String portrait_thumb;
        private String sex;
        private int age;
        private String city;
        private String constellation;
        private String introduce;
        private String voice_introduce;
        private int online;
        /**
         * vip and is_vip are ints here, while RankingBean and MyFansRespBean hold fields of the
         * same names as Strings, so code reading both kinds of bean must convert.
         */
        private int vip;
        private int is_vip;
        private int charm_rank;
        private int consume_rank;
        private int popularity_rank;
        /**
         * Null when the profile has no pendant object.
         */
        private PendantBean pendant;
        /**
         * Null when the reply has no label array; an empty array gives an empty list.
         */
        private List<LabelBean> label;

        public int getUser_id() {
            return user_id;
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

        public String getSex() {
            return sex;
        }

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

        public String getVoice_introduce() {
            return voice_introduce;
        }

        public int getOnline() {
            return online;
        }

        public int getVip() {
            return vip;
        }

        public int getIs_vip() {
            return is_vip;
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

        public PendantBean getPendant() {
            return pendant;
        }

        public List<LabelBean> getLabel() {
            return label;
        }
    }

    public static class PendantBean {
        private int pendant_id;

        public int getPendant_id() {
            return pendant_id;
        }
    }

    /**
     * Each label object gives only its alias text.
     */
    public static class LabelBean {
        private String alias;

        public String getAlias() {
            return alias;
        }
    }
}
