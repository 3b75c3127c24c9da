/*
 * Converts between epoch times, Date objects and formatted strings, and answers calendar questions
 * such as age, days remaining and whether a moment falls today. Every formatter and parser is
 * built fresh inside its call with the locale from OneAppLanguageManager, so no formatter instance
 * is shared between calls or threads. The fixed zone is set only on the Calendar objects in the
 * epoch conversions and in isToday. Age, days-left and every formatted string use the device's
 * default zone.
 */
package com.valmera.projectsea.api.util;

import android.annotation.SuppressLint;

import com.valmera.projectsea.base.content.OneAppLanguageManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtil {
    public static final String TIME_ZONE = "Asia/Hong_Kong";

    public static Date getDate(int seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        // The int is widened to long before multiplying, so 2,000,000,000 seconds becomes
        // 2,000,000,000,000 ms instead of overflowing int.
        Long timeMilliSeconds = new Long(seconds) * 1000L;
        // The zone set above does not travel with the returned Date, which holds only the instant.
        calendar.setTimeInMillis(timeMilliSeconds);
        return calendar.getTime();
    }

    public static Date getDate(long millisecodTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        calendar.setTimeInMillis(millisecodTime);
        return calendar.getTime();
    }

    /**
     * Whole years from dob to now: the year difference, minus one when the birth month/day is
     * still ahead this year. Born in March and asked in February twenty calendar years later gives
     * 20 - 1 = 19. A dob after now gives a negative result.
     */
    public static int getAge(Date dob) {
        Calendar a = Calendar.getInstance();
        a.setTime(dob);
        Calendar b = Calendar.getInstance();
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        // Birthday not yet reached this year
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) || (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDateStr(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, OneAppLanguageManager.INSTANCE.getCurrentLocale());
        return sdf.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static Date getDate(String dateStr, String format) {
        DateFormat sdf = new SimpleDateFormat(format, OneAppLanguageManager.INSTANCE.getCurrentLocale());
        // Stays null, after the stack trace is printed, when parsing throws for any reason, so
        // callers must handle a null result.
        Date date = null;
        try {
            // Parsing is lenient here, so out-of-range fields roll over instead of failing;
            // isDateValid rejects them.
            date = sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static int getDaysLeft(Date endDate) {
        // Both sides are cut to midnight in the default zone, so only calendar days count. An end
        // at 23:00 tomorrow gives 86,400,000 ms, which is 1 day.
        Calendar currentTimeCal = Calendar.getInstance();
        currentTimeCal.set(Calendar.HOUR_OF_DAY, 0);
        currentTimeCal.set(Calendar.MINUTE, 0);
        currentTimeCal.set(Calendar.SECOND, 0);
        currentTimeCal.set(Calendar.MILLISECOND, 0);

        Calendar endDateTimeCal = Calendar.getInstance();
        endDateTimeCal.setTime(endDate);
        endDateTimeCal.set(Calendar.HOUR_OF_DAY, 0);
        endDateTimeCal.set(Calendar.MINUTE, 0);
        endDateTimeCal.set(Calendar.SECOND, 0);
        endDateTimeCal.set(Calendar.MILLISECOND, 0);

        long diffInMillies = endDateTimeCal.getTimeInMillis() - currentTimeCal.getTimeInMillis();

        // An end day equal to today or earlier returns 0, never a negative count.
        if (endDateTimeCal.after(currentTimeCal)) {
            return (int) TimeUnit.MILLISECONDS.toDays(diffInMillies);
        }
        return 0;
    }

    public static boolean isDateValid(String dateStr, String format) {
        try {
            DateFormat df = new SimpleDateFormat(format, OneAppLanguageManager.INSTANCE.getCurrentLocale());
            // Strict mode makes impossible values such as day 31 of a 30-day month throw
            // ParseException.
            df.setLenient(false);
            // parse(String) only needs the leading text to match, so trailing characters after a
            // valid date still return true.
            df.parse(dateStr);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isToday(Date sDate) {
        Calendar currentTimeCal = Calendar.getInstance();
        currentTimeCal.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));

        Calendar endDateTimeCal = Calendar.getInstance();
        endDateTimeCal.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        endDateTimeCal.setTime(sDate);
        // Both calendars are read in the fixed zone, so the same instant can count as today here
        // while being another day in the device zone.
        boolean sameDay = currentTimeCal.get(Calendar.YEAR) == endDateTimeCal.get(Calendar.YEAR) &&
                currentTimeCal.get(Calendar.DAY_OF_YEAR) == endDateTimeCal.get(Calendar.DAY_OF_YEAR);
        return sameDay;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDateTimeStr(long millisecodTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", OneAppLanguageManager.INSTANCE.getCurrentLocale());
        // The formatter uses the default zone, which decides the printed clock time.
        return sdf.format(TimeUtil.getDate(millisecodTime));
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDateTimeStr(long millisecodTime, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, OneAppLanguageManager.INSTANCE.getCurrentLocale());
        return sdf.format(TimeUtil.getDate(millisecodTime));
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTimeStr(Date date) {
        // HH gives 24-hour time, so 2 pm prints as 14:00.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", OneAppLanguageManager.INSTANCE.getCurrentLocale());
        return sdf.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String getTimeStr(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, OneAppLanguageManager.INSTANCE.getCurrentLocale());
        return sdf.format(date);
    }
}
