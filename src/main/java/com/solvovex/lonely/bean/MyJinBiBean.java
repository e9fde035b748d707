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

        public int getId() {
            return id;
        }
    }
}
