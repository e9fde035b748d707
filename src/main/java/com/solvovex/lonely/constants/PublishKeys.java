/*
 * Five string keys, "publish_1" to "publish_5", each held in the PUBLISH_n field with the matching
 * number.
 */
package com.solvovex.lonely.constants;

public class PublishKeys {
    public static final String PUBLISH_1 = "publish_1";
    public static final String PUBLISH_2 = "publish_2";
    public static final String PUBLISH_3 = "publish_3";
    public static final String PUBLISH_4 = "publish_4";
    public static final String PUBLISH_5 = "publish_5";
}
