/*
 * Socket bean with the inherited message text and a two-level data wrapper whose inner DataBean
 * carries a session id and a voice token. Both inner values are reached via getData().getData(),
 * and each level is null until set.
 */
package com.solvovex.lonely.bean;

public class LianMaiSuPeiFaQiTcpBus extends BaseSocketBean {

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
             * These are the same two fields as in LianMaiJiaRu302TcpBus.DataBeanX.DataBean, but
             * that is a separate class, so moving values between them means copying them one field
             * at a time.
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
