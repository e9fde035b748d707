/*
 * Converts between date strings, Date objects and epoch timestamps for display, mostly with the
 * 'yyyy-MM-dd HH:mm:ss' and 'yyyy-MM-dd' patterns: day differences, relative labels such as 今天 or
 * N分钟前, whole years since a date, durations, and month/day or clock renderings. Most methods build
 * a new SimpleDateFormat per call, while monthFormat and dayFormat are single static instances and
 * the ISO and day formats are kept one per thread. Several display methods go through
 * parseDateTimeMillis and then format the resulting millis again. Parse errors are mostly caught
 * and printed, so a null Date or a 0 value flows on.
 */
package com.solvovex.lonely.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * One static instance for 'yyyy-MM', shared by every caller of currentMonth and parseMonth.
     */
    private final static SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    private final static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    private final static String datePattern = "yyyy-MM-dd";
    private final static String timePattern = "HH:mm";
    private final static String monthDayPattern = "MM-dd";
    /**
     * One static instance for 'yyyy-MM-dd', shared by every caller of currentDay and parseDay.
     */
    private final static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Each thread lazily gets its own ISO-style parser through initialValue; it is used by
     * parseIsoDate. The 'Z' is a quoted literal, so the text is read in the default time zone, not
     * as UTC.
     */
    private final static ThreadLocal<SimpleDateFormat> localIsoFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        }
    };
    /**
     * Per-thread 'yyyy-MM-dd' formatter, used by todayAsNumber and isToday.
     */
    private final static ThreadLocal<SimpleDateFormat> localDayFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
    };
    private final static ThreadLocal<SimpleDateFormat> localYearFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy", Locale.getDefault());
        }
    };

    /**
     * 计算两个日期之间相差的天数
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     */
    public static int daysBetween(String smdate, String bdate) {
        // Works on calendar year and day-of-year instead of subtracting milliseconds: the lengths
        // of the whole years between the two dates are summed, and then the day-of-year difference
        // is added. Example: from day 365 of a 365-day year to day 2 of the next year gives 365 +
        // (2 - 365) = 2.
        try {
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
            Date sdate=sdf.parse(smdate);
            Date bdate1=sdf.parse(bdate);
            Calendar calDateA = Calendar.getInstance();
            calDateA.setTime(sdate);
            Calendar calDateB = Calendar.getInstance();
            calDateB.setTime(bdate1);
            int day1 = calDateA.get(Calendar.DAY_OF_YEAR);
            int day2 = calDateB.get(Calendar.DAY_OF_YEAR);

            int year1 = calDateA.get(Calendar.YEAR);
            int year2 = calDateB.get(Calendar.YEAR);
            if(year1 != year2) {  //不同年
                int timeDistance = 0 ;
                if(year2 > year1){
                    // Covers each year from the earlier year up to, but not including, the later
                    // one. The Gregorian rule below counts a year divisible by 400 as 366 days and
                    // a century year not divisible by 400 as 365.
                    for(int i = year1 ; i < year2 ; i ++)
                    {
                        if(i%4==0 && i%100!=0 || i%400==0)  //闰年
                        {
                            timeDistance += 366;
                        }
                        else
                        {
                            timeDistance += 365;
                        }
                    }
                    return  timeDistance + (day2 - day1);
                }else{
                    // When the first date is in a later year, the year lengths are subtracted so
                    // the result is negative. From day 2 back to day 365 of a 365-day previous
                    // year gives -365 + (365 - 2) = -2.
                    for(int i = year2; i < year1  ; i ++)
                    {
                        if(i % 4==0 && i % 100!=0 || i % 400==0)  //闰年
                        {
                            timeDistance -= 366;
                        }
                        else
                        {
                            timeDistance -= 365;
                        }
                    }
                    return  timeDistance + (day2 - day1);
                }
            }
            else
            {
                System.out.println("判断day2 - day1 : " + (day2 - day1));
                // In the same year the result is simply the day-of-year difference, which is
                // negative when smdate is the later date.
                return day2 - day1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when either string fails to parse as yyyy-MM-dd.
        return 0;
    }

    public static String friendlyDate(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern);
        Date d = null;
        try {
            d = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = d.getTime();
        long now = System.currentTimeMillis();
        Date sysDate = new Date(now);
        // Gets the local midnight of today by subtracting today's elapsed hours, minutes and
        // seconds from now. The leftover milliseconds disappear when both values are cut to whole
        // seconds below.
        long zeroTime = now - ((sysDate.getHours() * 60 * 60) + (sysDate.getMinutes() * 60) + sysDate.getSeconds()) * 1000;
        int tt = (int) (time / 1000);
        int today = (int) (zeroTime / 1000);
        // Anything at or after today's midnight, future times included, is 今天; the 86400 seconds
        // before it are 昨天; anything older is printed as yyyy-MM-dd.
        if (tt >= today) {
            return "今天";
        } else if (tt >= today - 1 * 24 * 60 * 60) {
            return "昨天";
        } else {
            SimpleDateFormat myFmt = new SimpleDateFormat(datePattern);
            return myFmt.format(new Date(time * 1));
        }
    }
    /**
     * 日期转化为距离现在多少时间的方法
     */
    public static String timeAgo(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern);
        Date d = null;
        try {
            d = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Elapsed whole seconds from the parsed time to now; a future time gives a negative value
        // and is labelled like zero.
        int time = (int) ((System.currentTimeMillis() - d.getTime()) / 1000);

        if (time < 0) {

            return "刚刚";
        } else if (time == 0) {
            return "刚刚";
        } else if (time > 0 && time < 60) {
            return time + "秒前";
        } else if (time >= 60 && time < 3600) {
            // The branch starts at 60 seconds, so time / 60 is already at least 1 and Math.max
            // only guards that floor.
            return Math.max(time / 60, 1) + "分钟前";
        } else if (time >= 3600 && time < 3600 * 24) {
            return time / 3600 + "小时前";
        } else if (time >= 3600 * 24 && time < 3600 * 24 * 30) {
            return time / (3600 * 24) + "天前";
        } else if (time >= 3600 * 24 * 30 && time < 3600 * 24 * 360) {
            return time / (3600 * 24 * 30) + "月前";
        } else {
            return time / (3600 * 24 * 360) + "年前";
        }
    }

    public static int yearsSince(String date) {
        date = date.trim();
        int result = 0;
        // Expects at least three '-'-separated numeric parts, read as year, month and day. Fewer
        // parts or non-numeric text throws from the indexing or from parseInt.
        String[] dates = date.split("-");
        int year = Integer.parseInt(dates[0]);
        int month = Integer.parseInt(dates[1]);
        int day = Integer.parseInt(dates[2]);
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int yearDiff = nowYear - year;
        int monthDiff = nowMonth - month;
        int dayDiff = nowDay - day;
        // Returns yearDiff + 1 once the month and day have been reached in the current year, and
        // yearDiff before that. A date with today's month and day from 24 years ago gives 25, and
        // one a month later in the year gives 24. A year in the future gives 0.
        if (yearDiff >= 0) {
            if (yearDiff == 0) { //同年
                if (monthDiff < 0) { //没过生日
                    result = yearDiff;
                } else if (monthDiff == 0) {
                    if (dayDiff < 0) {//没过生日
                        result = yearDiff;
                    } else if (dayDiff >= 0) {//过生日了
                        result = yearDiff + 1;
                    }
                } else if (monthDiff > 0) {//过生日了
                    result = yearDiff + 1;
                }
            } else if (yearDiff > 0) { //不同年
                if (monthDiff < 0) { //没过生日
                    result = yearDiff;
                } else if (monthDiff == 0) {
                    if (dayDiff < 0) {//没过生日
                        result = yearDiff;
                    } else if (dayDiff >= 0) {//过生日了
                        result = yearDiff + 1;
                    }
                } else if (monthDiff > 0) {//过生日了
                    result = yearDiff + 1;
                }
            }
        }
        return result;
    }

    public static String currentMonth() {
        // Goes through the shared static monthFormat, so every caller uses the same formatter
        // object.
        return monthFormat.format(new Date());
    }

    public static String currentDay() {
        return dayFormat.format(new Date());
    }
    /**
     * 获取系统当前时间
     *
     * @return
     */
    public static String currentDateTime() {
        long now = System.currentTimeMillis();
        Date sysDate = new Date(now);
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern);
        return formatter.format(sysDate);
    }

    /**
     * Returns null, after printing the stack trace, when the text does not parse with the shared
     * yyyy-MM-dd format.
     */
    public static Date parseDay(String day) {
        Date date = null;
        try {
            date = dayFormat.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date parseMonth(String month) {
        Date date = null;
        try {
            date = monthFormat.parse(month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 格式化日期字符串
     *
     * @param datetime
     * @return
     */
    public static String formatMonthDayTime(String datetime) {
        // The parse and the output both use the same 'CCT' zone ID, so the shown time keeps the
        // input's wall-clock fields whatever the device zone is. M and d are not zero-padded, so
        // month 3, day 5 at 14:07 prints 3月5日 14:07.
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
            sdf.setTimeZone(TimeZone.getTimeZone("CCT"));
            date = sdf.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfOutput = new SimpleDateFormat("M月d日 HH:mm");
        sdfOutput.setTimeZone(TimeZone.getTimeZone("CCT"));
        return sdfOutput.format(date);
    }

    /**
     * 规范日期格式 格式：  yyyy-MM-dd HH:mm:ss  的日期格式
     *
     * @param datetime
     * @return
     */
    public static String normalizeDateTime(String datetime) {
        Date date = null;
        //非规范日期的处理
        try {
            // The parse and the re-format use the same pattern and zone, so valid input comes back
            // in canonical form. Single-digit fields come out zero-padded, and because
            // SimpleDateFormat is lenient by default, out-of-range values such as month 13 roll
            // over into the next year.
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
            sdf.setTimeZone(TimeZone.getTimeZone("CCT"));
            date = sdf.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //规范日期的处理
        SimpleDateFormat sdfNormal = new SimpleDateFormat(dateTimePattern);
        sdfNormal.setTimeZone(TimeZone.getTimeZone("CCT"));
        return sdfNormal.format(date);
    }

    /**
     * 将秒级时间戳格式化为 HHmmss
     *
     * @param timestamp
     * @return
     */
    public static String formatClockTime(long timestamp) {
        // Hours, minutes and seconds run together with no separators, for example 093005, in the
        // 'CCT' zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("CCT"));
        long seconds = 0;
        try {
            seconds = Long.valueOf(timestamp);
        } catch (java.lang.NumberFormatException e) {
            e.printStackTrace();
        }
        // The input counts seconds, so it is scaled by 1000 to get the milliseconds that Date
        // expects.
        return sdf.format(new Date(seconds * 1000));
    }
    /**
     * 获取当前的时间戳
     *
     * @return
     */
    public static String currentTimestamp() {
        long now = System.currentTimeMillis();
        Date sysDate = new Date(now);
        long time = sysDate.getTime();
        String timestamp = String.valueOf(time);
        // Current epoch millis has 13 digits, and its first 10 are the epoch seconds:
        // 1234567890123 gives 1234567890.
        timestamp = timestamp.substring(0, 10);
        return timestamp;
    }
    /**
     * 格式化时间显示
     *
     * @param date
     * @return
     */
    public static String formatDay(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat(datePattern, Locale.getDefault());
        return formatter.format(date);
    }


    public static String formatMonthDay(String date) {
        Date d = null;
        SimpleDateFormat df = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
            sdf.setTimeZone(TimeZone.getTimeZone("CCT"));
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        df = new SimpleDateFormat("MM月dd日");
        df.setTimeZone(TimeZone.getTimeZone("CCT"));
        return df.format(d);
    }


    public static long todayAsNumber() {
        Calendar calendar = Calendar.getInstance();
        String dateStr = localDayFormat.get().format(calendar.getTime());
        // Dropping the dashes from yyyy-MM-dd leaves the eight-digit number yyyyMMdd, which sorts
        // in the same order as the dates.
        return Long.parseLong(dateStr.replace("-", ""));
    }

    public static boolean isToday(String isoDateStr) {
        Date date = parseIsoDate(isoDateStr);
        Date today = new Date();
        // Compares today's and the parsed date's day strings in the default zone. An ISO string
        // that does not parse gives null and so false.
        return date != null && localDayFormat.get().format(today).equals(localDayFormat.get().format(date));
    }

    /**
     * 根据毫秒时间戳得到格式化日期
     *
     * @param milliSeconds
     * @return
     */
    public static String formatDateTime(long milliSeconds) {
        Date date = new Date(milliSeconds);
        SimpleDateFormat format = new SimpleDateFormat(dateTimePattern);
        return format.format(date);
    }

    /**
     * 格式化时间 yyyy-MM-dd HH:mm:ss 转换成时间戳
     *
     * @param strDate
     * @return
     */
    public static long parseDateTimeMillis(String strDate) {
        // Returns 0 on any exception. Callers such as formatMonthDayOf then format that 0 as the
        // epoch instant.
        long time = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateTimePattern, Locale.getDefault());
            Date date = format.parse(strDate);
            if (date != null) {
                time = date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 格式化时间 yyyy-MM-dd  转换成时间戳
     *
     * @param strDate
     * @return
     */
    public static long parseDayMillis(String strDate) {
        long time = 0;
        try {
            // Gives the millis of the start of that day in the default zone, or 0 when the text
            // does not parse.
            SimpleDateFormat format = new SimpleDateFormat(datePattern, Locale.getDefault());
            Date date = format.parse(strDate);
            if (date != null) {
                time = date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    //毫秒时间戳字符串转为 yyyy-MM-dd HH:mm:ss 格式
    public static String formatEpochMillis(String millis) {
        String result = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Non-numeric text throws NumberFormatException from the Long constructor, and nothing
        // here catches it.
        long lcc_time = new Long(millis).longValue();
        result = format.format(new Date(lcc_time));
       return result ;
    }

    /**
     * 格式化时间 毫秒
     * 如： 00:30   2:41:38
     *
     * @param duration
     * @return
     */
    public static String formatDuration(int duration) {
        // Takes milliseconds and formats only values strictly between 0 and 24 hours; 0, negatives
        // and longer durations return 00:00. Hours appear only when nonzero and are not padded:
        // 9878000 ms is 9878 s, shown as 2:44:38, and 90000 ms shows as 01:30.
        if (0 < duration && duration < 24 * 60 * 60 * 1000) {
            int totalSeconds = duration / 1000;
            int seconds = totalSeconds % 60;
            int minutes = (totalSeconds / 60) % 60;
            int hours = totalSeconds / 3600;

            StringBuilder builder = new StringBuilder();
            Formatter formatter = new Formatter(builder, Locale.getDefault());
            return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
        }
        return "00:00";
    }

    public static String formatMonthDayOf(String time) {
        // Unparseable input becomes 0 here, so it yields the epoch's month-day in the default zone
        // rather than an empty string.
        long convertTime = parseDateTimeMillis(time);

        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(monthDayPattern, Locale.getDefault());
            Date date = new Date(convertTime);
            result = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式化时间 如 01-10 转为 10 /1
     *
     * @param time yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String formatDaySlash(String time) {
        long convertTime = parseDateTimeMillis(time);
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(monthDayPattern, Locale.getDefault());
            Date date = new Date(convertTime);
            result = formatter.format(date);
            // Any exception while formatting, splitting or parsing the parts is printed, and the
            // method returns an empty string.
            String[] dts = result.split("-");
            return String.valueOf(Integer.parseInt(dts[1])) + " /" + String.valueOf(Integer.parseInt(dts[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化时间  时：分
     *
     * @param time
     * @return
     */
    public static String formatTimeOfDay(String time) {
        long convertTime = parseDateTimeMillis(time);
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(timePattern, Locale.getDefault());
            Date date = new Date(convertTime);
            result = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Date parseIsoDate(String isoDate) {
        try {
            // Each thread parses with its own formatter instance. A failure returns null without
            // printing anything.
            return localIsoFormat.get().parse(isoDate);
        } catch (ParseException e) {
            return null;
        }
    }

}
