/*
 * Checks formatCount across its ranges: 9999 stays plain, 12345 gives 1.2w with one decimal,
 * 1200000 gives 120w with none, 99999999 still uses w, and 350000000 switches to 亿.
 */
package com.solvovex.lonely.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountFormatterTest {
    @Test
    public void formatsEachRangeByItsRule() {
        assertEquals("9999", CountFormatter.formatCount(9999));
        assertEquals("1.2w", CountFormatter.formatCount(12345));
        assertEquals("120w", CountFormatter.formatCount(1200000));
        assertEquals("9999w", CountFormatter.formatCount(99999999));
        assertEquals("3.5亿", CountFormatter.formatCount(350000000));
    }
}
