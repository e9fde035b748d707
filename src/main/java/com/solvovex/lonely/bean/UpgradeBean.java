/*
 * Holds the reply from the upgrade endpoint: a msg string plus an Info. The Info carries channel,
 * desc, url, version, version_name and an upgrade flag. Every field is read and written only
 * through plain getters and setters.
 */
package com.solvovex.lonely.bean;

public class UpgradeBean extends ResultBean {
    /**
     * The path string has no leading slash.
     */
    public static final String URL = "api/app/upgrade";
    private Info info;
    private String msg;

    public Info getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Info {

        private String channel;

        private String desc;

        /**
         * As a primitive boolean, upgrade reads as false until it is set.
         */
        private boolean upgrade;

        private String url;

        /**
         * version and version_name are both kept as strings, and nothing here compares them.
         */
        private String version;

        private String version_name;

        public String getChannel() {
            return channel;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public String getVersion_name() {
            return version_name;
        }

        public boolean isUpgrade() {
            return upgrade;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setUpgrade(boolean upgrade) {
            this.upgrade = upgrade;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}
