/*
 * Converts between dp, sp and pixels and measures the screen and window, using the app-wide
 * resources from ResourceHelper when no Context is given. Height and width prefer the display's
 * real size and fall back to display metrics. getUsableHeight combines the visible frame with the
 * system bar heights to decide whether the navigation bar takes space.
 */
package com.solvovex.lonely.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

public class ScreenUtils3 {

    public static int dpToPx(float dp) {
        return dpToPx(ResourceHelper.getAppContext(), dp);
    }

    /**
     * A null context delegates to the app-context overload. The result is truncated, so 1.5 dp at
     * density 3.0 gives 4 px.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return dpToPx(dp);
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Returns the unrounded float, so 1.5 dp at density 3.0 stays 4.5.
     */
    public static float dpToPxAppContext(float dp) {
        DisplayMetrics displayMetrics = ResourceHelper.getAppResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }


    private static int getNavigationBarHeight() {
        Resources resources = Resources.getSystem();
        //获取NavigationBar的高度
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * A non-Activity context has no window to inspect, so the full real screen height is returned.
     */
    public static int getUsableHeight(Context context) {
        if (!(context instanceof Activity)) {
            return getScreenHeight(context);
        }
        Activity activity = (Activity) context;
        Rect rect = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);

        int rectHeight = rect.height();
        int navigationBarHeight = getNavigationBarHeight();
        int statusBarHeight = getStatusBarHeight(activity);
        int realScreenHeight = getScreenHeight(activity);
        // 可见窗口加导航栏和状态栏正好占满屏幕时，减去导航栏高度
        if (rectHeight + navigationBarHeight + statusBarHeight == realScreenHeight) {
            return realScreenHeight - navigationBarHeight;
        } else {
            return realScreenHeight;
        }
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int defaultLenth = 1920;
        try {
            // Context.getDisplay may be missing at runtime or throw for a context without a
            // display, which is why NoSuchMethodError is caught as well as Exception.
            Display display = context.getDisplay();
            Point point = new Point();
            display.getRealSize(point);
            return point.y;
        } catch (Exception | NoSuchMethodError es) {
            es.printStackTrace();
            DisplayMetrics displayMetrics = context.getResources() == null ? null : context.getResources().getDisplayMetrics();
            // heightPixels may exclude system bars, unlike getRealSize. 1920 is used only when
            // getResources returns null.
            return displayMetrics == null ? defaultLenth : displayMetrics.heightPixels;
        }
    }

    public static int getScreenWidth(Context context) {

        try {
            Display display = context.getDisplay();
            Point point = new Point();
            display.getRealSize(point);
            return point.x;
        } catch (Exception | NoSuchMethodError es) {
            es.printStackTrace();
            // Falls back to the app resources' width rather than the given context's.
            return getDisplayWidth();
        }

    }

    /**
     * 获取显示的宽度(px)
     */
    public static int getDisplayWidth() {
        final DisplayMetrics dm = ResourceHelper.getAppResources().getDisplayMetrics();
        return dm.widthPixels;
    }


    /**
     * 返回状态栏高度
     */
    protected static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * 像素转换成DP
     */
    public static int pxToDp(int px) {
        final DisplayMetrics dm = ResourceHelper.getAppResources().getDisplayMetrics();
        // Adds 0.5 before truncating to round: 100 px at density 3.0 is 33.33, giving 33, and 101
        // px gives 34.
        return (int) (px / dm.density + 0.5f);
    }

    public static int spToPx(float sp) {
        return spToPx(ResourceHelper.getAppContext(), sp);
    }

    /**
     * Scales by the user's font size setting as well as by density, and truncates like dpToPx.
     */
    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

}
