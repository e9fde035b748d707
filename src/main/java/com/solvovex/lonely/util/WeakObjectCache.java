/*
 * Holds values for string keys in a process-wide cache through weak references only, so get
 * returns null for a key that was never put or whose value has been garbage collected.
 */
package com.solvovex.lonely.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakObjectCache {

    private static volatile WeakObjectCache instance;
    private Map cache = new HashMap();

    /**
     * Double-checked locking on the volatile field creates the instance once across threads.
     */
    public static  WeakObjectCache getInstance() {
        if (instance == null) {
            synchronized (WeakObjectCache.class) {
                if (instance == null) {
                    instance = new WeakObjectCache();
                }
            }
        }
        return instance;
    }

    public Object get(String key) {
        WeakReference ref = (WeakReference) cache.get(key);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    public void put(String key, Object value) {
        cache.put(key, new WeakReference(value));
    }
}
