/*
 * Result type for saving push settings at URL.
 */
package com.solvovex.lonely.bean;

/**
 * 说明：保存设置
 **/

public class SetPushSettingBean extends ResultBean{
    public static final String URL = "api/push/set";
}
