package com.solvovex.lonely.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * The external cache when there is one, else the internal cache.
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public static File createDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
