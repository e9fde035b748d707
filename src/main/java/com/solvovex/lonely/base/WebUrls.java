package com.solvovex.lonely.base;

import com.solvovex.lonely.config.ConfigManager;

/**
 * Addresses of the web pages the app opens. They sit on the web host that the system config
 * names; until it has been fetched the production web host is used.
 */
public class WebUrls {

    public static final String DEFAULT_WEB_HOST = "http://www.example/";

    private static String host() {
        return ConfigManager.getInstance().getWebBaseUrl();
    }

    public static String getManualUrl() {
        return host() + "agreement.html?type=1";
    }

    public static String getAgreementUrl() {
        return host() + "agreement.html?type=2";
    }

    public static String getAgreementType3Url() {
        return host() + "agreement.html?type=3";
    }

    public static String getReportUrl() {
        return host() + "report.html";
    }

    public static String getDraftUrl() {
        return host() + "draft.html";
    }

    /** Callers append the sharing user's id. */
    public static String getShareUrl() {
        return host() + "share.html?uid=";
    }

    /** Callers append the post id and "&channel=". */
    public static String getDynamicUrl() {
        return host() + "dynamic.html?id=";
    }

    /** Callers append the drama id and "&channel=". */
    public static String getFreeBookShareUrl() {
        return host() + "freebook.html?id=";
    }
}
