/*
 * Holds the api/party/partyinfo reply, whose config object gives a name, a label and a notice.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/party/partyinfo.
 */
public class PaiDuiGetRoomInfoBean extends ResultBean {
    /**
     * Null when the reply has no config object; check it before reading from it.
     */
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public static class ConfigBean {
        private String name;
        private String label;
        private String notice;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getNotice() {
            return notice;
        }
    }
}
