/*
 * Adds only the relative endpoint path URL to what ResultBean holds.
 */
package com.solvovex.lonely.bean;

public class ClearNewsBean extends ResultBean{
    public static final String URL="api/system/message/setstatus";
}
