/*
 * Answers whether the app may show overlay windows, choosing the check by API level. Below M it
 * calls AppOpsManager.checkOp through reflection, and from M it asks Settings.canDrawOverlays. The
 * compat variant differs only on API 26, where it attaches and removes a throwaway window to see
 * whether the system accepts it.
 */
package com.yhao.floatwindow;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

class OverlayPermissionUtil {
    /**
     * 悬浮窗权限判断是否有权限
     */
    static boolean canShowFloatWindow(Context context) {
        // Unlike canShowFloatWindowCompat, this method also takes the Settings route on API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return checkAppOpsPermission(context);
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    // Queries AppOpsManager.checkOp reflectively for op 24 (system alert window)
    static boolean checkAppOpsPermission(Context context) {
        // Starts false, so any failure reports no permission, including a missing method, a null
        // service or a null result that fails unboxing.
        boolean result = false;
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            // checkOp is resolved by name with the exact (int, int, String) signature; if it is
            // absent, getMethod throws and the catch leaves false.
            Method method = AppOpsManager.class.getMethod("checkOp", arrayOfClass);
            Object[] arrayOfObject1 = new Object[3];
            arrayOfObject1[0] = Integer.valueOf(24);
            // Outside an incoming binder call, getCallingUid returns this process's own uid, which
            // is the uid being checked.
            arrayOfObject1[1] = Integer.valueOf(Binder.getCallingUid());
            arrayOfObject1[2] = context.getApplicationContext().getPackageName();
            Integer resultInt = (Integer) method.invoke(manager, arrayOfObject1);
            // Only MODE_ALLOWED counts; every other mode yields false.
            result = resultInt.intValue() == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignore) {
        }
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean hasPermissionForO(Context context) {
        try {
            WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (mgr == null) return false;
            // A zero-sized, unfocusable, untouchable window: if addView succeeds the overlay type
            // is permitted, and the window is removed at once.
            View viewToAdd = new View(context);
            WindowManager.LayoutParams params ;
                params = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);

            viewToAdd.setLayoutParams(params);
            mgr.addView(viewToAdd, params);
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            LogUtil.log("hasPermissionForO e:" + e.toString());
            return false;
        }
    }

    static boolean canShowFloatWindowCompat(Context context) {
        // API 26 uses the add-and-remove probe instead of canDrawOverlays.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return hasPermissionForO(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return checkAppOpsPermission(context);
        }
    }

}
