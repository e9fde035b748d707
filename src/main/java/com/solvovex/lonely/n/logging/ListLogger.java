/*
 * Writes debug log lines under one fixed tag: a single key and value, or a list framed by start
 * and end marker lines with one line per element between them, where a null or empty list yields
 * only the two markers.
 */
package com.solvovex.lonely.n.logging;

import com.solvovex.lonely.bean.PrivateChatItemBean;
import com.solvovex.lonely.util.AppLog;
import com.solvovex.lonely.util.ListUtils;

import java.util.List;

public class ListLogger {
    private static final String TAG = "a";

    /**
     * Example: key "a" and value "b" are logged as "a, b,".
     */
    public static void logPair(String key, String value) {
        AppLog.debug(TAG, key + ", " + value + ",");
    }

    public static void logBeanList(String tag, List<PrivateChatItemBean> list) {
        AppLog.debug(TAG, tag + ",start========");
        if (!ListUtils.isNullOrEmpty(list)) {
            for (PrivateChatItemBean bean : list) {
                AppLog.debug(TAG, tag + ",id=" + bean.getId() + ",s1=" + bean.getS1() + ",c1=" + bean.getC1());
            }
        }
        AppLog.debug(TAG, tag + ",end========");
    }

    public static void logStringList(String tag, List<String> list) {
        AppLog.debug(TAG, tag + ",start========");
        if (!ListUtils.isNullOrEmpty(list)) {
            for (String id : list) {
                AppLog.debug(TAG, tag + ",id=" + id);
            }
        }
        AppLog.debug(TAG, tag + ",end========");
    }
}
