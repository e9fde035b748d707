/*
 * Holds two ints, a and pop_way, each settable and readable, both reading 0 until set.
 */
package com.solvovex.lonely.bean;

public class VerificationBean {
    private int a;
    private int pop_way;
    public int getA() {
        return a;
    }
    public int getPop_way() {
        return pop_way;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setPop_way(int pop_way) {
        this.pop_way = pop_way;
    }
}
