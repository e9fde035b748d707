/*
 * Only names the party list endpoint; the reply adds nothing beyond ResultBean's inherited fields.
 */
package com.solvovex.lonely.bean;

public class CreatePaiDuiListBean extends ResultBean {

    public static final String URL = "api/party/list";

}
