package com.solvovex.lonely.bean;

/**
 * Socket frame: the other side accepted a speed-match call.
 */
public class LianMaiSuPeiOtherAgreeTcpBus extends BaseSocketBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfo source_user_info;

        public UserInfo getSource_user_info() {
            return source_user_info;
        }
    }

    public static class UserInfo {
        private String portrait;
        private String name;

        public String getPortrait() {
            return portrait;
        }

        public String getName() {
            return name;
        }
    }
}
