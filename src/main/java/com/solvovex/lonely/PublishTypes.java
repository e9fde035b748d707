/*
 * Integer codes distinguishing text (0) from voice (1) publishing.
 */
package com.solvovex.lonely;

public class PublishTypes {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VOICE = 1;
}
