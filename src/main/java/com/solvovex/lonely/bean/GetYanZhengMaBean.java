/*
 * Response bean for the relative path in URL: data carries a nested config object with challenge,
 * gt, new_captcha and success, plus ct and isDown beside it. Every value is a plain field read
 * back through getters; nothing here checks or combines them, so callers decide what the success
 * or isDown numbers mean.
 */
package com.solvovex.lonely.bean;

public class GetYanZhengMaBean extends ResultBean{

    public static final String URL = "api/geetest/auth";

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * config stays null when nothing sets it, so callers of getConfig() must check it before
         * reading challenge or success.
         */
        private ConfigBean config;
        private String ct;
        private int isDown;

        public ConfigBean getConfig() {
            return config;
        }

        public String getCt() {
            return ct;
        }

        public int getIsDown() {
            return isDown;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setIsDown(int isDown) {
            this.isDown = isDown;
        }

        /**
         * Two ints and two strings; the ints stay 0 and the strings null until set, and a 0 left
         * unset cannot be told apart from an explicit 0.
         */
        public static class ConfigBean {

            private String challenge;
            private String gt;
            private int new_captcha;
            private int success;

            public String getChallenge() {
                return challenge;
            }

            public String getGt() {
                return gt;
            }

            public int getNew_captcha() {
                return new_captcha;
            }

            public int getSuccess() {
                return success;
            }

            public void setChallenge(String challenge) {
                this.challenge = challenge;
            }

            public void setGt(String gt) {
                this.gt = gt;
            }

            public void setNew_captcha(int new_captcha) {
                this.new_captcha = new_captcha;
            }

            public void setSuccess(int success) {
                this.success = success;
            }
        }
    }
}
