/*
 * Each getter and putter reads or writes one typed value in a private file that is fetched through
 * the App instance on each call. Writes use apply, so callers never wait on disk.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvovex.lonely.base.application.App;

/**
 * The app's settings, one SharedPreferences file. The numbered names, kept for the coin, diamond,
 * VIP and free-time checks that call them, read and write the same values as the plain ones.
 */
public class SpUtils {

    private static final String FILE_NAME = "lonely_prefs";

    /**
     * Android caches SharedPreferences per file name, so calling this repeatedly returns the same
     * instance rather than reloading the file.
     */
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * The default covers only a missing key. Reading a key stored with another type, such as
     * putString then getInt, throws ClassCastException.
     */
    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once, so a following get already sees the new
        // value. The disk write happens in the background and reports no failure.
        prefs().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        // Uses the given context instead of App, but with the same file name and mode, so it
        // removes from the same store.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static int getInt4(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static boolean getBoolean4(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static void putInt3(String key, int value) {
        putInt(key, value);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }
}
