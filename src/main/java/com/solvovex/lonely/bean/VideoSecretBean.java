/*
 * Adds to ResultBean three fields for the api/video/s path: expire as a long, path and s as
 * strings, all stored without checks.
 */
package com.solvovex.lonely.bean;

public class VideoSecretBean extends ResultBean {
    public static final String URL="api/video/s";
    /**
     * Declared long, so values above 2147483647 fit without overflow.
     */
    private long expire;
    private String path;
    private String s;

    public long getExpire() {
        return expire;
    }

    public String getPath() {
        return path;
    }

    public String getS() {
        return s;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setS(String s) {
        this.s = s;
    }
}
