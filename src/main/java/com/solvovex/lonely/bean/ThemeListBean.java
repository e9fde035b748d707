/*
 * Holds one parsed list reply: two item lists of the same type, a nextkey string, and nested
 * system, ad and user parts. Only hasData and loadMore have setters, so in this class every other
 * field is only read, and a value the reply leaves out stays at its Java default.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of the thread and script list endpoints.
 */
public class ThemeListBean extends ResultBean {
    /**
     * Neither list is initialized, so either getter can return null; callers must check before
     * iterating.
     */
    private List<InnerThemeListBean> data;
    private List<InnerThemeListBean> list;
    private String nextkey;
    private SystemBean system;
    private UserBean user;
    /**
     * Plain flags, false by default, that callers may change on an object they already hold.
     */
    private boolean hasData;
    private boolean loadMore;

    public List<InnerThemeListBean> getData() {
        return data;
    }

    public List<InnerThemeListBean> getList() {
        return list;
    }

    public String getNextkey() {
        return nextkey;
    }

    public SystemBean getSystem() {
        return system;
    }

    public UserBean getUser() {
        return user;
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

    public static class SystemBean {
        private String request_at;
        private AdResultBean ad_result;

        public String getRequest_at() {
            return request_at;
        }

        public AdResultBean getAd_result() {
            return ad_result;
        }
    }

    public static class AdResultBean {
        private String ad_custom_pic;
        private String ad_custom_url;

        public String getAd_custom_pic() {
            return ad_custom_pic;
        }

        public String getAd_custom_url() {
            return ad_custom_url;
        }
    }

    public static class UserBean {
        private int gold;

        public int getGold() {
            return gold;
        }
    }
}
