/*
 * Event object carrying one public boolean flag, set by the constructor.
 */
package com.solvovex.lonely.bean;

/**
 *  关闭所有页面
 */
public class ActivityAllClose {
    public boolean isLoginSuccess;

    public ActivityAllClose(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }
}
