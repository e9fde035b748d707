/*
 * Wraps runtime permission checks and requests. hasPermission answers synchronously and treats any
 * device below Android 6.0 as granted. requestPermissions goes through RxPermissions and reports
 * one boolean through PermissionCallback. openAppSettings opens a settings screen where the user
 * can change this app's permissions.
 */
package com.solvovex.lonely.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

/*
 * 权限申请工具类
 *
 */

public class PermissionUtils {

    public interface PermissionCallback {
        void onResult(boolean hasPermission);
    }

    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 动态申请权限
     *
     * @param activity 当前Activity
     * @param callback 申请结果
     */
    public static void requestPermissions(final Activity activity, final PermissionCallback callback, String... permissions) {
        // An invalid call is logged and reported as false right away instead of starting a
        // request; a null callback is allowed.
        if (activity == null || activity.isFinishing() || permissions.length == 0) {
            AppLog.error(PermissionUtils.class.getSimpleName(), "requestPermissions fail activity=" + activity + ",isFinishing=" + (activity == null ? "" : activity.isFinishing()) + ",permissions length=" + permissions.length);
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }

        // RxPermissions.request emits one combined result that is true only when every listed
        // permission is granted. The Disposable is only logged, so the subscription lives until
        // the stream completes.
        Disposable disposable = new RxPermissions(activity).request(permissions).subscribe((result) -> {
            if (callback != null) {
                callback.onResult(result);
            }
        });
        AppLog.debug(PermissionUtils.class.getSimpleName(), "requestPermissions disposable=" + disposable);
    }

    //跳转本App应用设置页
    public static void openAppSettings(Context context) {
        //适配手机安全中心
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");//vivo手机
        if (launchIntent != null) {
            context.startActivity(launchIntent);
            return;
        } else {
            launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.oppo.safe");//OPPO手机
            if (launchIntent != null) {
                context.startActivity(launchIntent);
                return;
            }
        }
        //默认通用方式
        Intent intent = new Intent();
        // NEW_TASK lets this start from a non-activity Context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
