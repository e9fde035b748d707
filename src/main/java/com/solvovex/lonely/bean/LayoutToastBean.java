package com.solvovex.lonely.bean;

/**
 * Event: a toast shown in the main layout.
 */
public class LayoutToastBean {
    private String content;

    public LayoutToastBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
