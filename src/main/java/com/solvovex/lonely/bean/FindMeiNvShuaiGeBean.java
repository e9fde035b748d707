/*
 * Models a discover reply made of grouped user cards plus rank data. The data field is a list of
 * lists, so users arrive already split into groups, and rank_data holds one RankBean for each of
 * the charm, consume and popularity rankings, each pointing to a single user that carries only a
 * portrait. Every field is read-only through getters.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/discover/find.
 */
public class FindMeiNvShuaiGeBean extends ResultBean {
    /**
     * Outer list is the groups, inner list the users in each; nothing here flattens the lists or
     * checks sizes, so index with bounds in mind.
     */
    private List<List<DataBean>> data;
    private RankDataBean rank_data;

    public List<List<DataBean>> getData() {
        return data;
    }

    public RankDataBean getRank_data() {
        return rank_data;
    }

    /**
     * One user card; online, active_time, vip and is_vip are all strings, so any comparison on
     * them is a string comparison.
     */
    public static class DataBean {
        private int user_id;
        private String name;
        private String portrait;
        private String sex;
        private int age;
        private String city;
        private String online;
        private String active_time;
        private String vip;
        private String is_vip;
        /**
         * Per-user rank ints, matching the three rankings held in RankDataBean.
         */
        private int charm_rank;
        private int consume_rank;
        private int popularity_rank;
        private PendantBean pendant;

        public int getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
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

        public String getOnline() {
            return online;
        }

        public String getActive_time() {
            return active_time;
        }

        public String getVip() {
            return vip;
        }

        public String getIs_vip() {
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
    }

    /**
     * Declared at the top level of this reply, unlike the pendant class nested in
     * InnerThemeListBean.Author, and it carries only the id.
     */
    public static class PendantBean {
        private int pendant_id;

        public int getPendant_id() {
            return pendant_id;
        }
    }

    public static class RankDataBean {
        private RankBean charm_rank;
        private RankBean consume_rank;
        private RankBean popularity_rank;

        public RankBean getCharm_rank() {
            return charm_rank;
        }

        public RankBean getConsume_rank() {
            return consume_rank;
        }

        public RankBean getPopularity_rank() {
            return popularity_rank;
        }
    }

    /**
     * Wraps one user so each ranking exposes just that user's portrait; any level may be null
     * until filled.
     */
    public static class RankBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        private String portrait;

        public String getPortrait() {
            return portrait;
        }
    }
}
