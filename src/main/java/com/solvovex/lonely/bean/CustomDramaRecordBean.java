/*
 * One page of records plus a nextkey string, all filled by Gson and read-only, while hasData and
 * loadMore also have setters, so code can mark the page after parsing. A key missing from the
 * reply leaves list and nextkey null and both flags false.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/script/freescriptuserlist.
 */
public class CustomDramaRecordBean extends ResultBean {
    private List<ListBean> list;
    private String nextkey;
    private boolean hasData;
    private boolean loadMore;

    public List<ListBean> getList() {
        return list;
    }

    public String getNextkey() {
        return nextkey;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public static class ListBean {
        private int tid;
        private String name;
        private String portrait_thumb;
        private String join_time;

        public int getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

        public String getPortrait_thumb() {
            return portrait_thumb;
        }

        public String getJoin_time() {
            return join_time;
        }
    }
}
