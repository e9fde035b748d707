/*
 * Adds only a relative endpoint path to what ResultBean declares.
 */
package com.solvovex.lonely.bean;

public class NoticeStatusBean extends ResultBean {
    public static final String URL = "api/topic/notice";

}
