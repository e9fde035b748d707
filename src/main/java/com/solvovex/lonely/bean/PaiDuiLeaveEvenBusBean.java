/*
 * Adds no members, so an instance holds only what ResultBean declares.
 */
package com.solvovex.lonely.bean;

public class PaiDuiLeaveEvenBusBean extends ResultBean {

}
