/*
 * Holds two relative endpoint paths only and declares no fields of its own.
 */
package com.solvovex.lonely.bean;

public class HaveReadBean extends ResultBean{

    public static final String URL = "api/thread/read";
    public static final String URL1 = "api/post/audioread";// 语音消息已读
}
