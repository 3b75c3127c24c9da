/*
 * Turns ISO-style date strings into short relative labels, and turns slash-separated
 * year/month/day strings into Joda DateTime values. The label method compares the parsed time with
 * the current clock in three bands. Within the last day it gives the localized today text. Between
 * one and three days ago it gives a whole-day count with a localized suffix. Three days or older
 * gives the date as yyyy-MM-dd. The slash parsers return the current time when the string has
 * fewer than three parts, and otherwise return the following day at a fixed time of day.
 */
package com.welbelia.hongkong.wheelock.utils.fun.pub;

import android.content.Context;

import com.newworld.R;

import org.joda.time.DateTime;

public class DateTimeUtils {

    /*     Style_of_time_003 : included;
    得到yyyy-MM-dd格式的 time string 【超过3天】*/
    public static String generateTimeTip4Style_of_time_003(Context context, String dateStr) {
        try {
            DateTime dateTimeNow = DateTime.now();
            // Joda parses the string as an ISO-8601 date-time; a parse failure lands in the catch
            // below, so the method returns null instead of throwing.
            DateTime dateTime = new DateTime(dateStr);
            DateTime dateTime1 = dateTimeNow.plusDays(-3);
            if (dateTime1.isBefore(dateTime)) {
                DateTime targetDay = dateTimeNow.plusDays(-1);
                if (dateTime1.isBefore(dateTime) && targetDay.isAfter(dateTime)){
                    // Whole days elapsed, truncated toward zero: 36 hours ago gives 1 and the
                    // one-day text, while 60 hours ago gives 2 and the plural text.
                    long hour = Math.abs((dateTimeNow.getMillis() - dateTime.getMillis()) / 1000 / 3600 / 24);
                    int daysResId = R.string.ful_more_day_ago;
                    if (hour == 1){  // 一天前
                        daysResId = R.string.ful_one_day_ago;
                    }
                    return hour + " " + context.getResources().getString(daysResId);
                }
                DateTime targetHour = dateTimeNow.plusHours(-1);
                // The under-one-hour case and the one-to-24-hour case end in the same today text,
                // and a time in the future also reaches it.
                if (targetDay.isBefore(dateTime) && targetHour.isAfter(dateTime)){
                    return context.getResources().getString(R.string.ful_my_today);   // 一天内、一小时前 显示 今天
                }
                return context.getResources().getString(R.string.ful_my_today);   // 今天
            }else {
                // A time exactly three days ago or earlier falls here, because isBefore is strict.
                DateTime dateTime2 = new DateTime(dateStr);
                return dateTime2.toString("yyyy-MM-dd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static DateTime getDateTimeFromStr(String timeStr){
        DateTime dateTime = DateTime.now();
        // Expects Y/M/D. Non-numeric parts throw NumberFormatException, and an out-of-range month
        // or day throws from Joda. The result is midnight of the day after the parsed date.
        String[] startTime = timeStr.split("/");
        if (startTime.length > 2) {
            dateTime = new DateTime(
                    Integer.valueOf(startTime[0]),
                    Integer.valueOf(startTime[1]),
                    Integer.valueOf(startTime[2]),
                    0, 0, 0,0)
                    .plusDays(1);
        }
        return dateTime;
    }

    public static DateTime getStartDateTime(DateTime dateTime){
        return dateTime.withTime(0, 0, 0, 0);
    }

    public static DateTime getEndDateTime(DateTime dateTime){
        // The last argument is milliseconds, so the result is 23:59:59.059.
        return dateTime.withTime(23, 59, 59, 59);
    }

    public static DateTime getStartDateTimeFromStr(String timeStr){
        DateTime dateTime = DateTime.now();
        String[] startTime = timeStr.split("/");
        // Same parsing and same next-day midnight result as getDateTimeFromStr.
        if (startTime.length > 2) {
            dateTime = new DateTime(
                    Integer.valueOf(startTime[0]),
                    Integer.valueOf(startTime[1]),
                    Integer.valueOf(startTime[2]),
                    0, 0, 0,0)
                    .plusDays(1);
        }
        return dateTime;
    }

    public static DateTime getEndDateTimeFromStr(String timeStr){
        DateTime dateTime = DateTime.now();
        String[] endTime = timeStr.split("/");
        if (endTime.length > 2) {
            // Like the start parser, but the built time is 23:59:59 plus 59 ms, then moved one day
            // forward.
            dateTime = new DateTime(
                    Integer.valueOf(endTime[0]),
                    Integer.valueOf(endTime[1]),
                    Integer.valueOf(endTime[2]),
                    23, 59, 59, 59)
                    .plusDays(1);
        }
        return dateTime;
    }
}
