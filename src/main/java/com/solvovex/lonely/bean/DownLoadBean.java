package com.solvovex.lonely.bean;

/**
 * Result of a download: the saved file.
 */
public class DownLoadBean extends ResultBean {
    private String path;

    public DownLoadBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
