/*
 * Empty subclass: the reply exposes only what ResultBean declares.
 */
package com.solvovex.lonely.bean;

public class UpLocationBean extends ResultBean {
}
