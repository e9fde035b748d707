/*
 * Models a socket message whose JSON is mapped by Gson, so each field name (including the
 * snake_case ones) is the JSON key it is filled from. The payload nests under data as three
 * independent parts: a list of id and online entries, a list of per-user rank rows, and one
 * session_state object. The class holds no logic, and its setters just assign, so any checking of
 * the values falls to whoever reads them through the getters.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOnlineBean extends BaseSocketBean{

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
     * Gson leaves a field null when its key is missing, so any of list, ranking or session_state
     * can be null and each needs its own check before it is iterated or read.
     */
    public static class DataBean {

        private List<ListBean> list;
        private List<RankingBean> ranking;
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

        /**
         * One entry of list: id falls back to 0 when its key is absent, while online, being a
         * String, falls back to null.
         */
        public static class ListBean {

            private int id;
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

        /**
         * One row of ranking, tying three rank numbers to user_id; each int stays 0 when its key
         * is missing, so a real rank of 0 cannot be told apart from an absent one.
         */
        public static class RankingBean {

            private int charm_rank;
            private int consume_rank;
            private int popularity_rank;
            private int user_id;

            public int getCharm_rank() {
                return charm_rank;
            }

            public int getConsume_rank() {
                return consume_rank;
            }

            public int getPopularity_rank() {
                return popularity_rank;
            }

            public int getUser_id() {
                return user_id;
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

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }

        public static class SessionStateBean {

            /**
             * The annotation maps the JSON key desc onto descX, so the field and its
             * getDescX/setDescX accessors can be renamed freely, but the annotation value must
             * keep matching the JSON key.
             */
            @SerializedName("desc")
            private String descX;
            /**
             * Read through isDelete, the boolean getter form, and false whenever the key is
             * absent.
             */
            private boolean delete;
            private int popup;
            private int total;

            public String getDescX() {
                return descX;
            }

            public boolean isDelete() {
                return delete;
            }

            public int getPopup() {
                return popup;
            }

            public int getTotal() {
                return total;
            }

            public void setDescX(String descX) {
                this.descX = descX;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            public void setPopup(int popup) {
                this.popup = popup;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
