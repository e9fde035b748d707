package com.solvovex.lonely.bean;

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
