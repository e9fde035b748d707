/*
 * Adds only the api/user/verifysms path constant to what ResultBean provides.
 */
package com.solvovex.lonely.bean;

public class VerifySmsBean extends ResultBean{
    public static final String URL="api/user/verifysms";
}
