/*
 * Carries one immutable int type whose named values are FINISH_TYPE 1 and START_LOGIN_TYPE 2; the
 * constructor accepts any int without checking.
 */
package com.solvovex.lonely.bean;

public class OneLoginBus {
    public static final int FINISH_TYPE = 1;
    public static final int START_LOGIN_TYPE = 2;

    private final int type;

    public OneLoginBus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
