/*
 * Holds the label reply as a list of groups, each with a name and its own list of LabelBean; the
 * status fields come from BaseResponse.
 */
package com.solvovex.lonely.http.retrofit.response;

import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import java.util.List;

/**
 * Reply of api/u/label.
 */
public class LabelResponse extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One named group of labels within the reply.
     */
    public static class DataBean {
        private String name;
        private List<LabelBean> list;

        public String getName() {
            return name;
        }

        public List<LabelBean> getList() {
            return list;
        }
    }
}
