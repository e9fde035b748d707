/*
 * Pairs a Boolean outcome with an int code, both set by the constructor and changeable through
 * setters.
 */
package com.solvovex.lonely.bean;

public class WeiXinPayStatusBus {

    private Boolean isSuccess ;
    private int code;

    public WeiXinPayStatusBus(Boolean isSuccess, int code) {
        this.isSuccess = isSuccess;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the boxed value, which may be null, and unboxing null throws.
     */
    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }
}
