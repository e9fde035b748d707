/*
 * Holds the parsed bind-phone reply: the BaseResponse fields plus data.user.phone, reached as
 * getData().getUser().getPhone(). Nothing here assigns defaults, so each level stays null unless
 * filled in.
 */
package com.solvovex.lonely.http.retrofit.response;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;

/**
 * Reply of api/user/bindphone.
 */
public class BindPhoneResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}
