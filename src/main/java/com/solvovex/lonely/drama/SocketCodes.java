/*
 * Holds integer constants in the 600s, 800s and 1000s, each named after its own value.
 */
package com.solvovex.lonely.drama;

public class SocketCodes {

    /**
     * A name adds nothing beyond its number, so comparing with a constant is the same as comparing
     * with the value.
     */
    public static final int code600 = 600;
    public static final int code601 = 601;
    public static final int code602 = 602;
    public static final int code603 = 603;
    public static final int code604 = 604;
    public static final int code605 = 605;
    public static final int code606 = 606;
    public static final int code610 = 610;
    public static final int code609 = 609;
    public static final int code612 = 612;
    public static final int code611 = 611;
    public static final int code630 = 630;
    public static final int code800 = 800;
    public static final int code801 = 801;
    public static final int code1002 = 1002;
    public static final int code1005 = 1005;
    public static final int code1003 = 1003;
    public static final int code1004= 1004;
}
