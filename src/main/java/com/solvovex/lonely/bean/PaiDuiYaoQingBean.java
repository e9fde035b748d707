/*
 * Holds only a relative endpoint path; all other state comes from ResultBean.
 */
package com.solvovex.lonely.bean;

public class PaiDuiYaoQingBean extends ResultBean{

    public static final String URL = "api/party/invite";

}
