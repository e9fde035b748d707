package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/notice.
 */
public class NoticeChangeBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String typeX;
        private int target_id;

        public String getTypeX() {
            return typeX;
        }

        public int getTarget_id() {
            return target_id;
        }
    }
}
