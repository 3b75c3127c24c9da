package com.valmera.projectsea.common.util;

import android.annotation.SuppressLint;

import com.valmera.projectsea.base.content.OneAppLanguageManager;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The shared date helpers of the api package, plus the steps the live stories need. Calendar steps
 * use the device zone, like getDaysLeft.
 */
public class TimeUtil extends com.valmera.projectsea.api.util.TimeUtil {

    public static int getHourOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinutesOfHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Minutes from startDate to endDate; negative when endDate is earlier.
     */
    public static long getMinuteDiff(Date startDate, Date endDate) {
        return TimeUnit.MILLISECONDS.toMinutes(endDate.getTime() - startDate.getTime());
    }

    /**
     * Calendar days from today to the date: 0 today, 1 tomorrow, negative for past days.
     */
    public static int getDaysDiffBetweenToday(Date date) {
        return getCalendarDaysBetween(new Date(), date);
    }

    /**
     * Calendar days the period touches, both ends counted: the same day gives 1, today to
     * tomorrow gives 2.
     */
    public static int getDaysCount(Date startDate, Date endDate) {
        return getCalendarDaysBetween(startDate, endDate) + 1;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDateStrWithCustomAMPMSymbols(Date date, String format, String[] amPmSymbols) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, OneAppLanguageManager.INSTANCE.getCurrentLocale());
        DateFormatSymbols symbols = sdf.getDateFormatSymbols();
        symbols.setAmPmStrings(amPmSymbols);
        sdf.setDateFormatSymbols(symbols);
        return sdf.format(date);
    }

    private static int getCalendarDaysBetween(Date from, Date to) {
        Calendar fromCal = startOfDay(from);
        Calendar toCal = startOfDay(to);
        // Rounded, so a daylight-saving day of 23 or 25 hours still counts as one.
        return Math.round((toCal.getTimeInMillis() - fromCal.getTimeInMillis()) / (float) TimeUnit.DAYS.toMillis(1));
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
