/*
 * Holds a pay request as seven string fields, each read back through a getter, including the
 * timestamp, which stays a string.
 */
package com.solvovex.lonely.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/pay/weChat: the WeChat pay request.
 */
public class GetZhiFuBean extends ResultBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Gson reads the JSON key package into packageX, because package is a reserved word in Java
     * and cannot be a field name.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
