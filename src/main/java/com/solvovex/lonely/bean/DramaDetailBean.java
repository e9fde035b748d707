package com.solvovex.lonely.bean;

import java.util.List;

/**
 * Reply of api/thread/lists for one drama.
 */
public class DramaDetailBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InnerThemeListBean> data;

        public List<InnerThemeListBean> getData() {
            return data;
        }
    }
}
