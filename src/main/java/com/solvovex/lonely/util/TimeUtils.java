/*
 * Date and time helpers that turn epoch seconds or "yyyy-MM-dd HH:mm:ss" strings into compact or
 * relative display text. The cached SimpleDateFormat instances, the Calendar pair and the
 * Formatter are static fields shared across calls without synchronization. The static initializer
 * records the current year and date, then posts a Runnable on the App handler that recomputes
 * both, which formatSmartDateTime compares against. That Runnable schedules the next one through
 * onDayChanged.
 */
package com.solvovex.lonely.util;

import android.text.TextUtils;

import com.solvovex.lonely.base.application.App;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {

    /**
     * Groups thousands with commas and keeps at most three decimals: 1234567.8912 becomes
     * "1,234,567.891".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("#,###.###");
    private static SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * These are snapshots, not live reads of the clock; they change only in the static block and
     * in the posted refresh Runnable.
     */
    private static String currentYear;
    private static String currentDate;
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 60 * 60;
    /**
     * Created lazily by formatDurationHms; the formatter writes into formatBuilder, which is
     * cleared at the start of each call.
     */
    private static StringBuilder formatBuilder;
    private static Formatter formatter;
    /**
     * Created together, with only targetCalendar's null check guarding both; shared by
     * formatTimestamp and formatAmPm.
     */
    private static Calendar nowCalendar;
    private static Calendar targetCalendar;

    static {
        Date today = new Date();
        currentYear = yearFormat.format(today);
        currentDate = dateFormat.format(today);
        // Loading this class needs App.getInstance() and its handler to be ready, since the first
        // refresh is posted during class initialization.
        scheduleDayRefresh();
    }

    static String setCurrentYear(String year) {
        currentYear = year;
        return year;
    }

    static void onDayChanged() {
        scheduleDayRefresh();
    }

    /**
     * Picks one of three forms by comparing with the cached snapshots: a different year gives
     * "yyyy-MM-dd HH:mm", the same year on another day gives "MM-dd HH:mm", and the same day gives
     * only "HH:mm", for example "14:05:09" becomes "14:05".
     */
    public static String formatSmartDateTime(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        try {
            Date parsedDate = fullFormat.parse(dateString);
            if (!currentYear.equals(yearFormat.format(parsedDate))) {
                return dateTimeFormat.format(parsedDate);
            }
            if (!currentDate.equals(dateFormat.format(parsedDate))) {
                return monthDayTimeFormat.format(parsedDate);
            }
            return timeFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // Input that does not match the full pattern is returned unchanged.
            return dateString;
        }
    }


    /**
     * Shows only the largest non-zero unit, truncated: 90,000,000 ms is 1 day (86,400,000) plus 1
     * hour, giving "1天". Anything under one second, or negative, gives "0", and a null argument
     * throws when unboxed.
     */
    public static String formatDuration(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        } else if (hour > 0) {
            sb.append(hour + "小时");
        } else if (minute > 0) {
            sb.append(minute + "分");
        } else if (second > 0) {
            sb.append(second + "秒");
        } else {
            sb.append("0");
        }

        return sb.toString();
    }
    /**
     * Returns Calendar's numbering, 1 for Sunday through 7 for Saturday, in the default time zone.
     */
    public static int getDayOfWeek(Date date) {

        //设置需要获取的日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Takes milliseconds, unlike the String-based methods below, which take seconds; a new format
     * is built on each call.
     */
    public static String formatTime(long timesp, String format) {
        Date date = new Date(timesp);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }
    public static int getTodayDayOfWeek() {
        return getDayOfWeek(new Date());
    }
    /**
     * If parsing fails, date keeps its current-time value, so bad input yields the present time in
     * milliseconds rather than an error.
     */
    public static long parseToMillis(String dateString) {
        Date date = new Date();
        try {
            date = fullFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
    /**
     * 格式化显示分钟秒钟
     */
    public static String formatMinutesSeconds(int duration) {
        // Converts seconds to "MM:SS" without capping minutes at 59: 3725 s is 62 minutes and 5
        // seconds, giving "62:05".
        int minute = duration / SECONDS_PER_MINUTE; //min
        if (minute > 0)
            duration -= minute * SECONDS_PER_MINUTE;
        return (new StringBuilder()).append(minute >= 10 ? minute + "" : "0" + minute).append(":").append(duration >= 10 ? duration + "" : "0" + duration).toString();

    }

    public static long getTodayEndMillis() {
        Calendar c = Calendar.getInstance();
        // A lenient Calendar rolls hour 24 over to 00:00:00.000 of the next day, which is the
        // instant today ends.
        c.set(Calendar.HOUR_OF_DAY, 24);
        c.set(Calendar.SECOND, 00);
        c.set(Calendar.MINUTE, 00);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * 转换当天时间
     */
    public static long getTodayTimeMillis(int hour, int min) {
        // Works in the default time zone through the deprecated Date setters; seconds are zeroed
        // but milliseconds from the current time are kept.
        long curDate = System.currentTimeMillis();
        Date date = new Date(curDate);
        date.setHours(hour);
        date.setMinutes(min);
        date.setSeconds(0);
        return date.getTime();
    }

    public static String formatNumber(String count) {
        // Non-numeric input throws NumberFormatException. At 100,000,000 or more the value is
        // shown in 亿 with one decimal (250,000,000 gives "2.5亿"); below that, 12345 gives
        // "12,345".
        double num = Double.parseDouble(count);
        if (num >= 100000000) {
            DecimalFormat df = new DecimalFormat("#.#");
            return df.format((num / 100000000)) + "亿";
        }
        return decimalFormat.format(num);
    }

    /**
     * Takes epoch seconds as a string. On the same calendar day it picks relative wording; on
     * earlier days it picks yesterday, month-day or full-date forms. Hours and minutes are
     * zero-padded by hand.
     */
    public static String formatTimestamp(String timestamp) {
        try {
            long currentTimestamp = System.currentTimeMillis() / 1000;
            long factTime = currentTimestamp - Long.parseLong(timestamp);
            if (targetCalendar == null) {
                nowCalendar = Calendar.getInstance();
                targetCalendar = Calendar.getInstance();
            }
            nowCalendar.setTimeInMillis(currentTimestamp * 1000);
            targetCalendar.setTimeInMillis(Long.parseLong(timestamp) * 1000);
            int year = targetCalendar.get(Calendar.YEAR);
            int month = targetCalendar.get(Calendar.MONTH) + 1;
            int day = targetCalendar.get(Calendar.DAY_OF_MONTH);
            int nowYear = nowCalendar.get(Calendar.YEAR);
            int nowMonth = nowCalendar.get(Calendar.MONTH) + 1;
            int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
            if (year == nowYear && month == nowMonth && day == nowDay) {
                // On the same day, 150 s elapsed gives "2分钟前", 2 hours gives "2小时前", and 4 hours
                // or more falls to plain "HH:mm".
                if (factTime < 60) {
                    return "刚刚";
                } else if (factTime >= 60 && factTime < 3600) {
                    return factTime / 60 + "分钟前";
                } else if (factTime >= 3600 && factTime < 3600 * 4) {
                    return factTime / 60 / 60 + "小时前";
                } else {
                    int hour = targetCalendar.get(Calendar.HOUR_OF_DAY);
                    int minute = targetCalendar.get(Calendar.MINUTE);

                    String hourStr = hour + "";
                    String minuteStr = minute + "";

                    return (hour < 10 ? "0" + hour : hourStr) + ":" + (minute < 10 ? "0" + minute : minuteStr);
                }
            } else {
                // Yesterday within the same month and year, shown as "昨天 HH:mm" regardless of how
                // many hours have passed.
                if (year == nowYear && month == nowMonth && nowDay == (day + 1)) {
                    int hour = targetCalendar.get(Calendar.HOUR_OF_DAY);
                    int minute = targetCalendar.get(Calendar.MINUTE);

                    String hourStr = hour + "";
                    String minuteStr = minute + "";

                    return "昨天 " + (hour < 10 ? "0" + hour : hourStr) + ":" + (minute < 10 ? "0" + minute : minuteStr);
                } else if (year == nowYear && nowMonth == (month + 1) && factTime < (24 * 3600)) {

                    int hour = targetCalendar.get(Calendar.HOUR_OF_DAY);
                    int minute = targetCalendar.get(Calendar.MINUTE);

                    String hourStr = hour + "";
                    String minuteStr = minute + "";

                    return "昨天 " + (hour < 10 ? "0" + hour : hourStr) + ":" + (minute < 10 ? "0" + minute : minuteStr);

                } else if (nowYear == (year + 1) && factTime < (24 * 3600)) {
                    int hour = targetCalendar.get(Calendar.HOUR_OF_DAY);
                    int minute = targetCalendar.get(Calendar.MINUTE);

                    String hourStr = hour + "";
                    String minuteStr = minute + "";

                    return "昨天 " + (hour < 10 ? "0" + hour : hourStr) + ":" + (minute < 10 ? "0" + minute : minuteStr);
                } else if (nowYear == year) {
                    String monthStr = month + "";
                    String dayStr = day + "";

                    monthStr = month < 10 ? "0" + month : monthStr;
                    dayStr = day < 10 ? "0" + day : dayStr;

                    int hour = targetCalendar.get(Calendar.HOUR_OF_DAY);
                    int minute = targetCalendar.get(Calendar.MINUTE);

                    String hourStr = hour + "";
                    String minuteStr = minute + "";
                    return monthStr + "-" + dayStr + " " + (hour < 10 ? "0" + hour : hourStr) + ":" + (minute < 10 ? "0" + minute : minuteStr);
                } else {
                    String monthStr = month + "";
                    String dayStr = day + "";

                    monthStr = month < 10 ? "0" + month : monthStr;
                    dayStr = day < 10 ? "0" + day : dayStr;
                    return year + "-" + monthStr + "-" + dayStr;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric timestamp, returns the input unchanged.
            return timestamp;
        }
    }

    /**
     * There is no try block here, so non-numeric input throws. Months count as 30 days and a year
     * as 360, so anything 360 days or older reads "1年前". 100,000 s gives "1天前", and a future
     * timestamp gives "刚刚".
     */
    public static String formatTimeAgo(String timestamp) {
        long currentTimestamp = System.currentTimeMillis() / 1000;
        long factTime = currentTimestamp - Long.parseLong(timestamp);
        if (factTime < 60) {
            return "刚刚";
        } else if (factTime >= 60 && factTime < 3600) {
            return factTime / 60 + "分钟前";
        } else if (factTime >= 3600 && factTime < (24 * 3600)) {
            return factTime / 60 / 60 + "小时前";
        } else if (factTime >= (24 * 3600) && factTime < (24 * 3600 * 30)) {
            return factTime / 60 / 60 / 24 + "天前";
        } else if (factTime >= (24 * 3600 * 30) && factTime < 24 * 3600 * 30 * 12) {
            return factTime / 60 / 60 / 24 / 30 + "个月前";
        } else {
            return "1年前";
        }
    }

    /**
     * Hours 13–23 become 1–11 with "下午"; hour 12 stays "上午 12" and midnight is "上午 0". Minutes are
     * not padded, so 09:05 prints "上午 9:5".
     */
    public static String formatAmPm(String ts) {
        long currentTimestamp = System.currentTimeMillis() / 1000;
        if (targetCalendar == null) {
            nowCalendar = Calendar.getInstance();
            targetCalendar = Calendar.getInstance();
        }
        nowCalendar.setTimeInMillis(currentTimestamp * 1000);
        targetCalendar.setTimeInMillis(Long.parseLong(ts) * 1000);
        int hour = targetCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = targetCalendar.get(Calendar.MINUTE);
        String ampm;
        if (hour > 12) {
            ampm = "下午";
            hour = hour - 12;
        } else {
            ampm = "上午";
        }
        return ampm + " " + hour + ":" + minute;
    }

    /**
     * Each of these three formatters builds a new SimpleDateFormat per call, so they share no
     * state, and non-numeric input throws NumberFormatException.
     */
    public static String formatFullDateTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time_long = Long.valueOf(time);//获取的时间是秒，需要乘以1000转换毫秒
        return format.format(new Date(lcc_time_long * 1000));//所以要乘以1000
    }

    public static String formatMonthDayTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        long lcc_time_long = Long.valueOf(time);//获取的时间是秒，需要乘以1000转换毫秒
        return format.format(new Date(lcc_time_long * 1000));//所以要乘以1000

    }

    public static String formatDate(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time_long = Long.valueOf(time);//获取的时间是秒，需要乘以1000转换毫秒
        return format.format(new Date(lcc_time_long * 1000));//所以要乘以1000
    }
    /**
     * Takes seconds: 3725 gives "1:02:05" and 125 gives "02:05". The hour field appears only when
     * it is non-zero.
     */
    public static String formatDurationHms(int durationSeconds) {
        if (formatBuilder == null || formatter == null) {
            formatBuilder = new StringBuilder();
            formatter = new Formatter(formatBuilder, Locale.getDefault());
        }
        int seconds = durationSeconds % 60;
        int minutes = (durationSeconds / 60) % 60;
        int hours = durationSeconds / 3600;
        // Clearing the shared builder is what keeps earlier results out of the string, since
        // format appends to it.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes,
                seconds).toString();
    }
    /**
     * Posts with a time one minute before getTodayEndMillis(). The Runnable updates both
     * snapshots, then calls onDayChanged to post the next refresh.
     */
    private static void scheduleDayRefresh() {
        App.getInstance().handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                Date today = new Date();
                setCurrentYear(yearFormat.format(today));
                currentDate = dateFormat.format(today);
                onDayChanged();
            }
        }, getTodayEndMillis() - 60 * 1000L);
    }

}
