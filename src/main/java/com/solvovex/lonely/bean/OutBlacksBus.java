/*
 * Carries one int userid, set at construction and publicly mutable afterwards.
 */
package com.solvovex.lonely.bean;

public class OutBlacksBus {
    public OutBlacksBus(int userid) {
        this.userid = userid;
    }

    public int userid;
}
