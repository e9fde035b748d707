package com.solvovex.lonely.bean;

/**
 * Event object holding a single int type; any value is accepted, with no range check here.
 */
public class DoubleClickBus {
    public int type;

    public DoubleClickBus(int type) {
        this.type = type;
    }
}
