/*
 * Adds no members to ResultBean, so instances hold only what ResultBean declares, under a distinct
 * type.
 */
package com.solvovex.lonely.bean;

public class LoginOutBean extends ResultBean {
}
