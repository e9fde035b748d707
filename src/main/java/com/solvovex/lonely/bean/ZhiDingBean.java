/*
 * Carries one top flag, false by default, with a setter.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/chat/settop.
 */
public class ZhiDingBean extends ResultBean {
    private boolean top;

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
