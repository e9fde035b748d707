/*
 * Result type with no fields of its own beyond ResultBean.
 */
package com.solvovex.lonely.bean;

public class ShuaXinFaXian extends ResultBean {
}
