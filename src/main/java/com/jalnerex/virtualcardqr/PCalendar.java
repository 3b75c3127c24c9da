/*
 * Wraps a single mutable Calendar and exposes it through constructors, field getters and setters,
 * date arithmetic and text formatting. Every constructor creates a GregorianCalendar at the
 * current time and then overwrites it from a Date, field values or a parsed string, so a failed
 * parse leaves the current time in place. getMonth and setMonth use a one-based month and
 * translate to Calendar's zero-based MONTH, while the formatting methods build strings from the
 * getters.
 */
package com.jalnerex.virtualcardqr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PCalendar {
    public Calendar calendar = null;

    public PCalendar() {
        calendar = new GregorianCalendar();

        Date date = new Date();
        calendar.setTime(date);
    }

    public PCalendar(Date date) {
        calendar = new GregorianCalendar();

        calendar.setTime(date);
    }

    /**
     * month goes straight to Calendar.set, so here it is zero-based (0 for January), unlike
     * setMonth; hour, minute and second are zeroed but the millisecond field keeps its value from
     * the current time.
     */
    public PCalendar(int year, int month, int day) {
        calendar = new GregorianCalendar();
        calendar.set(year, month, day, 0, 0, 0);
    }

    public PCalendar(int year, int month, int day, int hour, int minute, int second) {
        calendar = new GregorianCalendar();
        calendar.set(year, month, day, hour, minute, second);
    }

    /**
     * Parses yyyy-MM-dd; on a ParseException the stack trace is printed and the calendar stays at
     * the moment of construction instead of the constructor failing.
     */
    public PCalendar(String datestr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        calendar = new GregorianCalendar();
        try {
            Date date = sdf.parse(datestr);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * bDate picks the date-only pattern when true and yyyy-MM-dd HH:mm:ss when false; a parse
     * failure is handled as in the single-string constructor.
     */
    public PCalendar(String datestr, boolean bDate) {
        SimpleDateFormat sdf = null;
        if (bDate)
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        else
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar = new GregorianCalendar();
        try {
            Date date = sdf.parse(datestr);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public PCalendar(String datestr, String strformat) {
        SimpleDateFormat sdf = new SimpleDateFormat(strformat);
        calendar = new GregorianCalendar();
        try {
            Date date = sdf.parse(datestr);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calendar.add carries into larger fields, so adding one day on the last day of a month moves
     * to the first of the next, and a negative value steps back.
     */
    public void addDay(int day)
    {
        calendar.add(Calendar.DATE, day);
    }

    /**
     * Calendar.add keeps the day within the target month, so day 31 plus one month lands on the
     * last day of a shorter month.
     */
    public void addMonth(int month)
    {
        calendar.add(Calendar.MONTH, month);
    }

    /**
     * Delegates to Calendar.compareTo, which orders by millisecond instant and gives a negative,
     * zero or positive result.
     */
    public int compareTo(PCalendar pc)
    {
        Calendar ca = pc.getCalendar();

        return calendar.compareTo(ca);
    }

    /**
     * @return the calendar
     */
    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Joins year, month and day with hyphens without padding, so month 3 and day 5 appear as -3-5;
     * getDatestr is the padded form.
     */
    public String getCurrentDate() {
        String strDate = "";

        int nval = getYear();
        strDate += nval;
        strDate += "-";

        nval = getMonth();
        strDate += nval;
        strDate += "-";

        nval = getDay();
        strDate += nval;

        return strDate;
    }

    public String getCurrentDateTime() {
        String strDate = "";

        strDate = getCurrentDate();
        strDate += " ";
        strDate += getCurrentTime();

        return strDate;
    }

    /**
     * Uses the 24-hour field and, like getCurrentDate, does not pad, so 9:05:00 comes out as
     * 9:5:0.
     */
    public String getCurrentTime() {
        String strDate = "";

        int nval = getHour();
        strDate += nval;
        strDate += ":";

        nval = getMinute();
        strDate += nval;
        strDate += ":";

        nval = getSecond();
        strDate += nval;

        return strDate;
    }

    public String getDatestr() {
        String strDate = "";

        int nval = getYear();
        strDate += nval;
        strDate += "-";

        nval = getMonth();
        String strval = "" + nval;
        // A one-character value gets a leading 0, so month 3 becomes 03 while 12 is left alone;
        // the year is never padded.
        if (1 == strval.length()) {
            strval = "0" + strval;
        }

        strDate += strval;
        strDate += "-";

        nval = getDay();
        strval = "" + nval;

        if (1 == strval.length()) {
            strval = "0" + strval;
        }
        strDate += strval;

        return strDate;
    }

    public int getDay() {
        return calendar.get(Calendar.DATE);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public int getMonth() {
        return (calendar.get(Calendar.MONTH) + 1);
    }

    public String getMonthEName() {
        String strName = null;

        int month = getMonth();

        int nMonth = 12;
        String monthEnName[] = {
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December",
        };

        // month - 1 turns the one-based month into an array index, for example March gives 3 and
        // index 2.
        if (month <= nMonth) {
            strName = monthEnName[month - 1];
        }

        return strName;
    }

    public String getMonthName() {
        String strName = null;

        int month = getMonth();

        int nMonth = 12;
        String monthChName[] = {
            "\u4e00\u6708",
            "\u4e8c\u6708",
            "\u4e09\u6708",
            "\u56db\u6708",
            "\u4e94\u6708",
            "\u516d\u6708",
            "\u4e03\u6708",
            "\u516b\u6708",
            "\u4e5d\u6708",
            "\u5341\u6708",
            "\u5341\u4e00\u6708",
            "\u5341\u4e8c\u6708",
        };

        if (month <= nMonth) {
            strName = monthChName[month - 1];
        }

        return strName;
    }

    public int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Returns the calendar's instant as milliseconds since the epoch.
     */
    public long getTimeDiff() {
        return calendar.getTimeInMillis();
    }

    public String getWeekEName() {
        String strName = null;

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the array starts with Sunday
        // and is indexed with nwk - 1.
        int nwk = calendar.get(Calendar.DAY_OF_WEEK);

        String weekName[] = {
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday"
        };

        strName = weekName[nwk - 1];

        return strName;
    }

    public String getWeekName() {
        String strName = null;

        int nwk = calendar.get(Calendar.DAY_OF_WEEK);

        // Ordered Sunday first like the English table, so the same nwk - 1 index applies.
        String weekName[] = {
            "\u661f\u671f\u65e5",
            "\u661f\u671f\u4e00",
            "\u661f\u671f\u4e8c",
            "\u661f\u671f\u4e09",
            "\u661f\u671f\u56db",
            "\u661f\u671f\u4e94",
            "\u661f\u671f\u516d"
        };

        strName = weekName[nwk - 1];

        return strName;
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * @param calendar the calendar to set
     */
    public void setCalendar(Calendar calendar) {
        // Replaces the wrapped calendar; every later getter, setter and add works on the new
        // object.
        this.calendar = calendar;
    }

    public void setDay(int day) {
        // Calendar is lenient by default, so an out-of-range day rolls over into the next month.
        calendar.set(Calendar.DATE, day);
    }

    public void setHour(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
    }

    public void setMinute(int minute) {
        calendar.set(Calendar.MINUTE, minute);
    }

    public void setMonth(int month) {
        // Converts the one-based month to Calendar's zero-based MONTH, for example 1 becomes 0.
        int index = month - 1;
        calendar.set(Calendar.MONTH, index);
    }

    public void setSecond(int second) {
        calendar.set(Calendar.SECOND, second);
    }

    public void setYear(int year) {
        calendar.set(Calendar.YEAR, year);
    }
}
