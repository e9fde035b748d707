/*
 * Carries a single nullable Boolean, isShow, set in the constructor and read as a public field.
 */
package com.solvovex.lonely.bean;

public class PrivateIsShowLianMaiBean extends ResultBean {
    public Boolean isShow;

    public PrivateIsShowLianMaiBean(Boolean isShow) {
        this.isShow = isShow;
    }
}
