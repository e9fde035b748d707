/*
 * Adds the order number string to ResultBean, readable only via its getter.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/pay/buildorder.
 */
public class GetZhiFuOrderBean extends ResultBean {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }
}
