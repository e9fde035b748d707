/*
 * Models a match result in three nested levels: the outer bean holds a and a DataBean, DataBean
 * wraps a MatchInfoBean, and MatchInfoBean carries the session id, user id and push data as
 * strings. Reaching the session id takes getData().getData().getSession_id(). Each level starts
 * out null, so callers check every step.
 */
package com.solvovex.lonely.bean;

public class MatchResultRespBean extends BaseSocketBean {

    private String a;
    private DataBean data;

    public String getA() {
        return a;
    }

    public DataBean getData() {
        return data;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the nested types of MatchNoticeRespBean.
     */
    public static class DataBean {

        private MatchInfoBean data;

        public MatchInfoBean getData() {
            return data;
        }

        public void setData(MatchInfoBean data) {
            this.data = data;
        }

        public static class MatchInfoBean {

            private String session_id;
            /**
             * Stored as a String here, whereas MatchNoticeRespBean keeps source_user_id as an int,
             * so comparing the two needs a conversion.
             */
            private String user_id;
            private String push_data;


            public String getPush_data() {
                return push_data;
            }

            public String getSession_id() {
                return session_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setPush_data(String push_data) {
                this.push_data = push_data;
            }

            public void setSession_id(String session_id) {
                this.session_id = session_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }

}
