/*
 * String constants whose values are Free_ plus the number in the name, with a capital F, such as
 * FREE_61 holding "Free_61". Most are declared in adjacent pairs of a low number and a high
 * number, with runs of 27–34 paired with 94–102, then 41 and 44, a plain run of 45–60, and 1–26
 * paired with 61–93. The pairing exists only as position in the source; no code here links two
 * members. Values compare case-sensitively, so "free_1" does not equal FREE_1.
 */
package com.solvovex.lonely.constants;

/**
 * 免费区打点统计
 */
public class FreeTags {

    /**
     * Partners here are 67 apart for 27 and 28 (27 gives 94, 28 gives 95) and 68 apart from 29 on
     * (29 gives 97, 34 gives 102), so 96 is never assigned.
     */
    public static final String FREE_27 = "Free_27";
    public static final String FREE_94 = "Free_94";

    public static final String FREE_28 = "Free_28";
    public static final String FREE_95 = "Free_95";

    public static final String FREE_29 = "Free_29";
    public static final String FREE_97 = "Free_97";

    public static final String FREE_30 = "Free_30";
    public static final String FREE_98 = "Free_98";

    public static final String FREE_31 = "Free_31";
    public static final String FREE_99 = "Free_99";

    public static final String FREE_32 = "Free_32";
    public static final String FREE_100 = "Free_100";

    public static final String FREE_33 = "Free_33";
    public static final String FREE_101 = "Free_101";

    public static final String FREE_34 = "Free_34";
    public static final String FREE_102 = "Free_102";

    /**
     * Numbers 35 to 40, 42 and 43 are not assigned anywhere in the class, so these two sit
     * together despite the gap between them.
     */
    public static final String FREE_41 = "Free_41";
    public static final String FREE_44 = "Free_44";

    /**
     * An unpaired, continuous run from 45 to 60.
     */
    public static final String FREE_45 = "Free_45";
    public static final String FREE_46 = "Free_46";
    public static final String FREE_47 = "Free_47";
    public static final String FREE_48 = "Free_48";
    public static final String FREE_49 = "Free_49";
    public static final String FREE_50 = "Free_50";
    public static final String FREE_51 = "Free_51";
    public static final String FREE_52 = "Free_52";
    public static final String FREE_53 = "Free_53";
    public static final String FREE_54 = "Free_54";
    public static final String FREE_55 = "Free_55";
    public static final String FREE_56 = "Free_56";
    public static final String FREE_57 = "Free_57";
    public static final String FREE_58 = "Free_58";
    public static final String FREE_59 = "Free_59";
    public static final String FREE_60 = "Free_60";

    /**
     * The gap between partners shifts along this run: 1–14 sit 60 below their partner (1 with 61,
     * 14 with 74), 15–18 sit 62 below (15 with 77), and 19–26 sit 67 below (19 with 86, 26 with
     * 93). A partner therefore cannot be computed from a fixed offset and has to be read from this
     * list.
     */
    public static final String FREE_1 = "Free_1";
    public static final String FREE_61 = "Free_61";

    public static final String FREE_2 = "Free_2";
    public static final String FREE_62 = "Free_62";

    public static final String FREE_3 = "Free_3";
    public static final String FREE_63 = "Free_63";

    public static final String FREE_4 = "Free_4";
    public static final String FREE_64 = "Free_64";

    public static final String FREE_5 = "Free_5";
    public static final String FREE_65 = "Free_65";

    public static final String FREE_6 = "Free_6";
    public static final String FREE_66 = "Free_66";

    public static final String FREE_7 = "Free_7";
    public static final String FREE_67 = "Free_67";

    public static final String FREE_8 = "Free_8";
    public static final String FREE_68 = "Free_68";

    public static final String FREE_9 = "Free_9";
    public static final String FREE_69 = "Free_69";

    public static final String FREE_10 = "Free_10";
    public static final String FREE_70 = "Free_70";

    public static final String FREE_11 = "Free_11";
    public static final String FREE_71 = "Free_71";

    public static final String FREE_12 = "Free_12";
    public static final String FREE_72 = "Free_72";

    public static final String FREE_13 = "Free_13";
    public static final String FREE_73 = "Free_73";

    public static final String FREE_14 = "Free_14";
    public static final String FREE_74 = "Free_74";

    /**
     * The offset jump from 60 to 62 happens here, which leaves 75 and 76 unassigned; 81 to 85 are
     * skipped later in the same way.
     */
    public static final String FREE_15 = "Free_15";
    public static final String FREE_77 = "Free_77";

    public static final String FREE_16 = "Free_16";
    public static final String FREE_78 = "Free_78";

    public static final String FREE_17 = "Free_17";
    public static final String FREE_79 = "Free_79";

    public static final String FREE_18 = "Free_18";
    public static final String FREE_80 = "Free_80";

    /**
     * From here the partners move to 86 onward, 67 above the low number.
     */
    public static final String FREE_19 = "Free_19";
    public static final String FREE_86 = "Free_86";

    public static final String FREE_20 = "Free_20";
    public static final String FREE_87 = "Free_87";

    public static final String FREE_21 = "Free_21";
    public static final String FREE_88 = "Free_88";

    public static final String FREE_22 = "Free_22";
    public static final String FREE_89 = "Free_89";

    public static final String FREE_23 = "Free_23";
    public static final String FREE_90 = "Free_90";

    public static final String FREE_24 = "Free_24";
    public static final String FREE_91 = "Free_91";

    public static final String FREE_25 = "Free_25";
    public static final String FREE_92 = "Free_92";

    /**
     * The highest number in the class is 102, so a new tag above that cannot collide with an
     * existing value; the skipped numbers are also free.
     */
    public static final String FREE_26 = "Free_26";
    public static final String FREE_93 = "Free_93";
}
