/*
 * Numbers come back as ints or longs, with bad input giving 0 instead of throwing. Phone and
 * nickname checks are whole-string regex matches that return false for null.
 */
package com.solvovex.lonely.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Lenient number parsing (0 for anything that is not a number) and input format checks.
 */
public class NumberUtils {

    /**
     * Matches eleven digits: a 1, then a digit from 3 to 9, then nine more digits, as in
     * 13800000000. Spaces or any prefix make it fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Digits, letters, Chinese characters and underscores, two characters at least.
     */
    private static final Pattern NICKNAME = Pattern.compile("^[0-9A-Za-z_\\u4e00-\\u9fa5]{2,}$");

    public static int toInt(Object value) {
        if (value instanceof Number) {
            // Number types go through intValue, so 3.9 becomes 3 and a long beyond the int range
            // wraps around.
            return ((Number) value).intValue();
        }
        try {
            // Strings are parsed as a double first. So "3.9" gives 3, "1e10" clamps to
            // Integer.MAX_VALUE under the double-to-int cast, and "NaN" gives 0.
            return value == null ? 0 : (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String value) {
        return toInt(value);
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Unlike toInt, decimals are not accepted here: "3.9" makes Long.parseLong throw, and
            // the result is 0.
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isValidNickname(String text) {
        return text != null && NICKNAME.matcher(text).matches();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
