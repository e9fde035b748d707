/*
 * Response type that adds only an endpoint path to ResultBean's fields.
 */
package com.solvovex.lonely.bean;

public class UpRequestTimeBean extends ResultBean {

    public static final String URL = "api/test_request_auth";
}
