/*
 * String constants named LOGIN_N holding login_ plus the number. The numbers run 1 and 2, then 4
 * to 22, in three blocks.
 */
package com.solvovex.lonely.constants;

/**
 * 登录打点统计
 */
public class LoginTags {

    public static final String LOGIN_1 = "login_1";
    public static final String LOGIN_2 = "login_2";

    /**
     * Numbering jumps from 2 to 4 at this block, so no constant holds "login_3"; a new tag could
     * take 3 or anything above 22 without duplicating a value.
     */
    public static final String LOGIN_4 = "login_4";
    public static final String LOGIN_5 = "login_5";
    public static final String LOGIN_6 = "login_6";
    public static final String LOGIN_7 = "login_7";
    public static final String LOGIN_8 = "login_8";
    public static final String LOGIN_9 = "login_9";

    /**
     * A block of eight running from 10 to 17, followed by a last block from 18 to 22.
     */
    public static final String LOGIN_10 = "login_10";
    public static final String LOGIN_11 = "login_11";
    public static final String LOGIN_12 = "login_12";
    public static final String LOGIN_13 = "login_13";
    public static final String LOGIN_14 = "login_14";
    public static final String LOGIN_15 = "login_15";
    public static final String LOGIN_16 = "login_16";
    public static final String LOGIN_17 = "login_17";

    public static final String LOGIN_18 = "login_18";
    public static final String LOGIN_19 = "login_19";
    public static final String LOGIN_20 = "login_20";
    public static final String LOGIN_21 = "login_21";
    public static final String LOGIN_22 = "login_22";
}
