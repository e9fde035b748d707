/*
 * Holds the parsed reply of the gift-record request: one statistics object of send and receive
 * totals, plus a list of individual gift entries. It extends ResultBean, so whatever handles that
 * base type also carries this payload. Each class is a plain holder whose getters and setters read
 * and write one field each, with no checks or conversions. Field names are kept in the same
 * snake_case form, spelling included, because a mapper that fills fields by name would stop
 * filling any field whose name changed.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * 我的-礼物收发记录
 */
public class MyLiWuJiLuBean extends ResultBean{

    /**
     * A relative path with no leading slash, so it forms a full request address only when joined
     * to a base address elsewhere.
     */
    public static final String URL = "api/user/gift";

    /**
     * Stays null until set, so a reply without statistics leaves this null rather than an empty
     * object.
     */
    private StatisticsBean statistics;
    /**
     * Null until set; callers must handle both null and an empty list before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    /**
     * Totals are kept as String, not numbers, so nothing here parses them; any caller that sums or
     * compares them has to convert first and handle a null or non-numeric value.
     */
    public static class StatisticsBean {

        /**
         * The send fields and the receive fields form matching pairs with the same suffixes, so a
         * change to one side usually needs the same change on the other.
         */
        private String send;
        private String send_love;
        private String send_memeda;
        private String send_role;
        private String send_hrart;
        private String receive;
        private String receive_love;
        private String receive_memeda;
        private String receive_role;
        private String receive_hrart;

        public String getSend() {
            return send;
        }

        public String getSend_love() {
            return send_love;
        }

        public String getSend_memeda() {
            return send_memeda;
        }

        public String getSend_role() {
            return send_role;
        }

        public String getSend_hrart() {
            return send_hrart;
        }

        public String getReceive() {
            return receive;
        }

        public String getReceive_love() {
            return receive_love;
        }

        public String getReceive_memeda() {
            return receive_memeda;
        }

        public String getReceive_role() {
            return receive_role;
        }

        public String getReceive_hrart() {
            return receive_hrart;
        }

        /**
         * Setters store the given value as is, null included, with no trimming or range check.
         */
        public void setSend(String send) {
            this.send = send;
        }

        public void setSend_love(String send_love) {
            this.send_love = send_love;
        }

        public void setSend_memeda(String send_memeda) {
            this.send_memeda = send_memeda;
        }

        public void setSend_role(String send_role) {
            this.send_role = send_role;
        }

        public void setSend_hrart(String send_hrart) {
            this.send_hrart = send_hrart;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }

        public void setReceive_love(String receive_love) {
            this.receive_love = receive_love;
        }

        public void setReceive_memeda(String receive_memeda) {
            this.receive_memeda = receive_memeda;
        }

        public void setReceive_role(String receive_role) {
            this.receive_role = receive_role;
        }

        public void setReceive_hrart(String receive_hrart) {
            this.receive_hrart = receive_hrart;
        }
    }

    /**
     * One gift entry: the source_ fields describe one user and the target_ fields the other, each
     * with an id, name, sex code and two portrait strings.
     */
    public static class DataBean {

        /**
         * Unset int fields keep Java's default of 0, so a missing id reads the same as an id of 0.
         */
        private int id;
        private int source_id;
        private int target_id;
        private String gift_name;
        /**
         * An int flag rather than a boolean; this class does not define which values are used.
         */
        private int is_gold;
        private int gift_id;
        /**
         * Plain ints with no arithmetic here, so any total built from num and proportion is
         * computed by the caller.
         */
        private int num;
        private int proportion;
        /**
         * Both timestamps stay as raw text; no parsing or time zone handling happens in this
         * class.
         */
        private String updated_at;
        private String created_at;
        /**
         * Each user has a thumbnail and a full portrait string, so a view can pick either without
         * a second request.
         */
        private String target_user_portrait_thumb;
        private String target_user_portrait;
        private String source_user_portrait_thumb;
        private String source_user_portrait;
        private String source_user_name;
        /**
         * Sex is an int code whose meanings are not defined here; unset it reads as 0.
         */
        private int source_user_sex;
        private String target_user_name;
        private int target_user_sex;

        public int getId() {
            return id;
        }

        public int getSource_id() {
            return source_id;
        }

        public int getTarget_id() {
            return target_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getIs_gold() {
            return is_gold;
        }

        public int getGift_id() {
            return gift_id;
        }

        public int getNum() {
            return num;
        }

        public int getProportion() {
            return proportion;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getTarget_user_portrait_thumb() {
            return target_user_portrait_thumb;
        }

        public String getTarget_user_portrait() {
            return target_user_portrait;
        }

        public String getSource_user_portrait_thumb() {
            return source_user_portrait_thumb;
        }

        public String getSource_user_portrait() {
            return source_user_portrait;
        }

        public String getSource_user_name() {
            return source_user_name;
        }

        public int getSource_user_sex() {
            return source_user_sex;
        }

        public String getTarget_user_name() {
            return target_user_name;
        }

        public int getTarget_user_sex() {
            return target_user_sex;
        }

        /**
         * As with the statistics setters, values are assigned directly, so setting the same record
         * twice simply overwrites the earlier values.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setSource_id(int source_id) {
            this.source_id = source_id;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setIs_gold(int is_gold) {
            this.is_gold = is_gold;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setTarget_user_portrait_thumb(String target_user_portrait_thumb) {
            this.target_user_portrait_thumb = target_user_portrait_thumb;
        }

        public void setTarget_user_portrait(String target_user_portrait) {
            this.target_user_portrait = target_user_portrait;
        }

        public void setSource_user_portrait_thumb(String source_user_portrait_thumb) {
            this.source_user_portrait_thumb = source_user_portrait_thumb;
        }

        public void setSource_user_portrait(String source_user_portrait) {
            this.source_user_portrait = source_user_portrait;
        }

        public void setSource_user_name(String source_user_name) {
            this.source_user_name = source_user_name;
        }

        public void setSource_user_sex(int source_user_sex) {
            this.source_user_sex = source_user_sex;
        }

        public void setTarget_user_name(String target_user_name) {
            this.target_user_name = target_user_name;
        }

        public void setTarget_user_sex(int target_user_sex) {
            this.target_user_sex = target_user_sex;
        }
    }
}
