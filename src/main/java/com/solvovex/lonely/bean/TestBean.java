/*
 * An empty ResultBean subclass with no fields of its own.
 */
package com.solvovex.lonely.bean;

public class TestBean extends ResultBean {
}
