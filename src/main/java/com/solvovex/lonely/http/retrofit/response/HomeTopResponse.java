/*
 * Holds the parsed script-index reply: the BaseResponse fields plus one data object. That object
 * has tips with two titles and two subtitles, the usernum, scriptnum and matching values, and a
 * list of users that each carry a url. The getters only read the fields; nothing here sets
 * defaults, so absent parts stay null.
 */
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
        private TipsBean tips;
        /**
         * The counts are kept as strings, so callers must parse them before doing arithmetic.
         */
        private String usernum;
        private String scriptnum;
        private String matching;
        private List<UsersBean> users;

        public TipsBean getTips() {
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

        public static class TipsBean {
            private String title;
            private String title2;
            private String subtitle;
            private String subtitle2;

            public String getTitle() {
                return title;
            }

            public String getTitle2() {
                return title2;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getSubtitle2() {
                return subtitle2;
            }
        }

        public static class UsersBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
