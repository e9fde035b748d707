/*
 * Declares no fields or methods, so an instance carries meaning only through its type.
 */
package com.solvovex.lonely.bean;

public class GoLoginBus {
}
