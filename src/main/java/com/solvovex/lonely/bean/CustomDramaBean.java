/*
 * Pairs a page of InnerThemeListBean items with a loadMore flag; unlike the reply beans, it does
 * not extend ResultBean.
 */
package com.solvovex.lonely.bean;

import java.util.List;

public class CustomDramaBean {
    private List<InnerThemeListBean> data;
    /**
     * A primitive boolean, so it is false until setLoadMore(true) runs.
     */
    private boolean loadMore;

    public List<InnerThemeListBean> getData() {
        return data;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setData(List<InnerThemeListBean> data) {
        this.data = data;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
