/*
 * Looks up resource ids of this app by name at runtime instead of through compile-time R
 * constants. Most methods pass a name and a type folder to Resources.getIdentifier with the
 * application's package, which yields 0 when nothing matches. getStyleableArray instead reads the
 * generated R$styleable class by reflection and returns null when the lookup fails. Callers must
 * treat 0 or null as "not found".
 */
package com.solvovex.lonely.util.resource;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceIds {
    /**
     * Example: getAnimRes(ctx, "fade") asks for anim/fade in this package and gets 0 if no such
     * file exists.
     */
    public static int getAnimRes(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "anim", ctx.getApplicationContext().getPackageName());
    }

    public static int getAttrRes(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "attr", ctx.getApplicationContext().getPackageName());
    }

    public static int getDrawableRes(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "drawable", ctx.getApplicationContext().getPackageName());
    }

    public static int getLayoutRes(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "layout", ctx.getApplicationContext().getPackageName());
    }

    /**
     * R$styleable holds both int[] arrays and int index fields, so the name must be that of an
     * array.
     */
    public static int[] getStyleableArray(Context ctx, String name) {
        try {
            Field[] fields = Class.forName(ctx.getPackageName() + ".R$styleable").getFields();
            for (Field f : fields) {
                if (f.getName().equals(name)) {
                    // Naming an index field makes this cast throw ClassCastException, which is
                    // caught below and gives null.
                    int[] ret = (int[]) f.get(null);
                    return ret;
                }
            }
        } catch (Throwable throwable) {throwable.printStackTrace();}
        // Reached when the name is absent or reflection fails.
        return null;
    }

    public static int getStringRes(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "string", ctx.getApplicationContext().getPackageName());
    }

    public static int getStyleRes(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "style", ctx.getApplicationContext().getPackageName());
    }

    public static int getIdRes(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "id", ctx.getApplicationContext().getPackageName());
    }

}
