/*
 * Reads a socket frame whose nested payload carries a session id and a voice token for the
 * accepted call.
 */
package com.solvovex.lonely.bean;

/**
 * Socket frame: the other side accepted a speed-match call.
 */
public class LianMaiSuPeiOtherAgreeTcpBus extends BaseSocketBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The session sits two levels down, so callers need getData().getData(); every getter returns
     * its field unchanged, which is null until something sets it.
     */
    public static class DataBean {
        private SessionBean data;

        public SessionBean getData() {
            return data;
        }

        public static class SessionBean {
            private String session_id;
            private String voice_token;

            public String getSession_id() {
                return session_id;
            }

            public String getVoice_token() {
                return voice_token;
            }
        }
    }
}
