package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/chat/more.
 */
public class PrivateUserDetailBean extends ResultBean {
    private TargetUserBean target_user;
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
        private String sex;
        private int age;
        private List<LabelBean> label;

        public String getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public List<LabelBean> getLabel() {
            return label;
        }
    }

    public static class LabelBean {
        private String alias;

        public String getAlias() {
            return alias;
        }
    }
}
