/*
 * Holds the parsed block-list reply: the BaseResponse fields, then an object whose own data field
 * carries the list, so the entries sit at getData().getData(). Each entry offers a numeric user
 * id, a name and a portrait through read-only getters. Nothing here sets defaults.
 */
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
            private String username;
            private String portrait;

            public int getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getPortrait() {
                return portrait;
            }
        }
    }
}
