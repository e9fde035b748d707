/*
 * Adds nothing of its own; instances hold only what ResultBean holds.
 */
package com.solvovex.lonely.bean;

public class ModifyUserinfoBean extends ResultBean {
}
