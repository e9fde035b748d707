// Stand-in for me.iwf.photopicker.utils.ScreenUtils (the bundled PhotoPicker fork's helper, not served):
// the screen's size in pixels.
package me.iwf.photopicker.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
