package com.solvovex.lonely.storage;

import com.solvovex.lonely.util.SpUtils;

/**
 * Key-value store of drafts, flags and positions; it keeps them in the app's settings (SpUtils).
 * getBoolean2, kept for the purchase flags that call it, is the same operation as getBoolean.
 */
public class KvStore {

    private static final KvStore INSTANCE = new KvStore();

    public static KvStore getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return SpUtils.getString(key, "");
    }

    public void putString(String key, String value) {
        SpUtils.putString(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return SpUtils.getBoolean(key, defValue);
    }

    public boolean getBoolean2(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        SpUtils.putBoolean(key, value);
    }

    public int getInt(String key) {
        return SpUtils.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        SpUtils.putInt(key, value);
    }
}
