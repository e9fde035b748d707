/*
 * Holds the goods list of api/pay/goods; each row has an id, a name, a description, gold and a
 * price.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of api/pay/goods.
 */
public class MyJinBiBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Gson fills descX from the reply's desc key, so the Java field can be renamed but this
         * annotation value must stay.
         */
        @SerializedName("desc")
        private String descX;
        private String gold;
        private String price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescX() {
            return descX;
        }

        public String getGold() {
            return gold;
        }

        public String getPrice() {
            return price;
        }
    }
}
