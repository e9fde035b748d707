/*
 * An empty type with no state, so only its class tells one instance apart.
 */
package com.solvovex.lonely.bean;

public class UpgradeEvent {
}
