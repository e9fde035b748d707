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
        private String usernum;
        private String scriptnum;
        private String matching;
        private List<UsersBean> users;

        public String getTips() {
            return tips;
        }

        public String getUsernum() {
            return usernum;
        }

        public String getScriptnum() {
            return scriptnum;
        }

        public String getMatching() {
            return matching;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class UsersBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
