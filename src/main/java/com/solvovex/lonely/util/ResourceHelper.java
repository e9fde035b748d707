/*
 * Static shortcuts to the application's resources through App.getContext(). getDrawableId resolves
 * a drawable name to its resource id and returns 0 when the context is null, the name is unknown
 * or the lookup throws.
 */
package com.solvovex.lonely.util;

import android.content.Context;
import android.content.res.Resources;

import com.solvovex.lonely.base.application.App;

public class ResourceHelper {

    public static Context getAppContext() {
        return App.getContext();
    }

    public static int getDrawableId(Context context, String name) {
        if (context == null) {
            return 0;
        }

        try {
            return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    public static String getStringById(int id) {
        return getAppResources().getString(id);
    }
}
