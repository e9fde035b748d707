/*
 * Checks that NumberUtils parsing turns anything unreadable, null or empty into zero, and checks
 * its phone-number and nickname rules.
 */
package com.solvovex.lonely.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberUtilsTest {
    @Test
    public void readsAnythingNotANumberAsZero() {
        assertEquals(12, NumberUtils.toInt("12"));
        // "1.5" gives 1, so decimal text is cut to its whole part rather than refused; an Integer
        // argument is read as well as text.
        assertEquals(1, NumberUtils.toInt("1.5"));
        assertEquals(7, NumberUtils.toInt(7));
        assertEquals(0, NumberUtils.toInt("abc"));
        assertEquals(0, NumberUtils.toInt(null));
        assertEquals(0L, NumberUtils.toLong(""));
    }

    @Test
    public void checksPhoneNumbersAndNicknames() {
        // A valid phone number has 11 digits, and 1 followed by 2 is refused. A nickname of one
        // character or with a "!" is refused, while Chinese characters, letters, digits and
        // underscore pass.
        assertTrue(NumberUtils.isPhoneNumber("13812345678"));
        assertFalse(NumberUtils.isPhoneNumber("12812345678"));
        assertFalse(NumberUtils.isPhoneNumber("1381234567"));
        assertTrue(NumberUtils.isValidNickname("小明"));
        assertTrue(NumberUtils.isValidNickname("a_1"));
        assertFalse(NumberUtils.isValidNickname("a"));
        assertFalse(NumberUtils.isValidNickname("ab!"));
    }
}
