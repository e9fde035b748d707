package com.solvovex.lonely.bean;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Base of the beans parsed from socket frames: the frame's code, message and notice. The fields are
 * protected so that the beans with their own code or message accessors use these: Gson refuses a
 * second field of the same name.
 */
public class BaseSocketBean extends ResultBean {
    public static final int SUCCESS_CODE = 100000;

    protected int code;
    protected String message;
    protected String notice;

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

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    /**
     * The notice when there is one, else the message.
     */
    public String getToastMessage() {
        return TextUtils.isEmpty(notice) ? message : notice;
    }

    /**
     * Whether a raw frame carries the success code.
     */
    public static boolean requestSuccess(String frame) {
        try {
            return new JSONObject(frame).optInt("code") == SUCCESS_CODE;
        } catch (Exception e) {
            return false;
        }
    }
}
