/*
 * Static helpers used across the app: splitting an hour count into display digits, year and zodiac
 * calculations from a day string, URL query and path helpers, HTML highlight markup, a lazily
 * built encrypted device id, login-expiry toasts and small UI tweaks. Each method stands alone;
 * the only shared state is the cached encrypted value.
 */
package com.solvovex.lonely.util;

import com.solvovex.lonely.util.crypto.AesCrypto;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.ui.activity.GuideActivity;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;
import com.solvovex.lonely.ui.activity.LoginYanZhengMaActivity;
import com.solvovex.lonely.ui.activity.SplashActivity;

import java.util.Calendar;
import java.util.Date;

public class AppUtils {
    private static String cachedValue;

    /**
     * Converts a minute count to whole hours and returns their hundreds, tens and units digits:
     * 7500 minutes is 125 hours and gives [1, 2, 5], and 150 minutes gives [0, 0, 2]. Past 999
     * hours the first slot holds more than one digit, so 1234 hours gives [12, 3, 4].
     */
    public static int[] toDigits(int value) {
        int hour = value / 60;
        boolean threeDigits = hour > 99;
        int[] digits = new int[3];
        digits[0] = threeDigits ? hour / 100 : 0;
        digits[1] = threeDigits ? (hour - digits[0] * 100) / 10 : hour / 10;
        digits[2] = hour % 10;
        return digits;
    }


    /**
     * Subtracts calendar years only and ignores month and day, so a day late in December of last
     * year counts as one year.
     */
    public static int getYearsSince(String dayYMD) {

        long millis = DateUtils.parseDayMillis(dayYMD);

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(new Date(millis));

        int startYear = dateCalendar.get(Calendar.YEAR);
        dateCalendar.setTime(new Date());
        int endYear = dateCalendar.get(Calendar.YEAR);


        return endYear - startYear;
    }

    public static String getZodiacFromTime(String dayYMD) {
        long millis = DateUtils.parseDayMillis(dayYMD);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));

        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 months that
        // getZodiacName expects.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return getZodiacName(month, day);
    }

    /**
     * Each branch covers one sign's date span across two adjacent months; a month or day outside
     * every span, such as month 0, leaves the name empty.
     */
    public static String getZodiacName(int month, int day) {
        String name = "";
        if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
            name = "水瓶";
        } else if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
            name = "双鱼";
        } else if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
            name = "白羊";
        } else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
            name = "金牛";
        } else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
            name = "双子";
        } else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
            name = "巨蟹";
        } else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
            name = "狮子";
        } else if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
            name = "处女";
        } else if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {
            name = "天秤";
        } else if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {
            name = "天蝎";
        } else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
            name = "射手";
        } else if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {
            name = "摩羯";
        }
        return name;
    }

    public static String getCachedValue() {
        // Built on first use by encrypting the device id with AesCrypto, then reused; an empty
        // result is rebuilt on the next call.
        if (TextUtils.isEmpty(cachedValue)) {
            cachedValue = AesCrypto.encrypt(AppUtil.getDeviceId(App.getInstance()), AesCrypto.SECRET_KEY);
        }
        return cachedValue;
    }

    public static int getQueryTime(String fileUrl) {
        int queryTime = 0;
        try {
            if (TextUtils.isEmpty(fileUrl))
                return queryTime;
            Uri uri = Uri.parse(fileUrl);
            String queryTimeStr = uri.getQueryParameter("t");
            if (TextUtils.isEmpty(queryTimeStr))
                return queryTime;
            // The value is parsed as a float and truncated, so t=12.9 gives 12; any parse failure
            // is caught and 0 is returned.
            Float queryTimeF = Float.parseFloat(queryTimeStr);
            queryTime = queryTimeF.intValue();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return queryTime;
    }


    public static String getLastPathSegment(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        try {

            // Returns the text after the last slash, so a URL ending in a slash gives an empty
            // string.
            int index = url.lastIndexOf("/");
            if (index < 0) {
                return "";
            }
            return url.substring(index + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    public static String highlightWithAlpha(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // replaceAll takes a regex, but neither marker holds special characters, so each <@ and @>
        // is swapped literally for bold colored font tags; the 80 prefix makes the color about
        // half transparent.
        return source.replaceAll("<@", "<b><font color=\"#80FE5A5A\">").replaceAll("@>", "</font></b>");

    }

    public static String highlight(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        return source.replaceAll("<@", "<b><font color=\"#FE5A5A\">").replaceAll("@>", "</font></b>");

    }


    public static String appendQueryParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Key and value are appended as given, unencoded: a URL that already has a query gets
        // &key=value and any other gets ?key=value, so a?x=1 becomes a?x=1&k=v.
        if (url.contains("?")) {
            url = url + "&" + key + "=" + value;
        } else {
            url = url + "?" + key + "=" + value;
        }
        return url;

    }

    public static void toggleKeyboard(Context context, boolean isShowKeyboard) {

        if (isShowKeyboard)
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        else
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void notifyLoginExpired() {

        Activity activity = App.getInstance().getCurrentActivity();
        // No toast is posted when there is no live activity or when the user is already on the
        // guide, splash or login screens.
        if (null == activity || activity.isFinishing() || activity instanceof GuideActivity ||
                activity instanceof SplashActivity || activity instanceof LoginYanZhengMaActivity || activity instanceof LoginNewTwoActivity) {
            return;
        }
        ToastUtils.postToast("登录已过期，请重新登录");
    }

    public static void setOswaldFont(Context context, TextView txtView) {
        if(context==null || txtView==null){
            return;
        }
        // Loads the typeface from assets on every call.
        Typeface typeFaceLogoLight = Typeface.createFromAsset(context.getAssets(), "Oswald-Medium.ttf");
        txtView.setTypeface(typeFaceLogoLight);
    }

    /**
     * Maps 1 to 5 stars to labels from worst to best; any other number falls back to the lowest
     * label.
     */
    public static String getRatingLabel(int star) {
        String[] strs = new String[]{"差", "一般", "棒", "很棒", "非常棒"};
        switch (star) {
            case 1:
                return strs[0];
            case 2:
                return strs[1];
            case 3:
                return strs[2];
            case 4:
                return strs[3];
            case 5:
                return strs[4];
        }
        return strs[0];
    }
}
