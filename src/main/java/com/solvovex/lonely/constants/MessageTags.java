/*
 * String constants named MESSAGE_N whose values are the name in lower case, such as MESSAGE_33
 * holding "message_33". Numbers 27 to 48 come first, then 1 to 26, each run split into small
 * blocks by blank lines; every number from 1 to 48 appears once.
 */
package com.solvovex.lonely.constants;

/**
 * 消息打点统计
 */
public class MessageTags {

    /**
     * This run is split into blocks of 3, 4, 4, 4, 4 and 3, covering 27 to 48 without gaps.
     */
    public static final String MESSAGE_27 = "message_27";
    public static final String MESSAGE_28 = "message_28";
    public static final String MESSAGE_29 = "message_29";

    public static final String MESSAGE_30 = "message_30";
    public static final String MESSAGE_31 = "message_31";
    public static final String MESSAGE_32 = "message_32";
    public static final String MESSAGE_33 = "message_33";

    public static final String MESSAGE_34 = "message_34";
    public static final String MESSAGE_35 = "message_35";
    public static final String MESSAGE_36 = "message_36";
    public static final String MESSAGE_37 = "message_37";

    public static final String MESSAGE_38 = "message_38";
    public static final String MESSAGE_39 = "message_39";
    public static final String MESSAGE_40 = "message_40";
    public static final String MESSAGE_41 = "message_41";

    public static final String MESSAGE_42 = "message_42";
    public static final String MESSAGE_43 = "message_43";
    public static final String MESSAGE_44 = "message_44";
    public static final String MESSAGE_45 = "message_45";

    public static final String MESSAGE_46 = "message_46";
    public static final String MESSAGE_47 = "message_47";
    public static final String MESSAGE_48 = "message_48";

    /**
     * The second run restarts at 1 and covers 1 to 26 in blocks of 6, 4, 5, 5 and 6.
     */
    public static final String MESSAGE_1 = "message_1";
    public static final String MESSAGE_2 = "message_2";
    public static final String MESSAGE_3 = "message_3";
    public static final String MESSAGE_4 = "message_4";
    public static final String MESSAGE_5 = "message_5";
    public static final String MESSAGE_6 = "message_6";

    public static final String MESSAGE_7 = "message_7";
    public static final String MESSAGE_8 = "message_8";
    public static final String MESSAGE_9 = "message_9";
    public static final String MESSAGE_10 = "message_10";

    public static final String MESSAGE_11 = "message_11";
    public static final String MESSAGE_12 = "message_12";
    public static final String MESSAGE_13 = "message_13";
    public static final String MESSAGE_14 = "message_14";
    public static final String MESSAGE_15 = "message_15";

    public static final String MESSAGE_16 = "message_16";
    public static final String MESSAGE_17 = "message_17";
    public static final String MESSAGE_18 = "message_18";
    public static final String MESSAGE_19 = "message_19";
    /**
     * The missing space before the equals sign changes nothing; the value follows the same pattern
     * as the rest.
     */
    public static final String MESSAGE_20= "message_20";

    public static final String MESSAGE_21 = "message_21";
    public static final String MESSAGE_22 = "message_22";
    public static final String MESSAGE_23 = "message_23";
    public static final String MESSAGE_24 = "message_24";
    public static final String MESSAGE_25 = "message_25";
    /**
     * Since 1 through 48 are all taken, a new tag should use 49 or higher; these are compile-time
     * constants, so callers inline them and need recompiling after any value change.
     */
    public static final String MESSAGE_26 = "message_26";
}
