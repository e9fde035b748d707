/*
 * String constants named DYNAMIC_N whose values are the same name in lower case, such as
 * DYNAMIC_12 holding "dynamic_12". Numbers 27 to 32 are declared first, then 1 to 26 in blocks of
 * four, ending with a block of two.
 */
package com.solvovex.lonely.constants;

/**
 * 动态打点统计
 */
public class DynamicTags {

    /**
     * Being compile-time constants with literal values, these strings are copied into calling code
     * at compile time, so editing a value here has no effect on callers until they are recompiled.
     */
    public static final String DYNAMIC_27 = "dynamic_27";
    public static final String DYNAMIC_28 = "dynamic_28";
    public static final String DYNAMIC_29 = "dynamic_29";
    public static final String DYNAMIC_30 = "dynamic_30";
    public static final String DYNAMIC_31 = "dynamic_31";
    public static final String DYNAMIC_32 = "dynamic_32";

    /**
     * Every number from 1 to 32 is taken across the two runs, so a new tag needs 33 or higher to
     * keep its value distinct.
     */
    public static final String DYNAMIC_1 = "dynamic_1";
    public static final String DYNAMIC_2 = "dynamic_2";
    public static final String DYNAMIC_3 = "dynamic_3";
    public static final String DYNAMIC_4 = "dynamic_4";

    public static final String DYNAMIC_5 = "dynamic_5";
    public static final String DYNAMIC_6 = "dynamic_6";
    public static final String DYNAMIC_7 = "dynamic_7";
    public static final String DYNAMIC_8 = "dynamic_8";

    public static final String DYNAMIC_9 = "dynamic_9";
    public static final String DYNAMIC_10 = "dynamic_10";
    public static final String DYNAMIC_11 = "dynamic_11";
    public static final String DYNAMIC_12 = "dynamic_12";

    public static final String DYNAMIC_13 = "dynamic_13";
    public static final String DYNAMIC_14 = "dynamic_14";
    public static final String DYNAMIC_15 = "dynamic_15";
    public static final String DYNAMIC_16 = "dynamic_16";

    public static final String DYNAMIC_17 = "dynamic_17";
    public static final String DYNAMIC_18 = "dynamic_18";
    public static final String DYNAMIC_19= "dynamic_19";
    public static final String DYNAMIC_20 = "dynamic_20";

    public static final String DYNAMIC_21 = "dynamic_21";
    public static final String DYNAMIC_22 = "dynamic_22";
    public static final String DYNAMIC_23 = "dynamic_23";
    public static final String DYNAMIC_24 = "dynamic_24";

    public static final String DYNAMIC_25 = "dynamic_25";
    public static final String DYNAMIC_26 = "dynamic_26";
}
