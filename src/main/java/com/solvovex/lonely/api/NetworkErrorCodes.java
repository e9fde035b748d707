/*
 * Shared string error codes and user-facing messages for network, download and unknown failures,
 * plus an empty message.
 */
package com.solvovex.lonely.api;

public class NetworkErrorCodes {
    public static String networkErrorCode = "-8000";
    public static String networkErrorMessage = "网络访问出错";

    public static String downloadErrorCode = "-8001";
    public static String downloadErrorMessage = "下载中网络异常";

    public static String unknownErrorCode = "-8002";

    public static String emptyMessage = "";
}
