/*
 * Adds one int code to ResultBean, readable only through its getter.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/user/sms.
 */
public class GetCodeBean extends ResultBean {
    private int code;

    public int getCode() {
        return code;
    }
}
