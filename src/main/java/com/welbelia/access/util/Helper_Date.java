/*
 * Parses and formats date strings for display. Most converters feed the text to Joda-Time's
 * DateTime, which reads ISO-8601 text such as "yyyy-MM-ddTHH:mm:ss", then reformat it with a fixed
 * pattern and return the input unchanged on failure; DateTransform_ToMonth, Date_Transform_ToTime
 * and generateTimeTip4Style_of_time_002 let the exception escape instead. The relative-time
 * helpers compare the parsed time with thresholds counted back from now, and getGapCount counts
 * calendar days. The java.text parsers work in the device's default time zone.
 */
package com.welbelia.access.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.base.AbstractInstant;

public class Helper_Date {

    /**
     * 解析开始时间和结束时间并计算相差天数
     *
     * @param startdate 开始时间
     * @param enddate   结束时间
     * @return 结束时间不早于开始时间（按整天计）时返回true
     * @throws Exception
     */
    public static Boolean DateCompare(String startdate, String enddate) throws Exception {
        // Accepts the ISO "T" separator by turning it into a space before parsing; a string that
        // still does not match the pattern throws ParseException to the caller.
        startdate = startdate.replace("T", " ");
        enddate = enddate.replace("T", " ");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long endL = sdf.parse(enddate).getTime();//结束时间毫秒数
        long startL = sdf.parse(startdate).getTime();
        long day = 0;
        // Integer division truncates toward zero, so only a gap of a full day or more counts as
        // negative. For example, an end at 03:00 and a start at 10:00 on the same day differ by -7
        // hours, which gives day 0 and a result of true.
        day = (endL - startL) / (1000 * 60 * 60 * 24);//相差天数
        Boolean b = true;
        if (day >= 0) {
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    public static Date getTimeFromString(String time) {
        // Falls back to the current date-time for empty or unparsable input. A parsed "HH:mm"
        // value carries only the time, placed on the epoch day in the default time zone.
        Date date = new Date();

        if (!TextUtils.isEmpty(time)) {
            // 从输入的字符串中取出时分信息
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            try {
                date = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return date;
    }

    public static Date getDateFromString(String date) {
        // Defaults to the current moment, which is what gets returned whenever parsing fails.
        Date date_ = new Date();

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date_ = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date_;
    }

    public static String getSystemCurrentDateTime() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateTime dt = new DateTime(2015, 10, 30, 0, 0, 0, 0);
        String time = df.format(new Date());

        // Swapping the space for "T" gives the same "yyyy-MM-ddTHH:mm:ss" shape that
        // Date_Transform_sys builds directly and that the Joda-based converters read back.
        return time.replace(' ', 'T');
    }

    public static String DateTransform_ToChiDate_1(String appdate) {

        try {
            // On any parse failure the original string is returned, so callers show the raw text
            // instead of failing; every converter here that has this try block behaves the same
            // way.
            DateTime dt = new DateTime(appdate);
            String date = dt.toString("yyyy年MM月dd日");
            return date;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return appdate;
    }

    public static String DateTransform_ToChiDate_2(String appdate) {

        try {
            DateTime dt = new DateTime(appdate);
            String date = dt.toString("yyyy年MM月dd日 HH:mm");
            return date;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return appdate;
    }

    public static String DateTransform_ToMonth(String appdate) {
        // Unlike its neighbours this converter has no catch, so malformed input throws out of the
        // method; Date_Transform_ToTime behaves the same.
        DateTime dt = new DateTime(appdate);
        String date = dt.toString("MM");
        return date;
    }

    public static String Date_Transform(String appdate) {

        try {
            DateTime dt = new DateTime(appdate);
            String date = dt.toString("yyyy-MM-dd");
            return date;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return appdate;
    }

    public static String Date_Transform_SlashDate(String appdate) {

        try {
            DateTime dt = new DateTime(appdate);
            String date = dt.toString("yyyy/MM/dd");
            return date;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return appdate;
    }

    public static String Date_Transform_ToDateTime(String appdate) {

        try {
            DateTime dt = new DateTime(appdate);
            String date = dt.toString("yyyy-MM-dd HH:mm");
            return date;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return appdate;
    }

    public static String Date_Transform_ToSlashDateTime(String appdate) {

        try {
            DateTime dt = new DateTime(appdate);
            String date = dt.toString("yyyy/MM/dd HH:mm");
            return date;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return appdate;
    }

    public static String Date_Transform_ToTime(String appdate) {
        DateTime dt = new DateTime(appdate);
        String date = dt.toString("HH:mm");
        return date;
    }

    public static String Date_Transform_sys() {
        Date dt = new Date(System.currentTimeMillis());
        // Quoting 'T' emits a literal T, which gives local time in the same shape as
        // getSystemCurrentDateTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String date1 = sdf.format(dt);
        return date1;
    }

    /**
     * Relative label for a past time: under a minute "1分钟前", under an hour whole minutes, under a
     * day whole hours, then "MM-dd" up to a year. Future times also give "1分钟前"; times older than
     * a year give the full date; exact threshold hits and parse failures give null.
     */
    public static String generateTimeTip4Style_of_time_001(String genericCreatTime) {
        try {
            final DateTime now = DateTime.now();
            final DateTime actTime = new DateTime(genericCreatTime);

            // All thresholds count back from the one captured now: two days, one day, one hour and
            // one minute. Each is compared with a strict isBefore or isAfter.
            final DateTime old = now.plusDays(-2);
            if (old.isBefore(actTime)) {//两天以内
                final DateTime _l = now.plusDays(-1);
                if (old.isBefore(actTime) && _l.isAfter(actTime)) {
                    String date = actTime.toString("MM-dd");
                    return date;
                }

                final DateTime oldHours = now.plusHours(-1);
                if (_l.isBefore(actTime) && oldHours.isAfter(actTime)) {
                    long min = now.getMillis() - actTime.getMillis();
                    // Whole hours, truncated: a time 5 h 59 min ago gives "5小时前".
                    long time = Math.abs(min / 1000 / 3600);
                    return time + "小时前";

                }

                final DateTime oldMinutes = now.plusMinutes(-1);
                if (oldHours.isBefore(actTime) && oldMinutes.isAfter(actTime)) {
                    long min = now.getMillis() - actTime.getMillis();
                    // Whole minutes, truncated: a time 59 min 59 s ago gives "59分钟前".
                    long time = Math.abs(min / 1000 / 60);
                    return time + "分钟前";
                }

                // Reached for the last minute and also for any future time, since both lie after
                // oldMinutes.
                if (oldMinutes.isBefore(actTime)) {
                    return "1分钟前";
                }
            } else {//两天以前
                final DateTime oldYears = now.plusYears(-1);
                if (old.isAfter(actTime) && oldYears.isBefore(actTime)) {
                    String date = actTime.toString("MM-dd");
                    return date;
                }

                if (oldYears.isAfter(actTime)) {
                    // Date_Transform yields "yyyy-MM-dd", or the raw string if Joda cannot parse
                    // it.
                    String date = Date_Transform(genericCreatTime);
                    return date;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static String generateTimeTip4Style_of_time_002(String genericCreatTime) {

        // There is no try block, so a string Joda cannot parse throws. A time within one year
        // shows "MM-dd HH:mm"; one exactly a year old or older goes through
        // Date_Transform_ToDateTime as "yyyy-MM-dd HH:mm".
        final DateTime now = DateTime.now();
        final DateTime actTime = new DateTime(genericCreatTime);

        final DateTime oldYears = now.plusYears(-1);
        if (oldYears.isBefore(actTime)) {//一年以内
            String date = actTime.toString("MM-dd HH:mm");
            return date;
        }

        return Date_Transform_ToDateTime(genericCreatTime);
    }

    /**
     * Uses the same thresholds and outcomes as generateTimeTip4Style_of_time_001, except that
     * dated labels include the time as "MM-dd HH:mm" and times older than a year use
     * Date_Transform_ToDateTime. The same boundary hits and parse failures return null.
     */
    public static String generateTimeTip4Style_of_time_003(String genericCreatTime) {
        try {
            final DateTime now = DateTime.now();
            final DateTime actTime = new DateTime(genericCreatTime);

            final DateTime old = now.plusDays(-2);
            if (old.isBefore(actTime)) {//两天以内
                final DateTime _l = now.plusDays(-1);
                if (old.isBefore(actTime) && _l.isAfter(actTime)) {
                    String date = actTime.toString("MM-dd HH:mm");
                    return date;
                }

                final DateTime oldHours = now.plusHours(-1);
                if (_l.isBefore(actTime) && oldHours.isAfter(actTime)) {
                    long min = now.getMillis() - actTime.getMillis();
                    long time = Math.abs(min / 1000 / 3600);
                    return time + "小时前";

                }

                final DateTime oldMinutes = now.plusMinutes(-1);
                if (oldHours.isBefore(actTime) && oldMinutes.isAfter(actTime)) {
                    long min = now.getMillis() - actTime.getMillis();
                    long time = Math.abs(min / 1000 / 60);
                    return time + "分钟前";
                }

                if (oldMinutes.isBefore(actTime)) {
                    return "1分钟前";
                }
            } else {//两天以前
                final DateTime oldYears = now.plusYears(-1);
                if (old.isAfter(actTime) && oldYears.isBefore(actTime)) {
                    String date = actTime.toString("MM-dd HH:mm");
                    return date;
                }

                if (oldYears.isAfter(actTime)) {
                    String date = Date_Transform_ToDateTime(genericCreatTime);
                    return date;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static String generateTimeTipMonth8Day(String genericCreatTime) {

        // act stays null when parsing fails, which makes the method return the input unchanged;
        // otherwise the result is "MM-dd".
        DateTime act = null;
        try {
            act = new DateTime(genericCreatTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return act == null ? genericCreatTime : act.toString("MM-dd");
    }

    /**
     * 根据给定的日期，得到与当前日期对应的日历日期差
     * 例如：昨天为 -1，明天为 1
     *
     * @param genericDate 给定日期，格式：yyyy-MM-ddTHH:mm:ss
     * @return 对应的日历日期差
     */
    public static int getGapCount(String genericDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {

            // Turns the separator of the documented "yyyy-MM-ddTHH:mm:ss" input into the space the
            // pattern expects.
            genericDate = genericDate.replace("T", " "); // 将 "T" 替换成空格以匹配格式
            date = sdf.parse(genericDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();       //使用日历类
        cal.setTime(date);
        // Clearing the time fields on both calendars makes the difference a whole number of local
        // days, so the time of day in genericDate does not affect the result.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date date1 = cal.getTime();


        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(new Date(System.currentTimeMillis()));
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);
        Date todayDate = cal2.getTime();//得到年月日

        // Dividing as a double and rounding keeps days lengthened or shortened by daylight saving
        // counting as one. For example, a 23-hour gap gives -82800000 / 86400000 ≈ -0.96, which
        // rounds to -1.
        long gap = Math.round((date1.getTime() - todayDate.getTime()) / (1000.0 * 60 * 60 * 24));//得到两个日期相差几天
        return (int) gap;
    }
}
