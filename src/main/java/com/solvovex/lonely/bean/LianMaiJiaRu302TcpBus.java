/*
 * Socket bean with the inherited message text and a two-level wrapper whose innermost DataBean
 * pairs a session id with a voice token. Callers reach both through getData().getData(), and each
 * level starts null.
 */
package com.solvovex.lonely.bean;

public class LianMaiJiaRu302TcpBus extends BaseSocketBean {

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
             * Both fields are Strings that stay null when never set, so callers must check them
             * before use.
             */
            private String session_id;
            private String voice_token;

            public String getSession_id() {
                return session_id;
            }

            public String getVoice_token() {
                return voice_token;
            }

            public void setSession_id(String session_id) {
                this.session_id = session_id;
            }

            public void setVoice_token(String voice_token) {
                this.voice_token = voice_token;
            }
        }
    }
}
