/*
 * String constants named HOME_N whose values are the name in lower case, such as HOME_9 holding
 * "home_9". Numbers 27 to 29 come first, followed by 1 to 26 in small blocks; every number from 1
 * to 29 appears exactly once.
 */
package com.solvovex.lonely.constants;

/**
 * 首页打点统计
 */
public class HomeTags {

    /**
     * Because 1 through 29 are all used, a new tag should start at 30 to avoid duplicating a
     * value.
     */
    public static final String HOME_27 = "home_27";
    public static final String HOME_28 = "home_28";
    public static final String HOME_29 = "home_29";

    /**
     * These values are interned literals, but strings built at runtime with the same text are
     * separate objects, so compare against them with equals rather than ==.
     */
    public static final String HOME_1 = "home_1";
    public static final String HOME_2 = "home_2";
    public static final String HOME_3 = "home_3";

    public static final String HOME_4 = "home_4";
    public static final String HOME_5 = "home_5";
    public static final String HOME_6 = "home_6";
    public static final String HOME_7 = "home_7";

    public static final String HOME_8 = "home_8";
    public static final String HOME_9 = "home_9";
    public static final String HOME_10 = "home_10";
    public static final String HOME_11 = "home_11";
    public static final String HOME_12 = "home_12";

    public static final String HOME_13 = "home_13";
    public static final String HOME_14 = "home_14";
    public static final String HOME_15 = "home_15";
    public static final String HOME_16 = "home_16";

    public static final String HOME_17 = "home_17";
    public static final String HOME_18 = "home_18";
    public static final String HOME_19 = "home_19";
    public static final String HOME_20 = "home_20";

    public static final String HOME_21 = "home_21";
    public static final String HOME_22 = "home_22";
    public static final String HOME_23 = "home_23";

    public static final String HOME_24 = "home_24";
    public static final String HOME_25 = "home_25";
    public static final String HOME_26 = "home_26";
}
