/*
 * Adds no members, so a reply is read only through ResultBean.
 */
package com.solvovex.lonely.bean;

public class ToReportSuccessBean extends ResultBean {
}
