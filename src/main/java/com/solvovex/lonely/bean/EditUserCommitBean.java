/*
 * Adds no members to ResultBean and only gives this response a type of its own.
 */
package com.solvovex.lonely.bean;

public class EditUserCommitBean extends ResultBean {
}
