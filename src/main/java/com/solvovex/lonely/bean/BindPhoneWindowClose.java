/*
 * Carries one public boolean, set at construction and left writable afterwards.
 */
package com.solvovex.lonely.bean;

public class BindPhoneWindowClose {
    public boolean isClose;

    public BindPhoneWindowClose(boolean isClose) {
        this.isClose = isClose;
    }
}
