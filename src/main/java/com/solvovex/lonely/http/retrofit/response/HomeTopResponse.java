package com.solvovex.lonely.http.retrofit.response;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import java.util.List;

/**
 * Reply of api/script/scriptindex.
 */
public class HomeTopResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tips;
        private int usernum;
        private List<UsersBean> users;

        public String getTips() {
            return tips;
        }

        public int getUsernum() {
            return usernum;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class UsersBean {
            private String portrait;

            public String getPortrait() {
                return portrait;
            }
        }
    }
}
