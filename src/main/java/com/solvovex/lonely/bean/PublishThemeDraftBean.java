/*
 * Adds nothing to ResultBean, so only the inherited fields carry data.
 */
package com.solvovex.lonely.bean;

public class PublishThemeDraftBean extends ResultBean {
}
