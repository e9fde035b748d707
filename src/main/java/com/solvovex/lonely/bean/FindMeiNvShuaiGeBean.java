package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/discover/find.
 */
public class FindMeiNvShuaiGeBean extends ResultBean {
    private List<List<DataBean>> data;
    private RankDataBean rank_data;

    public List<List<DataBean>> getData() {
        return data;
    }

    public RankDataBean getRank_data() {
        return rank_data;
    }

    public static class DataBean {
        private String sex;
        private int age;

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }
    }

    public static class RankDataBean {
        private RankBean charm_rank;

        public RankBean getCharm_rank() {
            return charm_rank;
        }
    }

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
