/*
 * Serializable holder of an int mime code and two URL strings, url and url2; nothing here decides
 * which URL applies for a given mime value.
 */
package com.solvovex.lonely.bean;

import java.io.Serializable;

public class AttachThemeBean implements Serializable {

    private int mime;
    private String url;
    private String url2;

    public int getMime() {
        return mime;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public void setMime(int mime) {
        this.mime = mime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }
}
