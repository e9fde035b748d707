/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.solvovex.lonely.bean;

public class CloseModifyActivity {
}
