/*
 * Result type for the push alias upload call at URL.
 */
package com.solvovex.lonely.bean;

/**
 * 说明：上传push Id
 **/

public class SetPushIdBean extends ResultBean{

    public static final String URL = "api/push/alias";
}
