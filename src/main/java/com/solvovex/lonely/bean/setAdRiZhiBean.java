/*
 * Adds only a URL path constant to the inherited ResultBean fields.
 */
package com.solvovex.lonely.bean;

public class setAdRiZhiBean extends ResultBean {
    public static final String URL = "api/system/logs";
}
