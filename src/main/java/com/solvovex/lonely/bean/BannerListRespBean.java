/*
 * The banners sit two levels down: reply, then banner, then its list of BannerBean.
 */
package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/script/bannerlist.
 */
public class BannerListRespBean extends ResultBean {
    private Banner banner;

    public Banner getBanner() {
        return banner;
    }

    /**
     * Gson leaves an absent key null, so check banner before reading its list.
     */
    public static class Banner {
        private List<BannerBean> list;

        public List<BannerBean> getList() {
            return list;
        }
    }
}
