/*
 * Holds string keys of the form "official_" plus a number, each in a public static final field
 * whose name ends in the same number, so OFFICIAL_27 holds "official_27". The fields are declared
 * in interleaved pairs, not in numeric order, which has no effect on their values. The numbers run
 * from 1 to 64 and from 67 to 101, 99 constants in all.
 */
package com.solvovex.lonely.constants;

/**
 * Every field is a compile-time constant String, so Java copies its literal into each class that
 * reads it, and a changed value reaches callers only after they are recompiled. Code that compares
 * these strings cannot tell apart two fields with equal values, so each new key needs a number not
 * yet used.
 */
public class OfficialKeys {
    /**
     * In this first block each pair is n and n plus 54, starting with 27 and 81 and ending with 47
     * and 101.
     */
    public static final String OFFICIAL_27 = "official_27";
    public static final String OFFICIAL_81 = "official_81";

    public static final String OFFICIAL_28 = "official_28";
    public static final String OFFICIAL_82 = "official_82";
    public static final String OFFICIAL_29 = "official_29";
    public static final String OFFICIAL_83 = "official_83";
    public static final String OFFICIAL_30 = "official_30";
    public static final String OFFICIAL_84 = "official_84";
    public static final String OFFICIAL_31 = "official_31";
    public static final String OFFICIAL_85 = "official_85";
    public static final String OFFICIAL_32 = "official_32";
    public static final String OFFICIAL_86 = "official_86";
    public static final String OFFICIAL_33 = "official_33";
    public static final String OFFICIAL_87 = "official_87";
    public static final String OFFICIAL_34 = "official_34";
    public static final String OFFICIAL_88 = "official_88";
    public static final String OFFICIAL_35 = "official_35";
    public static final String OFFICIAL_89 = "official_89";
    public static final String OFFICIAL_36 = "official_36";
    public static final String OFFICIAL_90 = "official_90";
    public static final String OFFICIAL_37 = "official_37";
    public static final String OFFICIAL_91 = "official_91";
    public static final String OFFICIAL_38 = "official_38";
    public static final String OFFICIAL_92 = "official_92";
    public static final String OFFICIAL_39 = "official_39";
    public static final String OFFICIAL_93 = "official_93";
    public static final String OFFICIAL_40 = "official_40";
    public static final String OFFICIAL_94 = "official_94";
    public static final String OFFICIAL_41 = "official_41";
    public static final String OFFICIAL_95 = "official_95";
    public static final String OFFICIAL_42 = "official_42";
    public static final String OFFICIAL_96 = "official_96";
    public static final String OFFICIAL_43 = "official_43";
    public static final String OFFICIAL_97 = "official_97";
    public static final String OFFICIAL_44 = "official_44";
    public static final String OFFICIAL_98 = "official_98";
    public static final String OFFICIAL_45 = "official_45";
    public static final String OFFICIAL_99 = "official_99";
    public static final String OFFICIAL_46 = "official_46";
    public static final String OFFICIAL_100 = "official_100";
    public static final String OFFICIAL_47 = "official_47";
    public static final String OFFICIAL_101 = "official_101";
    /**
     * From 48 to 52 the keys appear one by one, without a partner.
     */
    public static final String OFFICIAL_48 = "official_48";
    public static final String OFFICIAL_49 = "official_49";
    public static final String OFFICIAL_50 = "official_50";
    public static final String OFFICIAL_51 = "official_51";
    public static final String OFFICIAL_52 = "official_52";
    /**
     * From here each pair is n and n plus 52, from 1 with 53 up to 12 with 64.
     */
    public static final String OFFICIAL_1 = "official_1";
    public static final String OFFICIAL_53 = "official_53";
    public static final String OFFICIAL_2 = "official_2";
    public static final String OFFICIAL_54 = "official_54";
    public static final String OFFICIAL_3 = "official_3";
    public static final String OFFICIAL_55 = "official_55";
    public static final String OFFICIAL_4 = "official_4";
    public static final String OFFICIAL_56 = "official_56";
    public static final String OFFICIAL_5 = "official_5";
    public static final String OFFICIAL_57 = "official_57";
    public static final String OFFICIAL_6 = "official_6";
    public static final String OFFICIAL_58 = "official_58";
    public static final String OFFICIAL_7 = "official_7";
    public static final String OFFICIAL_59 = "official_59";
    public static final String OFFICIAL_8 = "official_8";
    public static final String OFFICIAL_60 = "official_60";
    public static final String OFFICIAL_9 = "official_9";
    public static final String OFFICIAL_61 = "official_61";
    public static final String OFFICIAL_10 = "official_10";
    public static final String OFFICIAL_62 = "official_62";
    public static final String OFFICIAL_11 = "official_11";
    public static final String OFFICIAL_63 = "official_63";
    public static final String OFFICIAL_12 = "official_12";
    public static final String OFFICIAL_64 = "official_64";
    /**
     * From 13 on the step goes back to 54, pairing 13 with 67 up to 26 with 80, so no key in this
     * class ends in 65 or 66.
     */
    public static final String OFFICIAL_13 = "official_13";
    public static final String OFFICIAL_67 = "official_67";
    public static final String OFFICIAL_14 = "official_14";
    public static final String OFFICIAL_68 = "official_68";
    public static final String OFFICIAL_15 = "official_15";
    public static final String OFFICIAL_69 = "official_69";
    public static final String OFFICIAL_16 = "official_16";
    public static final String OFFICIAL_70 = "official_70";
    public static final String OFFICIAL_17 = "official_17";
    public static final String OFFICIAL_71 = "official_71";
    public static final String OFFICIAL_18 = "official_18";
    public static final String OFFICIAL_72 = "official_72";
    public static final String OFFICIAL_19 = "official_19";
    public static final String OFFICIAL_73 = "official_73";
    public static final String OFFICIAL_20 = "official_20";
    public static final String OFFICIAL_74 = "official_74";
    public static final String OFFICIAL_21 = "official_21";
    public static final String OFFICIAL_75 = "official_75";
    public static final String OFFICIAL_22 = "official_22";
    public static final String OFFICIAL_76 = "official_76";
    public static final String OFFICIAL_23 = "official_23";
    public static final String OFFICIAL_77 = "official_77";
    public static final String OFFICIAL_24 = "official_24";
    public static final String OFFICIAL_78 = "official_78";
    public static final String OFFICIAL_25 = "official_25";
    public static final String OFFICIAL_79 = "official_79";
    public static final String OFFICIAL_26 = "official_26";
    public static final String OFFICIAL_80 = "official_80";
}
