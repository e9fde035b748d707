/*
 * Declares no fields, so it holds only what ResultBean holds.
 */
package com.solvovex.lonely.bean;

public class SetMesStatusBean extends ResultBean {
}
