/*
 * Holds a consume-record reply as a list of rows, each with an id, a name, a creation time and a
 * total, all read-only through getters.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of the consume-record endpoints.
 */
public class MyJiLuBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String created_at;
        /**
         * Text, not a number, so parse it before any arithmetic.
         */
        private String total_num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getTotal_num() {
            return total_num;
        }
    }
}
