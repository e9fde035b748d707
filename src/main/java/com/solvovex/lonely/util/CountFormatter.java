/*
 * Turns an int count into a short display label: plain digits below 10000 (and for negatives), a
 * 'w' suffix for tens of thousands, and a '亿' suffix from 100000000 up.
 */
package com.solvovex.lonely.util;

import java.text.DecimalFormat;

public class CountFormatter {
    /**
     * 格式化数量：
     * 1. 1万以下：展示具体数值（如1234、567）
     * 2. 1万至100万前：保留1位小数展示（如1.2w、15.6w）
     * 3. 100万至1亿前：以w为单位取整展示（如120w）
     * 4. 1亿以上：保留1位小数展示（如3.8亿、12.5亿）
     *
     * @param count 数量值
     * @return 格式化后的描述
     */
    public static String formatCount(int count) {
        if (count >= 10000 && count <= 999999) {
            // One decimal place at most, so 123456 gives 12.3456 and is shown as 12.3w.
            return new DecimalFormat("##.#").format(count*1f/10000) + "w";
        } else if (count >= 1000000 && count <= 99999999) {
            // Integer division drops the remainder, so 1234567 gives 123w.
            return count / 10000 + "w";
        } else if (count > 99999999) {
            return new DecimalFormat("##.#").format(count*1f/100000000) + "亿";
        } else {
            return count + "";
        }
    }
}
