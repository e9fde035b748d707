package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/system/feedmessage.
 */
public class FeedMessageBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String showDate;

        public String getShowDate() {
            return showDate;
        }

        public void setShowDate(String showDate) {
            this.showDate = showDate;
        }
    }
}
