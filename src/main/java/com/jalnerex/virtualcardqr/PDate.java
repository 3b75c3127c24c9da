/*
 * Static helpers that add to, parse, format, compare and enumerate dates, mostly using the
 * "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss" patterns. String overloads convert text to Date with
 * getDateByStrFormat, delegate to the Date overload, then format back with getDateTimeAcdFormat,
 * whose default pattern is "yyyy-MM-dd". Arithmetic goes through GregorianCalendar or Calendar in
 * the JVM default time zone. Day, hour and minute differences go through PCalendar.getTimeDiff.
 * The class holds no state, and each call builds its own formatter and calendar.
 */
package com.jalnerex.virtualcardqr;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class PDate {

    /**
     * GregorianCalendar.add rolls larger fields over, so adding 1 day to Jan 31 gives Feb 1; a
     * negative ndays moves backward.
     */
    public static Date addDay(Date d, int ndays) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        gc.add(GregorianCalendar.DATE, ndays);
        return gc.getTime();
    }

    /**
     * Calendar.add clamps to the target month's length: Jan 31 plus 1 month gives Feb 29 in 2024,
     * not Mar 2.
     */
    public static Date addMonth(Date d, int nmonths) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        gc.add(GregorianCalendar.MONTH, nmonths);
        return gc.getTime();
    }

    /**
     * Feb 29 2024 plus 1 year clamps to Feb 28 2025.
     */
    public static Date addYear(Date d, int nyears) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        gc.add(GregorianCalendar.YEAR, nyears);
        return gc.getTime();
    }

    /**
     * A null or empty format falls back to "yyyy-MM-dd". SimpleDateFormat is lenient by default,
     * so "2024-13-01" rolls over to 2025-01-01 rather than failing; unlike validatedate, this
     * method does not turn leniency off. A ParseException is printed and turns into a null return.
     */
    public static Date getDateByStrFormat(String datestr, String format) {
        if (format == null || format.length() == 0)
            format = "yyyy-MM-dd";
        DateFormat formatter = new SimpleDateFormat(format);
        try {
            Date date = (Date) formatter.parse(datestr);
            return date;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats the current moment with the given pattern.
     */
    public static String getDateTimeAcdFormat(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date());
    }

    /**
     * Passes today through its "yyyy-MM-dd" string, which the string overload parses back, so the
     * list starts at midnight today.
     */
    public static List<Datedesc> getDatelist(int days) {
        return getDatelist(PDate.getCurrentDate(), days, true);
    }

    /**
     * Returns an inclusive day count from fdate to mydate: 2024-03-05 against 2024-03-01 gives 4 +
     * 1 = 5. When mydate is earlier, the result is the negative gap plus one, e.g. -4 + 1 = -3.
     */
    public static int getDiffDay(Date mydate, Date fdate) {
        PCalendar fromcal = new PCalendar(mydate);
        PCalendar tocal = new PCalendar(fdate);
        // The same calendar day short-circuits to 1 and skips the time zeroing below.
        if (fromcal.getYear() == tocal.getYear() && fromcal.getMonth() == tocal.getMonth() && fromcal.getDay() == tocal.getDay())
            return 1;
        fromcal.setHour(0);
        fromcal.setMinute(0);
        fromcal.setSecond(0);
        tocal.setHour(0);
        tocal.setMinute(0);
        tocal.setSecond(0);
        // Hours, minutes and seconds are zeroed on both sides first, so only whole days remain;
        // the quotient of the two divisions is truncated toward zero.
        long l = fromcal.getTimeDiff() - tocal.getTimeDiff();
        l = l / 1000;
        l = l / 86400;
        return (int) l + 1;
    }

    /**
     * Counts whole months from d1 to d2, with the sign showing direction: from 2024-01-15 to
     * 2024-03-10 the loop reaches 02-15 (1), then 03-15 (2), which passes 03-10, so the result is
     * 1.
     */
    public static int getDiffMonth(Date d1, Date d2) {
        PCalendar fromcal = new PCalendar(d1);
        PCalendar tocal = new PCalendar(d2);
        if (fromcal.getYear() == tocal.getYear() && fromcal.getMonth() == tocal.getMonth() && fromcal.getDay() == tocal.getDay())
            return 0;
        fromcal.setHour(0);
        fromcal.setMinute(0);
        fromcal.setSecond(0);
        tocal.setHour(0);
        tocal.setMinute(0);
        tocal.setSecond(0);
        boolean tag = false;
        // Puts the earlier date in fromcal so the stepping loop always moves forward; tag
        // remembers to negate the count at the end.
        if (fromcal.compareTo(tocal) > 0) {
            PCalendar calper = fromcal;
            fromcal = tocal;
            tocal = calper;
            tag = true;
        }
        int n = 0;
        while (fromcal.compareTo(tocal) < 0) {
            fromcal.addMonth(1);
            n++;
        }
        // Overshooting means the last month step was not complete, so it is taken back; an exact
        // landing keeps n.
        if (fromcal.compareTo(tocal) > 0) {
            n--;
        }
        if (tag) {
            n = n * -1;
        }
        return n;
    }

    /**
     * Steps back a month before setting day 1, so on Mar 31 the add clamps to Feb 29 and the
     * result is Feb 1 at 00:00:00.000.
     */
    public static Date getFirstDayofPreMonth() {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.add(aCalendar.MONTH, -1);
        aCalendar.set(aCalendar.DATE, 1);
        aCalendar.set(Calendar.HOUR_OF_DAY, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        return aCalendar.getTime();
    }

    /**
     * Gives the first day of the previous month, relative to now, as "yyyy-MM-dd".
     */
    public static String getPreMonthFirstDayDateStr() {
        return PDate.getDateTimeAcdFormat(getFirstDayofPreMonth(), "yyyy-MM-dd");
    }

    /**
     * Expects the year in characters 0-3 and the month in characters 5-6, as in "2024-05-17",
     * which yields the three month-start strings of Q2.
     */
    public static String[] getQuater(String date) {
        String yearStr = date.substring(0, 4);
        Integer quarterNum = getMonthquater(date);
        return getQuater(yearStr, quarterNum);

    }

    /**
     * Normalizes with "-" as the separator.
     */
    public static String getStandarddate(String intdate) {
        return getStandarddate(intdate, "-");
    }

    public static String getPreMonthFirstDayDateStr(Date date) {
        return PDate.getDateTimeAcdFormat(getFirstDayofPreMonth(date), "yyyy-MM-dd");
    }

    /**
     * Shifts the months {1,2,3} by (quaternum - 1) * 3: quarter 3 gives {7,8,9}, formatted as
     * "year-07-01", "year-08-01", "year-09-01". A quarter of 1 or less leaves January to March.
     */
    public static String[] getQuater(String year, Integer quaternum) {
        Integer[] curArray = new Integer[]{1, 2, 3};
        if (quaternum > 1) {
            for (int i = 0; i < 3; i++) {
                curArray[i] += (quaternum - 1) * 3;
            }
        }
        String start = "";
        String[] sArray = new String[]{"", "", ""};
        for (int i = 0; i < 3; i++) {
            start = curArray[i] + "";
            if (start.length() == 1) start = "0" + start;
            start = year + "-" + start + "-" + "01";
            sArray[i] = start;
        }
        return sArray;
    }

    /**
     * Builds a year-month-day string with the given separator, or returns null for null input or
     * input that does not split into exactly three parts.
     */
    public static String getStandarddate(String intdate, String sign) {
        if (intdate == null)
            return null;
        // An 8-character input is taken as yyyyMMdd and only has separators inserted: "20240305"
        // becomes "2024-03-05".
        if (intdate.length() == 8)
            return intdate.substring(0, 4) + sign + intdate.substring(4, 6) + sign + intdate.substring(6);

        // Every '.', '/', '\' and '-' becomes sign before splitting. split treats sign as a
        // regular expression.
        String[] strarray = intdate.replace(".", sign).replace("/", sign).replace("\\", sign).replace("-", sign).split(sign);
        if (strarray.length != 3)
            return null;
        String nyear = strarray[0].trim();
        // A two-digit year is placed in the 2000s, and one-digit month and day get a leading zero:
        // "24/3/5" becomes "2024-03-05".
        if (nyear.length() == 2)
            nyear = "20" + nyear;
        String nmonth = strarray[1].trim();
        if (nmonth.length() == 1)
            nmonth = "0" + nmonth;
        String nday = strarray[2].trim();
        if (nday.length() == 1)
            nday = "0" + nday;
        return nyear + sign + nmonth + sign + nday;
    }

    public static List<Datedesc> getDatelist(int days, boolean isfirstday) {
        return getDatelist(PDate.getCurrentDate(), days, isfirstday);
    }

    /**
     * A null or empty pattern falls back to "yyyy-MM-dd".
     */
    public static String getDateTimeAcdFormat(Date date, String dateformat) {
        SimpleDateFormat formatter = null;
        if (dateformat == null || dateformat.length() == 0)
            dateformat = "yyyy-MM-dd";
        formatter = new SimpleDateFormat(dateformat);
        return formatter.format(date);
    }

    /**
     * Takes and returns "yyyy-MM-dd" text; the time of day is dropped.
     */
    public static String addDay(String sourceDate, int ndays) {
        Date date = PDate.addDay(PDate.getDateByStrFormat(sourceDate), ndays);
        return PDate.getDateTimeAcdFormat(date);
    }

    /**
     * Month-end clamping follows the Date overload: "2024-01-31" plus 1 gives "2024-02-29".
     */
    public static String addMonth(String sourceDate, int nmonths) {
        Date date = PDate.addMonth(PDate.getDateByStrFormat(sourceDate), nmonths);
        return PDate.getDateTimeAcdFormat(date);
    }

    public static String addYear(String sourceDate, int nyears) {
        Date date = PDate.addYear(PDate.getDateByStrFormat(sourceDate), nyears);
        return PDate.getDateTimeAcdFormat(date);
    }

    /**
     * Builds days consecutive entries starting at sourceDate, or at the next day when isfirstday
     * is false. For example, 2024-03-05 with 3 days and false gives 03-06, 03-07, 03-08. Zero or
     * negative days gives an empty list.
     */
    public static List<Datedesc> getDatelist(String sourceDate, int days, boolean isfirstday) {
        java.util.List<Datedesc> datelist = new java.util.ArrayList<Datedesc>();
        Date date = PDate.getDateByStrFormat(sourceDate);
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        if (!isfirstday)
            gc.add(GregorianCalendar.DATE, 1);

        for (int i = 0; i < days; i++) {
            Datedesc dateobj = new Datedesc();
            dateobj.setDate(gc.getTime());
            datelist.add(dateobj);
            // Advances after each entry is stored, and each entry gets its own Date from getTime,
            // so entries do not share state.
            gc.add(GregorianCalendar.DAY_OF_MONTH, 1);
        }
        return datelist;
    }

    public static Date getDateByStrFormat(String datestr) {
        return PDate.getDateByStrFormat(datestr, null);
    }

    public static String getDateTimeAcdFormat(Date date) {
        return PDate.getDateTimeAcdFormat(date, null);
    }

    /**
     * Same steps as the no-argument version, but relative to d instead of now.
     */
    public static Date getFirstDayofPreMonth(Date d) {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(d);
        aCalendar.add(aCalendar.MONTH, -1);
        aCalendar.set(aCalendar.DATE, 1);
        aCalendar.set(Calendar.HOUR_OF_DAY, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        return aCalendar.getTime();
    }

    public static int getDiffDay(String mydate, String fdate) {
        return PDate.getDiffDay(PDate.getDateByStrFormat(mydate), PDate.getDateByStrFormat(fdate));
    }

    public static int getDiffMonth(String mydate, String fdate) {
        return PDate.getDiffMonth(PDate.getDateByStrFormat(mydate), PDate.getDateByStrFormat(fdate));
    }

    /**
     * Checks the current day in the default time zone.
     */
    public static boolean TodayIsMonthFirstDay() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        if (1 == day) {
            return true;
        }
        return false;
    }

    /**
     * Calendar.add with HOUR adds n hours of elapsed time even though HOUR is the 12-hour field.
     */
    public static Date addHour(Date d, int n) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        gc.add(GregorianCalendar.HOUR, n);
        return gc.getTime();
    }

    public static Date addMinute(Date d, int n) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        gc.add(GregorianCalendar.MINUTE, n);
        return gc.getTime();
    }

    public static Date addSecond(Date d, int n) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        gc.add(GregorianCalendar.SECOND, n);
        return gc.getTime();
    }

    /**
     * Returns now plus n minutes as "yyyy-MM-ddTHH:mm:ss", with the space of getDateTime replaced
     * by 'T'.
     */
    public static String addminute_t(int n) {
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date());
        gc.add(GregorianCalendar.MINUTE, n);
        return PDate.getDateTime(gc.getTime()).replace(' ', 'T');
    }

    /**
     * Returns the whole years elapsed since date, which may be in any form getStandarddate
     * accepts; a date in the future gives 0.
     */
    public static int calage(String date) {
        String hiredate = PDate.getStandarddate(date);
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(PDate.getDateByStrFormat(hiredate)))
            return 0;

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(PDate.getDateByStrFormat(hiredate));
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;
        // Removes the current year unless its anniversary has been reached: with today 2024-03-05
        // and a date of 2000-03-06, 24 becomes 23 because the day is still short.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    /**
     * Normalizes with getStandardformat, then reads the weekday name from Datedesc.
     */
    public static String getChweekname(String sdate) {
        sdate = PDate.getStandardformat(sdate);
        Datedesc datedesc = PDate.getDatedesc(sdate);
        return datedesc.getChweekname();
    }

    public static String getCurrentDate() {
        return getDateTimeAcdFormat(new Date());
    }

    /**
     * Milliseconds since the epoch.
     */
    public static long getCurrentDateNum() {
        return (new Date()).getTime();
    }

    public static String getCurrentDateShort() {
        return getDateTimeAcdFormat(new Date(), "yyyyMMdd");
    }

    public static String getCurrentDateTime() {
        return PDate.getDateTimeAcdFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentDateTimeT() {
        return PDate.getCurrentDateTime().replace(' ', 'T');
    }

    /**
     * Midnight at the start of today.
     */
    public static Date getCurrentDayBegin() {
        Date curtime = new Date();
        return PDate.getDayBegin(curtime);
    }

    /**
     * Today at 23:59:59.999.
     */
    public static Date getCurrentDayEnd() {
        Date curtime = new Date();
        return PDate.getDayEnd(curtime);
    }

    public static String getCurrentMonthFirstDayDateStr() {
        return PDate.getDateTimeAcdFormat(getFirstDayofCurrentMonth(), "yyyy-MM-dd");
    }


    /**
     * Setting day 1 before adding a month avoids clamping: Jan 31 becomes Jan 1, then Feb 1, then
     * minus one day gives 31.
     */
    public static int getCurrentMonthLastDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        a.add(Calendar.MONTH, 1);
        a.add(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Formats now in full style with the CHINA locale and cuts out three characters starting at
     * the weekday marker, which is the marker plus the day character that follows it.
     */
    public static String getCurrentWeekName() {
        Date dt = new java.util.Date();
        String wn = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM, Locale.CHINA).format(dt);
        return wn.substring(wn.indexOf("星期"), wn.indexOf("星期") + 3);

    }

    /**
     * Uses the default locale's medium date style.
     */
    public static String getDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    public static String getDateTime(Date date) {
        return PDate.getDateTimeAcdFormat(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Returns null for null input; otherwise it wraps the string in a Datedesc without checking
     * it.
     */
    public static Datedesc getDatedesc(String sdate) {
        if (sdate == null)
            return null;
        Datedesc datedesc = new Datedesc();
        datedesc.setDatestr(sdate);
        return datedesc;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getDayBeforeYesterdayStr() {
        return PDate.getDateTimeAcdFormat(PDate.addDay(new Date(), -2), "yyyy-MM-dd");
    }

    /**
     * AM_PM 0 together with HOUR 0 gives midnight, and because HOUR and AM_PM are the last hour
     * fields set, the calendar resolves from them.
     */
    public static Date getDayBegin(Date curtime) {
        Calendar cal = Calendar.getInstance();

        cal.setTime(curtime);
        cal.set(Calendar.AM_PM, 0);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        curtime = cal.getTime();
        return curtime;
    }

    /**
     * HOUR 23 with AM gives 23:00 under the lenient default calendar, so the result is
     * 23:59:59.999 of the same day.
     */
    public static Date getDayEnd(Date curtime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(curtime);
        cal.set(Calendar.AM_PM, 0);
        cal.set(Calendar.HOUR, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        curtime = cal.getTime();
        return curtime;
    }

    /**
     * Both inputs must match "yyyy-MM-dd HH:mm:ss". The difference mydate minus fdate is truncated
     * toward zero: 10:59 against 09:00 is 119 minutes, which gives 1 hour.
     */
    public static int getDiffhour(String mydate, String fdate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdf.parse(mydate);
            Date d2 = sdf.parse(fdate);
            PCalendar cal1 = new PCalendar(d1);
            PCalendar cal2 = new PCalendar(d2);
            long l = cal1.getTimeDiff() - cal2.getTimeDiff();
            l = l / 1000;
            l = l / 3600;
            return (int) l;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Any failure while parsing or computing is printed first, then reported as
        // IllegalArgumentException.
        throw new IllegalArgumentException("Invalid date-time: " + mydate + ", " + fdate);
    }

    /**
     * Same as getDiffhour but divides by 60, so 10:59:30 against 10:58:45 gives 0.
     */
    public static int getDiffmin(String mydate, String fdate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdf.parse(mydate);
            Date d2 = sdf.parse(fdate);
            PCalendar cal1 = new PCalendar(d1);
            PCalendar cal2 = new PCalendar(d2);
            long l = cal1.getTimeDiff() - cal2.getTimeDiff();
            l = l / 1000;
            l = l / 60;
            return (int) l;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        throw new IllegalArgumentException("Invalid date-time: " + mydate + ", " + fdate);
    }

    /**
     * Midnight at the start of the first day of the current month.
     */
    public static Date getFirstDayofCurrentMonth() {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.set(aCalendar.DATE, 1);
        aCalendar.set(Calendar.HOUR_OF_DAY, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        return aCalendar.getTime();
    }

    /**
     * An empty format selects "yyyy-MM-dd", so the parsed date is already at midnight before day 1
     * is set.
     */
    public static Date getFirstDayofDate(String sdate) {
        Date strTodate = PDate.getDateByStrFormat(sdate, "");
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(strTodate);
        aCalendar.set(aCalendar.DATE, 1);
        aCalendar.set(Calendar.HOUR, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        return aCalendar.getTime();
    }

    /**
     * Returns the first day of the current month as "yyyy-MM-dd".
     */
    public static String getFirstDaystrofCurrentMonth() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DAY_OF_MONTH, 1);
        a.set(Calendar.HOUR, 0);
        a.set(Calendar.MINUTE, 0);
        a.set(Calendar.SECOND, 0);
        a.set(Calendar.MILLISECOND, 0);
        return PDate.getDateTimeAcdFormat(a.getTime());
    }

    /**
     * Gives the first day of sdate's month as "yyyy-MM-dd".
     */
    public static String getFirstDaystrofDate(String sdate) {
        Date strTodate = PDate.getDateByStrFormat(sdate, "");
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(strTodate);
        aCalendar.set(aCalendar.DATE, 1);
        aCalendar.set(Calendar.HOUR, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        return PDate.getDateTimeAcdFormat(aCalendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * month is 1-based, and Calendar months are 0-based, hence month - 1. Setting day 1 before
     * adding a month avoids clamping: (2024, 2) gives 29.
     */
    public static int getLastDayOfMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.add(Calendar.MONTH, 1);
        a.add(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Midnight at the start of the current month's last day.
     */
    public static Date getLastDayofCurrentMonthBegin() {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.set(aCalendar.DATE, 1);
        aCalendar.set(Calendar.HOUR_OF_DAY, 0);
        aCalendar.set(Calendar.MINUTE, 0);
        aCalendar.set(Calendar.SECOND, 0);
        aCalendar.set(Calendar.MILLISECOND, 0);
        aCalendar.add(Calendar.MONTH, 1);
        aCalendar.add(Calendar.DATE, -1);
        return aCalendar.getTime();
    }

    /**
     * Accepts "yyyy-MM" by appending "-01", or a full "yyyy-MM-dd", and returns the last day of
     * that month, e.g. "2024-02" gives "2024-02-29".
     */
    public static String getLastDayofMonth(String sdate) {
        String td = sdate;
        if (sdate.length() == 7)
            td = sdate + "-01";
        Date strTodate = PDate.getDateByStrFormat(td);
        Calendar a = Calendar.getInstance();
        a.setTime(strTodate);
        int year = a.get(Calendar.YEAR);
        int month = a.get(Calendar.MONTH);
        // Calendar.MONTH is 0-based while getLastDayOfMonth expects 1-based, so one is added.
        int lastday = PDate.getLastDayOfMonth(year, month + 1);
        a.set(Calendar.DATE, lastday);
        return PDate.getDateTimeAcdFormat(a.getTime(), null);
    }

    /**
     * Steps back a month twice: 2024-03-15 gives "2024-01-01".
     */
    public static String getLastTwoMonthFirstDayStr(Date date) {
        Date cd = PDate.getFirstDayofPreMonth(date);
        return PDate.getDateTimeAcdFormat(getFirstDayofPreMonth(cd), "yyyy-MM-dd");
    }

    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Takes the first "yyyy-MM" of date and counts the days from the first to the last day
     * inclusive: February 2024 gives 28 + 1 = 29.
     */
    public static int getMonthDays(String date) {
        String td = date.substring(0, 7) + "-01";
        String yearMonthDays = PDate.getLastDayofMonth(td);
        return PDate.getDiffDay(PDate.getDateByStrFormat(yearMonthDays), PDate.getDateByStrFormat(td));
    }

    /*
     * 根据日期得到所属季度
     */
    public static int getMonthquater(String intdate) {
        String td = intdate;
        int i = Integer.parseInt(td.substring(5, 7));
        // Characters 5-6 give the month; for example 5 gives 5/3 + 1 = 2, while 9 divides evenly
        // to give 3.
        return (i % 3 == 0) ? (i / 3) : (i / 3 + 1);
    }

    /*
     * 根据当前时间生成编号 (yyMMddHHmmss)
     */
    public static String getOnlyCodeBySecond() {
        // Two calls within the same second return the same code.
        Calendar cal = new GregorianCalendar();
        String onlyCode = "";
        onlyCode += cal.get(Calendar.YEAR);
        String year = onlyCode;
        // Keeps only the last two digits of the year; each later field is zero-padded to two
        // digits.
        if (year.length() > 2) {
            year = year.substring(year.length() - 2, year.length());
        }
        onlyCode = year;
        String month = cal.get(Calendar.MONTH) + 1 + "";
        if (month.length() < 2) {
            month = "0" + month;
        }
        onlyCode += month;
        String day = cal.get(Calendar.DAY_OF_MONTH) + "";
        if (day.length() < 2) {
            day = "0" + day;
        }
        onlyCode += day;
        String hour = cal.get(Calendar.HOUR_OF_DAY) + "";
        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        onlyCode += hour;
        String m = cal.get(Calendar.MINUTE) + "";
        if (m.length() < 2) {
            m = "0" + m;
        }
        onlyCode += m;
        String s = cal.get(Calendar.SECOND) + "";
        if (s.length() < 2) {
            s = "0" + s;
        }
        onlyCode += s;
        return onlyCode;
    }

    /**
     * 根据当前时间生成编号
     */
    public static String getOnlyCodeByTime() {
        // Produces "yyyyMMdd-HHmmss-" followed by the millisecond. The millisecond is not padded,
        // so 5 ms adds "5" and the code length varies.
        Calendar cal = new GregorianCalendar();
        String onlyCode = "";
        onlyCode += cal.get(Calendar.YEAR);
        onlyCode += pad2(cal.get(Calendar.MONTH) + 1);
        onlyCode += pad2(cal.get(Calendar.DAY_OF_MONTH)) + "-";
        onlyCode += pad2(cal.get(Calendar.HOUR_OF_DAY));
        onlyCode += pad2(cal.get(Calendar.MINUTE));
        onlyCode += pad2(cal.get(Calendar.SECOND)) + "-";
        onlyCode += cal.get(Calendar.MILLISECOND);
        return onlyCode;
    }

    /**
     * Pads only values below 10, which is enough for the non-negative calendar fields passed in.
     */
    private static String pad2(int v) {
        return v < 10 ? "0" + v : "" + v;
    }

    /**
     * Inserts dashes into 8-character yyyyMMdd input, and otherwise only turns slashes into
     * dashes; other separators and short parts are left as given.
     */
    public static String getStandardformat(String strDate) {
        if (strDate == null)
            return null;
        String re = strDate;
        if (re.length() == 8) {
            re = strDate.substring(0, 4) + "-" + strDate.substring(4, 6) + "-" + strDate.substring(6);
        }

        re = re.replaceAll("\\/", "-");
        return re;
    }

    /**
     * Uses the default locale's full format, which must contain the weekday marker; otherwise
     * indexOf returns -1 and substring throws.
     */
    public static String getWeekName(Date dt) {
        String wn = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM).format(dt);
        return wn.substring(wn.indexOf("星期"), wn.indexOf("星期") + 3);
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static String getYesterdayDateStr() {
        return PDate.getDateTimeAcdFormat(PDate.addDay(new Date(), -1), "yyyy-MM-dd");
    }

    /**
     * An empty format selects "yyyy-MM-dd". getMonth is 1-based, which matches getLastDayOfMonth.
     */
    public static boolean isCuurentMontLastDay(String sdate) {
        Date strTodate = PDate.getDateByStrFormat(sdate, "");
        int day = getDay(strTodate);
        int last = getLastDayOfMonth(getYear(strTodate), getMonth(strTodate));
        return (day == last) ? true : false;
    }

    /**
     * Gregorian rule: 1900 is not a leap year, 2000 is.
     */
    public static boolean isLeapyear(String year) {
        int y = Integer.parseInt(year);
        if ((y % 4 == 0 && y % 100 != 0) || (y % 400 == 0))
            return true;
        return false;
    }

    public static boolean validatedate(String sdate, String format) {
        DateFormat formatter = new SimpleDateFormat(format);
        // Strict parsing rejects out-of-range fields such as "2024-02-30", which the lenient parse
        // in getDateByStrFormat would roll over.
        formatter.setLenient(false);

        try {
            // DateFormat.parse reads from the start of the string and does not require all of it
            // to be used, so text after a valid date still passes.
            formatter.parse(sdate);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    /**
     * Checks compact "yyyyMMdd" input.
     */
    public static boolean validatedateshort(String sdate) {
        return validatedate(sdate, "yyyyMMdd");
    }

    /**
     * Checks dashed "yyyy-MM-dd" input.
     */
    public static boolean validatedatesimple(String sdate) {
        return validatedate(sdate, "yyyy-MM-dd");
    }

}
