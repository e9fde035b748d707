/*
 * Empty class with no fields or methods; an instance carries nothing but its type.
 */
package com.solvovex.lonely.bean;

public class MessageClickTwo {
}
