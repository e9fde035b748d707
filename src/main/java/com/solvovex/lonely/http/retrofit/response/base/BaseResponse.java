/*
 * Represents the envelope shared by API responses: a numeric status code plus message and notice
 * texts, with named constants for the codes the client checks. ApiResponseHandler compares codes
 * with SUCCESS_CODE and VIP_CODE to choose between success, the upgrade prompt and an error.
 */
package com.solvovex.lonely.http.retrofit.response.base;

import android.text.TextUtils;

public class BaseResponse {
    public static final int SUCCESS_CODE = 100000;
    public static final int VIP_CODE = 400000;
    public static final int TOKEN_EXPIRED_CODE = 100004;
    public static final int REFRESHTOKEN_EXPIRED_CODE = 100005;
    public static final int AD_CODE = 190101;
    public static final int AD_CODE_FULI_ONE = 190102;
    public static final int AD_CODE_FULI_TWO = 190103;
    public static final int AD_CODE_FULI_THREE = 190104;

    public static final int AD_CODE_JINBI = 140015;
    private int code;
    private String message;
    private String notice;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getToastMessage() {
        // TextUtils.isEmpty treats null and "" alike, so an empty notice falls back to message.
        // ApiResponseHandler, by contrast, skips only a null notice.
        return TextUtils.isEmpty(notice) ? message : notice;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", notice='" + notice + '\'' +
                '}';
    }

    public boolean isSuccess() {
        // Only an exact match with SUCCESS_CODE counts as success; VIP_CODE and every other code
        // return false.
        return code == SUCCESS_CODE;
    }

}
