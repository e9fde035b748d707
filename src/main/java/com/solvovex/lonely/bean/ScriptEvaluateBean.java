/*
 * Adds nothing to ResultBean, so a reply parsed into it keeps only the inherited fields.
 */
package com.solvovex.lonely.bean;

public class ScriptEvaluateBean extends ResultBean {
}
