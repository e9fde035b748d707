/*
 * Wraps the SMS reply's data object, whose only field is an integer code; the other fields come
 * from BaseResponse.
 */
package com.solvovex.lonely.http.retrofit.response;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;

/**
 * Reply of api/user/sms.
 */
public class MsgResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;

        public int getCode() {
            return code;
        }
    }
}
