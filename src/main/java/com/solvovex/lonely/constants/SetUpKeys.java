/*
 * Eight string keys from "set_up_1" to "set_up_8", each held in the SET_UP_n field ending in the
 * same number and inlined into callers as a compile-time constant.
 */
package com.solvovex.lonely.constants;

public class SetUpKeys {
    public static final String SET_UP_1 = "set_up_1";
    public static final String SET_UP_2 = "set_up_2";
    public static final String SET_UP_3 = "set_up_3";
    public static final String SET_UP_4 = "set_up_4";
    public static final String SET_UP_5 = "set_up_5";
    public static final String SET_UP_6 = "set_up_6";
    public static final String SET_UP_7 = "set_up_7";
    public static final String SET_UP_8 = "set_up_8";
}
