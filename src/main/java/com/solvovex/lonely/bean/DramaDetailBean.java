/*
 * Extends BaseResponse directly, so the thread list sits two levels down: getData().getData()
 * yields the InnerThemeListBean list.
 */
package com.solvovex.lonely.bean;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import java.util.List;

/**
 * Reply of api/thread/lists for one drama.
 */
public class DramaDetailBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Either level is null when its key is absent from the reply.
     */
    public static class DataBean {
        private List<InnerThemeListBean> data;

        public List<InnerThemeListBean> getData() {
            return data;
        }
    }
}
