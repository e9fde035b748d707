package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for JiGuang's data-collection consent (cn.jiguang.api.utils.JCollectionAuth), which no
 * registry serves. It keeps the user's answer; the stand-ins collect nothing either way.
 */
public class JCollectionAuth {
    private static boolean auth = true;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
