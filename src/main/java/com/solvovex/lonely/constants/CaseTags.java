/*
 * String constants whose values copy their names in Case_N form, such as CASE_7 holding "Case_7";
 * blank lines split them into groups 1–4, 5–10, 11–15 and 16–18, and nothing in the class gives a
 * group any behavior.
 */
package com.solvovex.lonely.constants;

public class CaseTags {

    /**
     * Each field is a compile-time constant, so callers inline the string and must be rebuilt if a
     * value changes.
     */
    public static final String CASE_1 = "Case_1";
    public static final String CASE_2 = "Case_2";
    public static final String CASE_3 = "Case_3";
    public static final String CASE_4 = "Case_4";

    public static final String CASE_5 = "Case_5";
    public static final String CASE_6 = "Case_6";
    public static final String CASE_7 = "Case_7";
    public static final String CASE_8 = "Case_8";
    public static final String CASE_9 = "Case_9";
    public static final String CASE_10 = "Case_10";

    public static final String CASE_11 = "Case_11";
    public static final String CASE_12 = "Case_12";
    public static final String CASE_13 = "Case_13";
    public static final String CASE_14 = "Case_14";
    public static final String CASE_15 = "Case_15";

    public static final String CASE_16 = "Case_16";
    public static final String CASE_17 = "Case_17";
    public static final String CASE_18 = "Case_18";
}
