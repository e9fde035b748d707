/*
 * Carries one int position, set at construction and publicly mutable afterwards.
 */
package com.solvovex.lonely.bean;

public class NavigatorBus {
    public NavigatorBus(int position) {
        this.position = position;
    }

    public int position;
}
