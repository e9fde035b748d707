/*
 * Static Android helpers for window flags, RecyclerView setup, dp and px conversion, MD5 hex
 * digests, looking up resources by name, one shared toast, detaching views and starting
 * activities. Name-based lookups resolve an id with Resources.getIdentifier in the context's
 * package and then read the value, so an unknown name yields id 0. All resource access goes
 * through getResourcesOf. The private constructor throws, so the class is only used statically.
 */
package com.solvovex.lonely.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.security.MessageDigest;
import java.util.List;

/**
 * 工具类
 */

public class Utils2 {


    /**
     * Throws even if reached by reflection, so no instance can ever be made.
     */
    private Utils2() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 禁用全屏
     *
     * @param activity 上下文
     */
    public static void disableFullscreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Clears only the fullscreen bit and leaves the other window flags as they were.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);// 取消全屏模式
        activity.getWindow().setAttributes(attrs);
        // These flags let the window's layout extend into the system bar areas after fullscreen is
        // turned off.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * recyclerview默认的Item动画效果改为Default类型
     *
     * @param rv 列表
     */
    public static void setupRecyclerView(RecyclerView rv, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions.
        rv.setHasFixedSize(true);
        rv.setItemAnimator(new DefaultItemAnimator());
    }

    public static int dp2px(Context context, float dipValue) {
        float scale = Utils2.getResourcesOf(context).getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values. For example, 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5 px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static String md5(String string) {
        // Starts empty, so if hashing throws, including for a null string, the loop is skipped and
        // an empty string is returned.
        byte[] hash = new byte[0];
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Pads bytes below 0x10 with a leading zero, so 0x0a becomes "0a" and a 16-byte digest
            // always gives 32 hex characters.
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    public static int getLayoutId(Context context, String abc) {
        return getResourcesOf(context).getIdentifier(abc, "layout", context.getPackageName());
    }

    /**
     * 根据id的名称找到对应的view
     *
     * @param activity 上下文
     */
    public static <T extends View> T findViewByName(Context context, Activity activity, String id) {
        // The name is resolved in the context's package and searched in the activity's view tree.
        // An unknown name searches for id 0.
        return activity.findViewById(getResourcesOf(context).getIdentifier(id, "id", context.getPackageName()));
    }

    /**
     * 根据id的名称在某view里面找到对应的view
     *
     * @param context 上下文
     * @param group   view
     * @param id      r.id
     * @return view
     */
    public static <T extends View> T findViewByNameIn(Context context, View group, String id) {
        return group.findViewById(getResourcesOf(context).getIdentifier(id, "id", context.getPackageName()));
    }

    public static List<ResolveInfo> getBrowserApps(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // A fixed http URL with the BROWSABLE category matches apps that open web links. MATCH_ALL
        // includes activities that are not the default handler.
        intent.setData(Uri.parse("http://www.taobao.com/"));
        return packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_ALL);
    }

    public static int getColorValue(Context context, int color) {
        return getResourcesOf(context).getColor(color);
    }

    public static int getColorByName(Context context, String name) {
        // An unknown name gives id 0, and getColor then throws Resources.NotFoundException.
        return getColorValue(context, getResourcesOf(context).getIdentifier(name, "color", context.getPackageName()));
    }

    public static float getDimenByName(Context context, String name) {
        // getDimension returns the value in pixels, already scaled by the display metrics.
        return getResourcesOf(context).getDimension(getResourcesOf(context).getIdentifier(name, "dimen", context.getPackageName()));
    }

    public static int getDimenPixels(Context context, int id) {
        // The cast truncates, so for example 10.7 px becomes 10.
        return (int) getResourcesOf(context).getDimension(id);
    }

    /**
     * 获取id对应的drawable
     *
     * @param context 上下文
     * @param id      id
     * @return drawable
     */
    public static Drawable getDrawableById(Context context, int id) {
        return getResourcesOf(context).getDrawable(id);
    }

    public static Resources getResourcesOf(Context context) {
        return context.getResources();
    }

    public static int getScreenHeight(Context context) {
        return getResourcesOf(context).getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getResourcesOf(context).getDisplayMetrics().widthPixels;
    }

    public static String getStringById(Context context, int id) {
        return getResourcesOf(context).getString(id);
    }

    /**
     * 根据资源名称获取字符串
     */
    public static String getStringByName(Context context, String name) {
        return getStringById(context, getResourcesOf(context).getIdentifier(name, "string", context.getPackageName()));
    }

    public static String[] getStringArrayById(Context context, int id) {
        return getResourcesOf(context).getStringArray(id);
    }

    public static View inflateView(Context context, int resource) {
        return View.inflate(context, resource, null);
    }

    /**
     * Created once with the first caller's context and then reused, so later calls replace the
     * text of the same toast instead of queuing new ones.
     */
    public static Toast toast;

    public static void showToast(Context context, String l) {
        if (toast == null) {
            toast = Toast.makeText(context, l, Toast.LENGTH_SHORT);
        }
        toast.setText(l);
        toast.show();
    }

    public static int px2dp(Context context, int px) {
        float scale = Utils2.getResourcesOf(context).getDisplayMetrics().density;
        // For example, 45 px at density 2.0 gives 22.5 + 0.5 = 23 dp.
        return (int) (px / scale + 0.5f);
    }

    /**
     * 从父元素移除
     *
     * @param childView 子元素
     */
    public static void removeFromParent(View childView) {
        ViewParent vp = childView.getParent();
        // Does nothing when the view has no parent or its parent is not a ViewGroup.
        if (vp instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) vp;
            viewGroup.removeView(childView);
        }
    }

    /**
     * 设置hint字体大小
     *
     * @param context        上下文
     * @param textSizePxtypt 字体大小(dp)
     * @param target         目标EditText
     * @param resList        提示消息
     */
    public static void setHintSize(Context context, int textSizePxtypt, TextView target, int resList) {
        // The size passes to AbsoluteSizeSpan with dip set to true, so it is read as dp, not px.
        SpannableString ss = new SpannableString(getResourcesOf(context).getString(resList));
        // 设置字体大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSizePxtypt, true);
        // The span covers the whole hint string and does not extend to text inserted at either
        // end.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.setHint(new SpannedString(ss));
    }

    /**
     * 启动Activity
     *
     * @param activity 源
     * @param intent   目标
     */
    public static void startIntent(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * 根据类名启动activity
     *
     * @param activity 源
     * @param cls      类
     */
    public static void startActivityByClass(Activity activity, Class cls) {
        // The intent is built with the application context, while the launch still goes through
        // the activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), cls));
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

}
