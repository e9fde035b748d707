/*
 * Immutable event reporting the outcome of a background chat send: a status, an id, a long time
 * and the tm text, all fixed by the constructor and read through getters.
 */
package com.solvovex.lonely.bean;

/**
 * Event: the background send of a chat message ended with status.
 */
public class PrivateBackRunBus {
    private int status;
    private int id;
    private long time;
    private String tm;

    public PrivateBackRunBus(int status, int id, long time, String tm) {
        this.status = status;
        this.id = id;
        this.time = time;
        this.tm = tm;
    }

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getTm() {
        return tm;
    }
}
