/*
 * Declares nothing of its own; all it carries comes from ResultBean.
 */
package com.solvovex.lonely.bean;

public class TokenBean extends ResultBean {
}
