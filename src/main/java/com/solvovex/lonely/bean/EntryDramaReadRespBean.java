/*
 * Carries a socket reply whose session id sits two levels down, read as
 * getData().getData().getSession_id(); each nested object is null until something fills it, so
 * callers guard each step.
 */
package com.solvovex.lonely.bean;

/**
 * Socket reply to entering a drama read.
 */
public class EntryDramaReadRespBean extends BaseSocketBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int status;
        private DataBean data;

        public int getStatus() {
            return status;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String session_id;

            public String getSession_id() {
                return session_id;
            }
        }
    }
}
