/*
 * String constants named ME_N whose values are the name in lower case, such as ME_40 holding
 * "me_40". A run from 27 to 52 comes first, then 1 to 14 each placed beside a higher partner
 * between 53 and 69, then 15 to 26. Nothing in the class links paired members beyond their
 * position.
 */
package com.solvovex.lonely.constants;

/**
 * 我的打点统计
 */
public class MeTags {

    /**
     * Blocks of eight cover 27–34, 35–42 and 43–50, and 51–52 close the run.
     */
    public static final String ME_27 = "me_27";
    public static final String ME_28 = "me_28";
    public static final String ME_29 = "me_29";
    public static final String ME_30 = "me_30";
    public static final String ME_31 = "me_31";
    public static final String ME_32 = "me_32";
    public static final String ME_33 = "me_33";
    public static final String ME_34 = "me_34";

    public static final String ME_35 = "me_35";
    public static final String ME_36 = "me_36";
    public static final String ME_37 = "me_37";
    public static final String ME_38 = "me_38";
    public static final String ME_39 = "me_39";
    public static final String ME_40 = "me_40";
    public static final String ME_41 = "me_41";
    public static final String ME_42 = "me_42";

    public static final String ME_43 = "me_43";
    public static final String ME_44 = "me_44";
    public static final String ME_45 = "me_45";
    public static final String ME_46 = "me_46";
    public static final String ME_47 = "me_47";
    public static final String ME_48 = "me_48";
    public static final String ME_49 = "me_49";
    public static final String ME_50 = "me_50";

    public static final String ME_51 = "me_51";
    public static final String ME_52 = "me_52";

    /**
     * The gap between partners grows along this run: ME_5 sits beside ME_57 (52 apart), ME_6
     * beside ME_59 (53), ME_9 beside ME_63 (54) and ME_12 beside ME_67 (55). This leaves 58, 62
     * and 66 unassigned, so a partner has to be read from the list and cannot be computed.
     */
    public static final String ME_1 = "me_1";
    public static final String ME_53 = "me_53";

    public static final String ME_2 = "me_2";
    public static final String ME_54 = "me_54";

    public static final String ME_3 = "me_3";
    public static final String ME_55 = "me_55";

    public static final String ME_4 = "me_4";
    public static final String ME_56 = "me_56";

    public static final String ME_5 = "me_5";
    public static final String ME_57 = "me_57";

    public static final String ME_6 = "me_6";
    public static final String ME_59 = "me_59";

    public static final String ME_7 = "me_7";
    public static final String ME_60 = "me_60";

    public static final String ME_8 = "me_8";
    public static final String ME_61 = "me_61";

    public static final String ME_9 = "me_9";
    public static final String ME_63 = "me_63";

    public static final String ME_10 = "me_10";
    public static final String ME_64 = "me_64";

    public static final String ME_11 = "me_11";
    public static final String ME_65 = "me_65";

    public static final String ME_12 = "me_12";
    public static final String ME_67 = "me_67";

    public static final String ME_13 = "me_13";
    public static final String ME_68 = "me_68";

    public static final String ME_14 = "me_14";
    public static final String ME_69 = "me_69";

    /**
     * ME_15 and ME_16 are placed together, both from the low range, breaking the low-with-high
     * pattern above.
     */
    public static final String ME_15 = "me_15";
    public static final String ME_16 = "me_16";

    /**
     * A plain run from 17 to 26.
     */
    public static final String ME_17 = "me_17";
    public static final String ME_18 = "me_18";
    public static final String ME_19 = "me_19";
    public static final String ME_20 = "me_20";
    public static final String ME_21 = "me_21";
    public static final String ME_22 = "me_22";
    public static final String ME_23 = "me_23";
    public static final String ME_24 = "me_24";
    public static final String ME_25 = "me_25";
    /**
     * The highest number used is 69, so new tags above it, or the unused 58, 62 and 66, will not
     * repeat an existing value.
     */
    public static final String ME_26 = "me_26";
}
