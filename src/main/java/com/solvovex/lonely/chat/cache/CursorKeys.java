/*
 * Holds the string cursor kinds passed as the paging type, plus a source-only marker annotation.
 */
package com.solvovex.lonely.chat.cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分页游标值。
 */
public class CursorKeys {
    /** 上一页分页标识。 */
    public static final String PREV = "prev";

    /** 下一页分页标识。 */
    public static final String NEXT = "next";

    /** 按索引定位标识。 */
    public static final String INDEX = "index";

    /**
     * Source retention keeps it out of class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CursorKind {
    }
}
