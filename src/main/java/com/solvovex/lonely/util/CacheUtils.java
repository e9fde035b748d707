/*
 * Measures and deletes the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. getCacheSize sums the byte counts from getFolderSize and turns the
 * total into a readable string with formatSize. clearCache and getCacheSize swallow exceptions, so
 * a failure leaves a partial result rather than an error.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 清除APP缓存
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursively(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                deleteRecursively(context.getExternalCacheDir());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Works depth-first: a directory's children are deleted before the directory itself, and the
     * first failed deletion stops the walk and returns false. A path that does not exist counts as
     * success.
     */
    private static boolean deleteRecursively(File path) {
        if (path.exists()) {
            if (path != null && path.isDirectory()) {
                String[] filelist = path.list();
                for (int i = 0; i < filelist.length; i++) {
                    boolean retval = deleteRecursively(new File(path, filelist[i]));
                    if (!retval) {
                        return false;
                    }
                }
            }
            return path.delete();
        }
        return true;
    }

    /**
     * 获取文件夹的总大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a plain file, so the loop's exception is caught and the
            // size stays 0. On an error partway through, the bytes summed so far are returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 step by step and stops at the first unit whose value is at least 1, rounding
     * half up to two places. Examples: 500 gives "0.0K", 1536 gives k=1.5 and "1.50K", and 5242880
     * gives m=5 and "5.00M".
     */
    public static String formatSize(double value) {
        double k = value / 1024;
        if (k < 1) {
            return "0.0K";
        }
        double m = k / 1024;
        if (m < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(k));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + "K";
        }

        double g = m / 1024;
        if (g < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(m));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + "M";
        }

        double t = g / 1024;
        if (t < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(g));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + "G";
        }
        BigDecimal bd = new BigDecimal(t);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.toPlainString() + "T";
    }

    /**
     * 获取应用外部和内部存储占用的缓存总和。
     */
    public static String getCacheSize(Context context) {
        long size = 0;
        try {
            size = getFolderSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                size += getFolderSize(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the internal measurement throws, size stays 0 and the result is "0.0K".
        return formatSize(size);
    }
}
