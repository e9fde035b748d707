/*
 * Eight string constants, ENROLL_1 to ENROLL_8, each holding its own name in lower case, such as
 * "enroll_3".
 */
package com.solvovex.lonely.constants;

/**
 * 报名打点统计
 */
public class EnrollTags {

    public static final String ENROLL_1 = "enroll_1";
    public static final String ENROLL_2 = "enroll_2";
    public static final String ENROLL_3 = "enroll_3";
    public static final String ENROLL_4 = "enroll_4";
    public static final String ENROLL_5 = "enroll_5";
    public static final String ENROLL_6 = "enroll_6";
    public static final String ENROLL_7 = "enroll_7";
    public static final String ENROLL_8 = "enroll_8";
}
