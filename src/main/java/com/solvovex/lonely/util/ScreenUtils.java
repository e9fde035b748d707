/*
 * Static helpers for screen measurements, dp/px conversion, window alpha and brightness, and the
 * system brightness settings. Several methods fall back to the App singleton when given a null
 * Context. Height lookups chain from the visible window frame to the real display size, then to
 * DisplayMetrics, with 1920 as the last resort. System brightness writes go through
 * Settings.System and only log failures, while window brightness changes just the given Activity's
 * layout params.
 */
package com.solvovex.lonely.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.solvovex.lonely.base.application.App;

public class ScreenUtils {

	/**
	 * Throwing here also blocks instantiation through reflection, not just through the private
	 * modifier.
	 */
	private ScreenUtils() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * 设置窗口透明度
	 *
	 * @param fAlpha window窗口透明度
	 */
	public static void setWindowAlpha(Activity activity, float fAlpha) {
		Window window = activity.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = fAlpha;
		// Only exactly 1 counts as opaque and clears the blur; any other value, including 0.99 or
		// values above 1, turns FLAG_BLUR_BEHIND on.
		if (fAlpha == 1)
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);  // 不使窗口支持模糊功能
		else
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND); // 使窗口支持模糊功能
		window.setAttributes(lp);
	}

	/**
	 * dp 转 px
	 *
	 * @param dpValue dp值
	 * @return 像素值
	 */
	public static int dp2px(Context context, float dpValue) {
		// A null context falls back to the application instance, and zero returns early before any
		// resources are touched.
		context = context == null ? App.getInstance() : context;
		if (dpValue == 0)
			return 0;
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds positive values to the nearest pixel: 10dp at
		// density 2.75 is 27.5 + 0.5 = 28px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 当前屏幕可见 高
	 */
	public static int getVisibleDisplayHeight(Activity activity) {
		Rect r = null;
		try {
			r = new Rect();
			activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
			// The visible frame excludes areas such as the status bar and an open soft keyboard;
			// if reading it throws, the full real display height is returned instead.
			return r.height();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getScreenRealHeight(activity);
	}

	/**
	 * 使用WindowManager获取当前的显示信息
	 */
	private static DisplayMetrics getDisplayMetrics(final Context context) {
		WindowManager windowManager = getWindowManager(context);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	/**
	 * 获取底部NavigationBar的高度
	 *
	 * @return NavigationBar height
	 */
	public static int getNavigationBarHeight() {
		Resources resources = Resources.getSystem();
		int resourceId = resources.getIdentifier("navigation_bar_height",
				"dimen", "android");
		// getIdentifier returns 0 when the system defines no such dimension, so 0 is returned
		// instead of passing an invalid id to getDimensionPixelSize.
		return resourceId == 0 ? 0 : resources.getDimensionPixelSize(resourceId);
	}

	/**
	 * 获取屏幕密度因子
	 *
	 * @return density
	 */
	public static float getDensity() {
		return App.getInstance().getResources()
				.getDisplayMetrics().density;
	}

	/**
	 * 获取屏幕亮度
	 */
	public static int getBrightness(Activity activity) {
		// 255 is the top of the 0–255 scale that setWindowBrightness also divides by, and it is
		// returned when the setting cannot be read.
		int brightness = 255;
		try {
			brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e) {
		}
		return brightness;
	}

	/**
	 * 是否自动调节屏幕亮度
	 */
	public static int getBrightnessMode(Activity activity) {
		// 0 is the manual value of SCREEN_BRIGHTNESS_MODE (1 is automatic), and it is returned
		// when the read fails.
		int brightMode = 0;
		try {
			brightMode = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
		} catch (Exception e) {
		}
		return brightMode;
	}

	/**
	 * 获取真实高
	 */
	public static int getScreenRealHeight(Context context) {
		if (context == null)
			return 0;
		try {
			// Context.getDisplay exists only from API 30. On older releases the call raises
			// NoSuchMethodError, and on a context with no display it throws, so both cases land in
			// the catch and fall back to DisplayMetrics.
			Display display = context.getDisplay();
			Point point = new Point();
			display.getRealSize(point);
			return point.y;
		} catch (Exception | NoSuchMethodError e) {
			e.printStackTrace();
		}
		DisplayMetrics dm = null;
		if (context.getResources() == null)
			dm = null;
		else
			dm = context.getResources().getDisplayMetrics();
		// DisplayMetrics.heightPixels can leave out system bars, unlike getRealSize, so this
		// fallback may be smaller; 1920 is used only when resources are missing.
		return dm == null ? 1920 : dm.heightPixels;
	}

	/**
	 * 获取屏幕状态栏高度;
	 *
	 * @return StatusBar height
	 */
	public static int getStatusBarHeight() {
		Resources resources = Resources.getSystem();
		// The identifier is passed straight through, so if the dimension is absent,
		// getDimensionPixelSize throws Resources.NotFoundException.
		return resources.getDimensionPixelSize(resources
				.getIdentifier("status_bar_height", "dimen", "android"));
	}

	/**
	 * 获取系统的WindowManager实例;
	 */
	private static WindowManager getWindowManager(final Context context) {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	/**
	 * 获取屏幕高：
	 */
	public static int getScreenHeight(Context context) {
		context = context == null ? App.getInstance() : context;
		// Goes through the default display's metrics, which may exclude the navigation bar, so
		// this can be smaller than getScreenRealHeight.
		return getDisplayMetrics(context).heightPixels;
	}

	/**
	 * 获取屏幕宽：
	 */
	public static int getScreenWidth(Context context) {
		context = context == null ? App.getInstance() : context;
		return getDisplayMetrics(context).widthPixels;
	}

	/**
	 * 手机是否安装NavigationBar（底部虚拟按键栏）
	 */
	public static boolean hasNavigationBar(Activity activity) {
		boolean has = false;
		if (activity != null && !activity.isFinishing()) {
			Rect r = new Rect();
			activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
			// The bar is assumed present only when visible frame + navigation bar + status bar
			// equals the real height exactly: 2028 + 126 + 66 = 2220 gives true. Any mismatch, for
			// example with the keyboard open, gives false.
			has = r.height() + ScreenUtils.getNavigationBarHeight() + ScreenUtils.getStatusBarHeight()
					== ScreenUtils.getScreenRealHeight(activity);
		}
		return has;
	}

	/**
	 * px 转 dp
	 *
	 * @param pxValue 像素值
	 * @return dp值
	 */
	public static int px2dp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Uses the same half-up rounding as dp2px but has no null-context fallback: 28px at
		// density 2.75 is 10.18 + 0.5, which truncates to 10dp.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 设置屏幕亮度
	 */
	public static void setBrightness(Context context, int brightness) {
		try {
			// Any failure, such as the app lacking permission to write system settings, is caught
			// and only logged.
			Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置屏幕亮度 float [0.0,1.0]
	 * 设置window的亮度，但不保留
	 */
	public static void setWindowBrightness(Activity activity, int brightness) {
		Window window = activity.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Maps the 0–255 scale onto the window's 0.0–1.0 range: 128 becomes about 0.502. Only this
		// window changes, and the system setting is left as it was.
		lp.screenBrightness = brightness / 255f;
		window.setAttributes(lp);
	}

	/**
	 * 设置是否自动调节屏幕亮度
	 */
	public static void setBrightnessMode(Activity activity, int brightMode) {
		try {
			Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, brightMode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
