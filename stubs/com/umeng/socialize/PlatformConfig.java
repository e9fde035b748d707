/*
 * Keys are only kept by platform name and never checked; no platform SDK is set up with them.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for UMeng share's platform keys (com.umeng.socialize.PlatformConfig), which no
 * registry serves. The keys and file-provider authorities are kept by platform name.
 */
public class PlatformConfig {
    static final Map<String, String[]> keys = new HashMap<>();
    static final Map<String, String> fileProviders = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        keys.put("weixin", new String[]{appId, appSecret});
    }

    public static void setWXFileProvider(String authority) {
        fileProviders.put("weixin", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        keys.put("qq", new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String authority) {
        fileProviders.put("qq", authority);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        keys.put("sina", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setSinaFileProvider(String authority) {
        fileProviders.put("sina", authority);
    }
}
