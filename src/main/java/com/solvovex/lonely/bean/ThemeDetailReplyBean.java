package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/post/gets.
 */
public class ThemeDetailReplyBean extends ResultBean {
    private List<DataBean> data;
    private boolean loadMore;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
