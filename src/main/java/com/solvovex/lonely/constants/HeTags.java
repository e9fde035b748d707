/*
 * String constants HE_1 through HE_8, each holding he_ plus its number, split by a blank line into
 * two groups of four.
 */
package com.solvovex.lonely.constants;

/**
 * HE打点统计
 */
public class HeTags {

    public static final String HE_1 = "he_1";
    public static final String HE_2 = "he_2";
    public static final String HE_3 = "he_3";
    public static final String HE_4 = "he_4";

    public static final String HE_5 = "he_5";
    public static final String HE_6 = "he_6";
    public static final String HE_7 = "he_7";
    public static final String HE_8 = "he_8";
}
