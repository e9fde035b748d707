// Stand-in for com.lzf.easyfloat.core.FloatingWindowManager (EasyFloat 1.3.x, not served): the floats that are shown, by tag.
package com.lzf.easyfloat.core;

import android.content.Context;

import com.lzf.easyfloat.data.FloatConfig;

import java.util.concurrent.ConcurrentHashMap;

public class FloatingWindowManager {

    private static final String DEFAULT_TAG = "default";

    public static final ConcurrentHashMap<String, FloatingWindowHelper> windowMap = new ConcurrentHashMap<>();

    private static String tagOf(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static void create(Context context, FloatConfig config) {
        // Unlike the library, which writes the default tag back into config.floatTag, this stub
        // files the helper under "default" but leaves the config's tag null.
        String tag = tagOf(config.floatTag);
        if (windowMap.containsKey(tag)) {
            if (config.callbacks != null && config.callbacks.createdAction != null) {
                config.callbacks.createdAction.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null);
            }
            return;
        }
        FloatingWindowHelper helper = new FloatingWindowHelper(context, config);
        windowMap.put(tag, helper);
        helper.createWindow();
    }

    public static void dismiss(String tag, boolean force) {
        FloatingWindowHelper helper = windowMap.remove(tagOf(tag));
        if (helper != null) {
            helper.remove(force);
        }
    }

    public static void visible(boolean isShow, String tag) {
        FloatingWindowHelper helper = getHelper(tag);
        if (helper != null) {
            helper.setVisible(isShow);
        }
    }

    public static FloatingWindowHelper getHelper(String tag) {
        return windowMap.get(tagOf(tag));
    }
}
