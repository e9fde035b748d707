/*
 * Gson-mapped response from the goods endpoint: a copy_writer text plus a list of DataBean
 * entries, each with price, months, gold, type and timestamp fields. Each entry also has a select
 * flag that starts false unless the JSON supplies a select key.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyVipListBean extends ResultBean {
    /**
     * URL is a relative path with no scheme or host.
     */
    public static final String URL = "api/pay/goods";

    private String copy_writer;
    /**
     * data stays null when the JSON has no data key, and getData returns the list as is.
     */
    private List<DataBean> data;

    public String getCopy_writer() {
        return copy_writer;
    }

    public void setCopy_writer(String copy_writer) {
        this.copy_writer = copy_writer;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it through its implicit no-argument constructor without an
     * outer instance.
     */
    public static class DataBean {

        private String apple_id;
        private int attached;
        private String created_at;
        private int cus_type;
        @SerializedName("desc")
        private Object descX;
        private int gold;
        private int id;
        private int months;
        private String name;
        /**
         * price is kept as the String that was sent, so it must be parsed before any arithmetic.
         */
        private String price;
        private int sort;
        private int status;
        private int type;
        private String updated_at;
        /**
         * The initializer runs in the no-argument constructor, so select is false until JSON or
         * setSelect changes it; a JSON null or setSelect(null) leaves it null, and unboxing it
         * then throws.
         */
        private Boolean select=false;

        public String getApple_id() {
            return apple_id;
        }

        public void setApple_id(String apple_id) {
            this.apple_id = apple_id;
        }

        public int getAttached() {
            return attached;
        }

        public void setAttached(int attached) {
            this.attached = attached;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getCus_type() {
            return cus_type;
        }

        public void setCus_type(int cus_type) {
            this.cus_type = cus_type;
        }

        public Object getDescX() {
            return descX;
        }

        public void setDescX(Object descX) {
            this.descX = descX;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public Boolean getSelect() {
            return select;
        }

        public void setSelect(Boolean select) {
            this.select = select;
        }
    }
}
