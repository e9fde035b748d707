package com.solvovex.lonely.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvovex.lonely.base.application.App;

/**
 * Saved API replies by key, optionally for a limited time; an expired entry reads as null.
 */
public class DataCache {

    private static final String EXPIRY_SUFFIX = "#expiry";
    private final SharedPreferences prefs;

    public DataCache() {
        prefs = App.getInstance().getSharedPreferences("data_cache", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).remove(key + EXPIRY_SUFFIX).apply();
    }

    /**
     * @param seconds how long the value stays readable
     */
    public void putWithDuration(String key, String value, int seconds) {
        prefs.edit().putString(key, value)
                .putLong(key + EXPIRY_SUFFIX, System.currentTimeMillis() + seconds * 1000L).apply();
    }

    public String getString(String key) {
        long expiry = prefs.getLong(key + EXPIRY_SUFFIX, 0);
        if (expiry > 0 && System.currentTimeMillis() > expiry) {
            prefs.edit().remove(key).remove(key + EXPIRY_SUFFIX).apply();
            return null;
        }
        return prefs.getString(key, null);
    }
}
