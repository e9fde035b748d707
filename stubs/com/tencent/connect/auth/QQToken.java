/*
 * Values are only stored; unlike the SDK, no expiry time is worked out from expiresIn.
 */
package com.tencent.connect.auth;

/**
 * Stand-in for Tencent QQ's token holder (com.tencent.connect.auth.QQToken), which no registry
 * serves.
 */
public class QQToken {
    private final String appId;
    private String accessToken;
    private String expiresIn;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }
}
