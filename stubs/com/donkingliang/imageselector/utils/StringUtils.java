// Stand-in for com.donkingliang.imageselector.utils.StringUtils (ImageSelector, not served).
package com.donkingliang.imageselector.utils;

public class StringUtils {

    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }
}
