package com.solvovex.lonely.bean;

/**
 * Event: a thread was deleted.
 */
public class DelShengHuoJiBus {
    public int id;

    public DelShengHuoJiBus(int id) {
        this.id = id;
    }
}
