package com.solvovex.lonely.http.retrofit.response;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import java.util.List;

/**
 * Reply of api/user/blocklist.
 */
public class BlackNameListResponse extends BaseResponse {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int user_id;

            public int getUser_id() {
                return user_id;
            }
        }
    }
}
