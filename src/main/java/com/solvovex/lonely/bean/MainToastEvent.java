package com.solvovex.lonely.bean;

public class MainToastEvent {
    /**
     * Final and set once; a null message is not rejected.
     */
    private final String msg;

    public MainToastEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
