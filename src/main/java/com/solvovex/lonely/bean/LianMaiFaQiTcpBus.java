/*
 * Socket bean with the inherited message text and a two-level data wrapper whose inner DataBean
 * holds one voice token string. Reading it takes getData().getData().getVoice_token(), and each
 * level is null until set.
 */
package com.solvovex.lonely.bean;

public class LianMaiFaQiTcpBus extends BaseSocketBean {

    private DataBeanX data;

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * This is the only payload value this message carries, and it stays null until
             * assigned.
             */
            private String voice_token;

            public String getVoice_token() {
                return voice_token;
            }

            public void setVoice_token(String voice_token) {
                this.voice_token = voice_token;
            }
        }
    }
}
