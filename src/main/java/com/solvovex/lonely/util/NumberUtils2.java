/*
 * Steps value by dir times factor (1 when factor ≤ 0), capped at max.
 */
package com.solvovex.lonely.util;

public class NumberUtils2 {
    public static int clampedStep(int value, int dir, int factor, int max) {
        return Math.min(value + dir * (factor <= 0 ? 1 : factor), max);
    }
}
