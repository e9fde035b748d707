/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.solvovex.lonely.bean;

public class A8Bus{
}
