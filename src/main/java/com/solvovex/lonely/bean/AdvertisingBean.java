/*
 * Adds no fields to ResultBean; only the type distinguishes this reply.
 */
package com.solvovex.lonely.bean;

public class AdvertisingBean extends ResultBean {
}
