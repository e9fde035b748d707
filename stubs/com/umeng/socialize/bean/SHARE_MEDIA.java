package com.umeng.socialize.bean;

/**
 * Stand-in for UMeng share's platform enum (com.umeng.socialize.bean.SHARE_MEDIA), which no
 * registry serves. Each platform knows the package of the app that shares to it.
 */
public enum SHARE_MEDIA {
    WEIXIN("weixin", "com.tencent.mm"),
    WEIXIN_CIRCLE("weixin_circle", "com.tencent.mm"),
    QQ("qq", "com.tencent.mobileqq"),
    QZONE("qzone", "com.tencent.mobileqq"),
    SINA("sina", "com.sina.weibo");

    private final String name;
    final String packageName;

    SHARE_MEDIA(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
