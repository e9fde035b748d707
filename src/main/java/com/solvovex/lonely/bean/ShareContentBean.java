/*
 * Holds the api/user/invite reply: a URL, a title, content text and an image to share, all
 * read-only.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/user/invite.
 */
public class ShareContentBean extends ResultBean {
    private String url;
    private String title;
    private String content;
    private String img;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }
}
