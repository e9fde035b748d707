/*
 * Two epoch-millisecond times are the same day when their counts of whole 86400000 ms days match,
 * so days break at UTC midnight.
 */
package com.solvovex.lonely.util;

public class SameDayUtils {

    // 判断两个时间是否是同一天
    public static boolean isSameDay(long time, long now) {
        long adays = time / (1000 * 60 * 60 * 24);
        long bdays = now / (1000 * 60 * 60 * 24);
        if (adays == bdays)
            return true;
        else
            return false;
    }
}
