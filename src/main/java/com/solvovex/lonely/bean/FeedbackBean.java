/*
 * Adds no fields to ResultBean; it only names the reply's type.
 */
package com.solvovex.lonely.bean;

public class FeedbackBean extends ResultBean {
}
