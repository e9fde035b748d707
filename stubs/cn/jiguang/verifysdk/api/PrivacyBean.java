package cn.jiguang.verifysdk.api;

/**
 * Stand-in for JiGuang one-key login's privacy link (cn.jiguang.verifysdk.api.PrivacyBean), which
 * no registry serves.
 */
public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
