/*
 * Holds the parsed discover-find reply: the BaseResponse fields and a wrapper whose inner data
 * list holds one DataBean per user, reached as getData().getData(). Each entry holds one user's
 * profile fields behind read-only getters, with no defaults set here.
 */
package com.solvovex.lonely.http.retrofit.response;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;
import java.util.List;

/**
 * Reply of api/discover/find.
 */
public class HomeWaitResponse extends BaseResponse {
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
            /**
             * user_id is a String here, whereas BlackNameListResponse entries hold it as an int.
             */
            private String user_id;
            private String name;
            private String portrait;
            private String sex;
            /**
             * age is a primitive int, so it stays 0 unless set, while the String fields stay null.
             */
            private int age;
            private String city;
            private String constellation;
            private String introduce;
            private String active_time;
            private String voice_introduce;

            public String getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getSex() {
                return sex;
            }

            public int getAge() {
                return age;
            }

            public String getCity() {
                return city;
            }

            public String getConstellation() {
                return constellation;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getActive_time() {
                return active_time;
            }

            public String getVoice_introduce() {
                return voice_introduce;
            }
        }
    }
}
