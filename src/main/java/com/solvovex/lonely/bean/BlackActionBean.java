/*
 * Adds only a relative request path constant to the ResultBean fields.
 */
package com.solvovex.lonely.bean;

public class BlackActionBean extends ResultBean {

    public static final String URL = "api/user/block";

}
