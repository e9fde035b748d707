/*
 * Reads the system status bar height through reflection and can size a view's layout params to it.
 */
package com.solvovex.lonely.ui.views.imageWatcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class StatusBarHelper {

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Stays -1 when the lookup of the resource class, the field or the dimension throws.
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e){
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static void applyStatusBarHeight(boolean showStatusBar, View targetView) {
        if (showStatusBar) {
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            // When showStatusBar is false, the view's params are left unchanged.
            lp.height = getStatusBarHeight(targetView.getContext());
        }
    }
}
