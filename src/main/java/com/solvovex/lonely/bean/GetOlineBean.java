package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills these private fields by reflection, not through the setters, so logic added to a
 * setter will not run when a message is parsed.
 */
public class GetOlineBean extends BaseSocketBean {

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

    public static class DataBean {
        private List<ListBean> list;
        private List<RankingBean> ranking;
        /**
         * Missing or null keys leave list and object fields null, so callers must check before
         * reading nested values.
         */
        private SessionStateBean session_state;

        public List<ListBean> getList() {
            return list;
        }

        public List<RankingBean> getRanking() {
            return ranking;
        }

        public SessionStateBean getSession_state() {
            return session_state;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRanking(List<RankingBean> ranking) {
            this.ranking = ranking;
        }

        public void setSession_state(SessionStateBean session_state) {
            this.session_state = session_state;
        }

        public static class ListBean {
            private int id;
            /**
             * Kept as a String; the online value is not parsed into a number here.
             */
            private String online;

            public int getId() {
                return id;
            }

            public String getOnline() {
                return online;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOnline(String online) {
                this.online = online;
            }
        }

        public static class RankingBean {
            /**
             * Primitive ints, so an absent rank reads as 0 and can't be told apart from a sent 0.
             */
            private int user_id;
            private int charm_rank;
            private int consume_rank;
            private int popularity_rank;

            public int getUser_id() {
                return user_id;
            }

            public int getCharm_rank() {
                return charm_rank;
            }

            public int getConsume_rank() {
                return consume_rank;
            }

            public int getPopularity_rank() {
                return popularity_rank;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setCharm_rank(int charm_rank) {
                this.charm_rank = charm_rank;
            }

            public void setConsume_rank(int consume_rank) {
                this.consume_rank = consume_rank;
            }

            public void setPopularity_rank(int popularity_rank) {
                this.popularity_rank = popularity_rank;
            }
        }

        public static class SessionStateBean {
            private int total;
            private int popup;
            /**
             * The JSON key is "desc"; the field can be renamed but the annotation value must stay.
             */
            @SerializedName("desc")
            private String descX;
            /**
             * Gson accepts true/false or a quoted "true"/"false" here; a numeric 0 or 1 makes the
             * parse fail.
             */
            private boolean delete;

            public int getTotal() {
                return total;
            }

            public int getPopup() {
                return popup;
            }

            public String getDescX() {
                return descX;
            }

            public boolean isDelete() {
                return delete;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setPopup(int popup) {
                this.popup = popup;
            }

            public void setDescX(String descX) {
                this.descX = descX;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }
        }
    }
}
