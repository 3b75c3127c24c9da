/*
 * Formats, parses and compares date-time strings for display. Most methods parse ISO-style text
 * with Joda DateTime and print it in a fixed pattern, while a few use java.util Calendar and
 * SimpleDateFormat for day offsets, weekdays and the current time. The relative "time tip" methods
 * compare a parsed instant with now against day, hour and minute cut-offs, and fall back to the
 * absolute formatters below those cut-offs. A static flag, set once through
 * setDateSeparator2Slash, switches the separators used by the DateTime-based date formatters. The
 * language mode from the app configuration picks Chinese or English text for the short forms, and
 * StringData and StringData1 write their pieces into shared static fields.
 */
package com.welbelia.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.LanguageHelper;
import com.newworld.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public class Helper_Date {

    /**
     * Read by the two separator getters. It is false by default, and nothing shown resets it once
     * it is true.
     */
    private static boolean sDateSeparator2Slash = false;

    /**
     * Returns true unless date_1 is earlier than date_2 by a whole day or more. Both strings must
     * be "yyyy-MM-dd HH:mm:ss" with a space or 'T' between date and time, and a parse failure
     * throws. Division truncates toward zero, so date_1 five hours before date_2 gives days 0 and
     * still returns true.
     */
    public static Boolean DateCompare(String date_1, String date_2) throws Exception {
        // Replacing 'T' lets ISO-style text match the space-separated pattern below.
        date_1 = date_1.replace("T", " ");
        date_2 = date_2.replace("T", " ");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//小写的mm表示的是分钟
        Date date1 = simpleDateFormat.parse(date_1);
        Date date2 = simpleDateFormat.parse(date_2);

        long diff = date1.getTime() - date2.getTime();
        long days = diff / (1000 * 60 * 60 * 24);

        if (days >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prints a Chinese year-month-day string. When the text cannot be parsed, the error is logged
     * and the input comes back unchanged.
     */
    public static String DateTransform_ToChiDate_1(String str) {
        String dateChi = str;
        try {
            dateChi = new DateTime(str).toString("yyyy年MM月dd日");
        } catch (Exception e) {
            L.e(e);
        }

        return dateChi;
    }

    /**
     * Same fallback as above, with hours and minutes added in 24-hour form.
     */
    public static String DateTransform_ToChiDate_2(String str) {
        String dateChi = str;
        try {
            dateChi = new DateTime(str).toString("yyyy年MM月dd日 HH:mm");
        } catch (Exception e) {
            L.e(e);
        }

        return dateChi;
    }

    /**
     * There is no catch here, so unparseable text throws from the DateTime constructor.
     */
    public static String DateTransform_ToChiDate_MD(String str) {
        String dateChi = new DateTime(str).toString("MM月dd日");
        return dateChi;
    }

    /**
     * Returns the day of month zero-padded to two digits, so the 5th gives "05".
     */
    public static String DateTransform_ToDay(String str) {
        String day = new DateTime(str).toString("dd");
        return day;
    }

    public static String DateTransform_ToMonth(String str) {
        String month = new DateTime(str).toString("MM");
        return month;
    }

    /**
     * Prints the same numeric "MM" pattern as DateTransform_ToMonth, not a month name.
     */
    public static String DateTransform_ToMonth_En(String str) {
        String month = new DateTime(str).toString("MM");
        return month;
    }

    /**
     * Each string is parsed on its own and only its clock time is kept, joined by a hyphen, as in
     * "09:00-10:30".
     */
    public static String DateTransform_ToStartEndStr(String str, String endstr) {
        String result = new DateTime(str).toString("HH:mm") + "-" + new DateTime(endstr).toString("HH:mm");

        return result;
    }

    /**
     * Between one and two days old gives "MM-dd". Between an hour and a day gives whole hours, so
     * 5 h 40 min prints 5. Between a minute and an hour gives whole minutes, and the last minute
     * or any future instant gives the fixed one-minute label. Older instants within a year give
     * "MM-dd". Parse errors, and instants a year or more old, return null.
     */
    public static String generateTimeTip4Style_of_time_001(String str) {//仅到日
        String result = null;
        try {
            DateTime now = DateTime.now();
            DateTime t = new DateTime(str);
            // aDayAgo is two days back, and the whole first branch handles only instants after it.
            AbstractInstant aDayAgo = now.plusDays(-2);
            if (aDayAgo.isBefore(t)) {
                AbstractInstant majorDay = now.plusDays(-1);
                if (aDayAgo.isBefore(t) && majorDay.isAfter(t)) {
                    return new DateTime(str).toString("MM-dd");
                }

                AbstractInstant aHourAgo = now.plusHours(-1);
                if (majorDay.isBefore(t) && aHourAgo.isAfter(t)) {
                    // Integer division truncates, so 1 h 59 min gives 1.
                    long abs = Math.abs(((now.getMillis() - t.getMillis()) / 1000 / 3600));
                    return abs + "小时前";
                }
                AbstractInstant aMinuAgo = now.plusMinutes(-1);
                if (aHourAgo.isBefore(t) && aMinuAgo.isAfter(t)) {
                    // Whole minutes, which fall between 1 and 59 in this branch.
                    long abs = Math.abs(((now.getMillis() - t.getMillis()) / 1000 / 60));
                    return abs + "分钟前";
                }
                if (aMinuAgo.isBefore(t)) {
                    return "1分钟前";
                }
            } else {
                // aMouthAgo holds the instant one year back. Once the first test fails, the second
                // can match only an instant exactly two days back, which is printed through
                // Date_Transform.
                AbstractInstant aMouthAgo = now.plusYears(-1);
                if (aDayAgo.isAfter(t) && aMouthAgo.isBefore(t)) {
                    result = new DateTime(str).toString("MM-dd");
                    return result;
                }
                if (aMouthAgo.isBefore(t)) {
                    result = Date_Transform(str);
                    return result;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Instants within the last year print as "MM-dd HH:mm", and older ones as "yyyy-MM-dd HH:mm"
     * through Date_Transform_ToDateTime. There is no catch, so unparseable text throws to the
     * caller.
     */
    public static String generateTimeTip4Style_of_time_002(String str) {
        String result = null;
        DateTime now = DateTime.now();
        DateTime t = new DateTime(str);
        if (now.plusYears(-1).isBefore(t)) {
            result = new DateTime(str).toString("MM-dd HH:mm");

        } else {

            result = Date_Transform_ToDateTime(str);

        }
        return result;

    }

    /**
     * Uses the same cut-offs as generateTimeTip4Style_of_time_001, but the day-old cases keep the
     * clock time as "MM-dd HH:mm". The exact two-day boundary prints "yyyy-MM-dd HH:mm". Parse
     * errors and instants a year or more old return null.
     */
    public static String generateTimeTip4Style_of_time_003(String str) {
        String result = null;
        try {
            DateTime now = DateTime.now();
            DateTime t = new DateTime(str);
            AbstractInstant aDayAgo = now.plusDays(-2);
            if (aDayAgo.isBefore(t)) {
                AbstractInstant majorDay = now.plusDays(-1);
                if (aDayAgo.isBefore(t) && majorDay.isAfter(t)) {
                    return new DateTime(str).toString("MM-dd HH:mm");
                }

                AbstractInstant aHourAgo = now.plusHours(-1);
                if (majorDay.isBefore(t) && aHourAgo.isAfter(t)) {
                    long abs = Math.abs(((now.getMillis() - t.getMillis()) / 1000 / 3600));
                    return abs + "小时前";
                }
                AbstractInstant aMinuAgo = now.plusMinutes(-1);
                if (aHourAgo.isBefore(t) && aMinuAgo.isAfter(t)) {
                    long abs = Math.abs(((now.getMillis() - t.getMillis()) / 1000 / 60));
                    return abs + "分钟前";
                }
                if (aMinuAgo.isBefore(t)) {
                    return "1分钟前";
                }
            } else {
                AbstractInstant aMouthAgo = now.plusYears(-1);
                if (aDayAgo.isAfter(t) && aMouthAgo.isBefore(t)) {
                    result = new DateTime(str).toString("MM-dd HH:mm");
                    return result;
                }
                if (aMouthAgo.isBefore(t)) {
                    result = Date_Transform_ToDateTime(str);
                    return result;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Uses a three-day window and string resources from mContext. Between one and three days old
     * prints the truncated day count with the one-day or more-days text: 36 hours gives 1, and 60
     * hours gives 2. Anything newer, future included, gives the today text, and three or more days
     * old prints "yyyy-MM-dd".
     */
    public static String generateTimeTip4Style_of_time_004(Context mContext, String str) {
        String result = null;
        try {
            DateTime now = DateTime.now();
            DateTime t = new DateTime(str);
            AbstractInstant aDayAgo = now.plusDays(-3);
            if (aDayAgo.isBefore(t)) {
                AbstractInstant majorDay = now.plusDays(-1);
                if (aDayAgo.isBefore(t) && majorDay.isAfter(t)) {
                    long abs = Math.abs(((now.getMillis() - t.getMillis()) / 1000 / 3600 / 24));
                    String number = abs + "";
                    if (abs == 1) {
                        return number + " " + mContext.getResources().getString(R.string.utils_text_one_day_ago);
                    } else {
                        return number + " " + mContext.getResources().getString(R.string.utils_text_more_day_ago);
                    }

                }

                AbstractInstant aHourAgo = now.plusHours(-1);
                // The branch and the fall-through return the same today resource, so every instant
                // under a day old ends here.
                if (majorDay.isBefore(t) && aHourAgo.isAfter(t)) {

                    return mContext.getResources().getString(R.string.utils_text_my_today);
                }


                return mContext.getResources().getString(R.string.utils_text_my_today);


            } else {

                result = new DateTime(str).toString("yyyy-MM-dd");
                return result;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Returns "MM-dd", or the input unchanged when it cannot be parsed.
     */
    public static String generateTimeTipMonth8Day(String str) {
        DateTime t = null;
        try {
            t = new DateTime(str);

        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
        String s = t.toString("MM-dd");
        return s;

    }

    /**
     * Logs and returns the input unchanged on a parse failure. The output always uses hyphens,
     * whatever the separator flag says.
     */
    public static String Date_Transform(String str) {
        String time_str;


        try {
            DateTime t = new DateTime(str);
            time_str = t.toString("yyyy-MM-dd");
        } catch (Exception e) {
            L.e(e);
            time_str = str;
        }

        return time_str;
    }

    /**
     * Prints a dotted date with no catch, so a parse failure propagates.
     */
    public static String Date_Transform_Point(String str) {
        String time_str;
        DateTime t = new DateTime(str);
        time_str = t.toString("yyyy.MM.dd");

        return time_str;
    }

    /**
     * Prints a slash-separated date with the same log-and-return-input fallback as Date_Transform.
     */
    public static String Date_Transform_SlashDate(String str) {
        String time_str;


        try {
            DateTime t = new DateTime(str);
            time_str = t.toString("yyyy/MM/dd");
        } catch (Exception e) {
            L.e(e);
            time_str = str;
        }

        return time_str;
    }

    /**
     * Prints the clock time only, and throws on unparseable text.
     */
    public static String Date_Transform_ToTime(String str) {
        String time_str;

        DateTime t = new DateTime(str);
        time_str = t.toString("HH:mm");

        return time_str;
    }

    /**
     * Empty input, null and the literal text "null" all map to an empty string before any parsing.
     * Otherwise a parse failure is logged and the input is returned unchanged.
     */
    public static String Date_Transform_ToDateTimeSeconds(String str) {
        String time_str;
        if (str == null || TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.equals("null")) {
            return "";
        }
        try {
            DateTime t = new DateTime(str);

            time_str = t.toString("yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            L.e(e);
            time_str = str;
        }


        return time_str;
    }
    /**
     * Same guards and fallback at minute precision; the tip formatters use this for old instants.
     */
    public static String Date_Transform_ToDateTime(String str) {
        String time_str;
        if (str == null || TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.equals("null")) {
            return "";
        }
        try {
            DateTime t = new DateTime(str);

            time_str = t.toString("yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            L.e(e);
            time_str = str;
        }


        return time_str;
    }
    /**
     * Same guards, with a slash date and minutes; the separator flag is not consulted.
     */
    public static String Date_Transform_ToSlashDateTime(String str) {
        String time_str;
        if (str == null || TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.equals("null")) {
            return "";
        }
        try {
            DateTime t = new DateTime(str);
            time_str = t.toString("yyyy/MM/dd HH:mm");


        } catch (Exception e) {
            L.e(e);
            time_str = str;
        }


        return time_str;
    }
    /**
     * Current year in the device's default time zone.
     */
    public static String Date_Transform_Year() {
        String time_str;

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        time_str = df.format(date);

        return time_str;
    }

    /**
     * Current local time as an ISO-style string without zone or milliseconds.
     */
    public static String Date_Transform_sys() {
        String time_str;

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        time_str = df.format(date);

        return time_str;
    }

    /**
     * Scratch fields that StringData and StringData1 overwrite on every call. mYear is public, so
     * callers can read the year of the last computed day.
     */
    public static String mYear;
    private static String mMonth;
    private static String mDay;
    private static String mWay;

    ///获取日期和星期
    ///@param Day 0表示当前日期,-1表示前一日...;1.2.3表示后一日...以此类推
    ///@return 日期和星期
    public static String StringData(int Day) {
        // Takes the default calendar and then switches its zone, so the fields below are read as
        // UTC+8 wall time. The offset Day is then added to that day.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // The calendar is lenient by default, so stepping past a month end rolls over. Day 31 plus
        // 1 in a 31-day month becomes day 1 of the next month, and negative offsets roll back the
        // same way.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + Day);
        mYear = String.valueOf(c.get(Calendar.YEAR));
        // The month is zero-padded to two digits but the day below is not, so March 5th gives "03"
        // and "5".
        if (c.get(Calendar.MONTH) + 1 < 10) {
            mMonth = "0" + String.valueOf(c.get(Calendar.MONTH) + 1);
        } else {
            mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        }

        mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // Calendar numbers weekdays from 1 for Sunday to 7 for Saturday, and each number is mapped
        // to its Chinese weekday character.
        mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "日";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        // The result is month, day, a literal 'T', then "星期" followed by the weekday character.
        return mMonth + "月" + mDay + "日" + "T" + "星期" + mWay;
    }

    ///获取日期
    ///@param Day 0表示当前日期,-1表示前一日...;1.2.3表示后一日...以此类推
    ///@return yyyy-MM-d 格式的日期
    public static String StringData1(int Day) {
        // Same offset and zone logic as StringData. The weekday is still computed into mWay but is
        // not part of the result.
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        c.set(Calendar.DATE, c.get(Calendar.DATE) + Day);
        mYear = String.valueOf(c.get(Calendar.YEAR));
        if (c.get(Calendar.MONTH) + 1 < 10) {
            mMonth = "0" + String.valueOf(c.get(Calendar.MONTH) + 1);
        } else {
            mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        }

        mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "日";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        // The day is not padded, so the 5th of March gives "yyyy-03-5" with the real year.
        return mYear + "-" + mMonth + "-" + mDay;
    }

    /**
     * On a parse failure the stack trace is printed and the current date-time from the initial new
     * Date() is returned.
     */
    public static Date getDateFromString(String date) {
        Date dateFrom = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dateFrom = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFrom;
    }

    /**
     * Null, empty or unparseable text yields the current time. Parsed text carries only hours and
     * minutes, so the resulting Date falls on the epoch day in the default zone.
     */
    public static Date getTimeFromString(String time) {
        Date timeFrom = new Date();
        if (!TextUtils.isEmpty(time)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            try {
                timeFrom = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return timeFrom;
    }

    /**
     * Returns the number of calendar days from today to the given day. Tomorrow at any hour gives
     * 1, earlier today gives 0, and yesterday gives -1. Input must be "yyyy-MM-dd HH:mm:ss" with a
     * space or 'T'.
     */
    public static int getGapCount(String startTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        try {
            startDate = format.parse(startTime.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar date = Calendar.getInstance();
        date.setTime(startDate);

        //把时分秒归零,这样就不会影响计算结果
        date.set(Calendar.HOUR_OF_DAY, 0 );
        date.set(Calendar.MINUTE, 0 );
        date.set(Calendar.SECOND, 0 );
        date.set(Calendar.MILLISECOND, 0 );

        //获取当前系统时间
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        //把时分秒归零,这样就不会影响计算结果
        today.set(Calendar.HOUR_OF_DAY, 0 );
        today.set(Calendar.MINUTE, 0 );
        today.set(Calendar.SECOND, 0 );
        today.set(Calendar.MILLISECOND, 0 );

        // Both calendars sit at local midnight, so the gap is a whole number of days. The
        // exception is a daylight-saving change, where a 23- or 25-hour day gives about 0.96 or
        // 1.04 and rounding restores 1.
        return (int) Math.round((date.getTime().getTime() - today.getTime().getTime()) / (1000.0 * 3600 * 24));
    }

    /**
     * Returns the weekday label for "yyyy-MM-dd" text, or an empty string when parsing fails.
     * SimpleDateFormat.parse(String) ignores text after the date, so a trailing time is accepted.
     */
    public static String getWeek(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String str = "";
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return str;
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one of these tests
        // matches.
        if (cal.get(Calendar.DAY_OF_WEEK) == 2)
            str = str + "一";
        if (cal.get(Calendar.DAY_OF_WEEK) == 3)
            str = str + "二";
        if (cal.get(Calendar.DAY_OF_WEEK) == 4)
            str = str + "三";
        if (cal.get(Calendar.DAY_OF_WEEK) == 5)
            str = str + "四";
        if (cal.get(Calendar.DAY_OF_WEEK) == 6)
            str = str + "五";
        if (cal.get(Calendar.DAY_OF_WEEK) == 7)
            str = str + "六";
        if (cal.get(Calendar.DAY_OF_WEEK) == 1)
            str = str + "日";
        return "星期" + str;
    }

    /**
     * Hyphen by default, and a slash after setDateSeparator2Slash.
     */
    @NonNull
    private static String getDateSeparatorString() {
        return sDateSeparator2Slash ? "/" : "-";
    }

    /**
     * The range joiner follows the same flag: " ~ " by default and " - " in slash mode.
     */
    @NonNull
    private static String getDateTimeSeparatorString() {
        return sDateSeparator2Slash ? " - " : " ~ ";
    }

    /**
     * Get a String in "yyyy-MM-dd" (or "yyyy/MM/dd") format.
     */
    public static String getDateText(DateTime dateTime) {
        return getYyyyMMddText(dateTime);
    }

    /**
     * @return start and end date time joined by the date time separator
     */
    public static String getDateTimeRange(DateTime start, DateTime end) {
        // Each end goes through getDateTimeText separately, so a range spanning years can mix the
        // short and full forms.
        return getDateTimeText(start) + getDateTimeSeparatorString()
                + getDateTimeText(end);
    }

    /**
     * Convert DateTime to string according to current language mode.
     */
    public static String getDateTimeText(DateTime dateTime) {
        // Same-year dates drop the year, giving Chinese "MM月dd日 HH:mm" or English such as "Mar.5
        // 14:30". The Chinese text fills the first two choices and the English the last two. Other
        // years print the full separator-aware date and time.
        DateTime currentYear = DateTime.now();
        if (currentYear.getYear() == dateTime.getYear()) {
            String chineseDate = dateTime.toString("MM月dd日 HH:mm");
            // The day comes from getDayOfMonth, so unlike the Chinese form it is not zero-padded.
            String englishDate = dateTime.toString("MMM.", Locale.ENGLISH)
                    + dateTime.getDayOfMonth() + dateTime.toString(" HH:mm", Locale.ENGLISH);
            return LanguageHelper.chooseContentAccordingToLanguageMode(BaseAppConfiguration.getInstance().getLanguageMode(),
                    chineseDate, chineseDate, englishDate, englishDate);
        } else {
            return getYyyyMMddHHmmText(dateTime);
        }
    }

    /**
     * Get the English ordinal suffix for the given day of month.
     */
    public static String getDayOfMonthSuffix(int dayOfMonth) {
        // 11, 12 and 13 take "th" before the last-digit rule applies, so 12 gives "th" while 22
        // gives "nd" and 23 gives "rd".
        if (dayOfMonth >= 11 && dayOfMonth <= 13) {
            return "th";
        }
        switch (dayOfMonth % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Get a String in "yyyy-mm-dd(EEE)" format. The day name language mode
     * follows app configuration.
     */
    public static String getYyyyMMddEEEEText(DateTime dateTime) {
        // The language mode value is passed as the formatter's locale, so the weekday abbreviation
        // follows it. The separator flag is not used here.
        return dateTime.toString("yyyy-MM-dd(EEE)", BaseAppConfiguration.getInstance().getLanguageMode());
    }

    /**
     * Get a String in "yyyy-MM-dd HH:mm" format.
     */
    public static String getYyyyMMddHHmmText(DateTime dateTime) {
        // Prints "yyyy-MM-dd HH:mm" while the flag is off and "yyyy/MM/dd HH:mm" after the switch.
        String dateSeperator = getDateSeparatorString();
        return dateTime.toString("yyyy" + dateSeperator + "MM" + dateSeperator
                + "dd HH:mm");
    }

    /**
     * Date-only counterpart, also reached through getDateText and the other-year case of
     * getShortDateText.
     */
    public static String getYyyyMMddText(DateTime dateTime) {
        String dateSeperator = getDateSeparatorString();
        return dateTime.toString("yyyy" + dateSeperator + "MM" + dateSeperator + "dd");
    }

    /**
     * Same-year dates become Chinese "MM月dd日" or an English ordinal form such as "5th Mar.", built
     * from the day and its suffix. Other years fall back to getYyyyMMddText.
     */
    public static String getShortDateText(DateTime dateTime) {
        DateTime currentYear = DateTime.now();
        if (currentYear.getYear() == dateTime.getYear()) {
            String chineseDate = dateTime.toString("MM月dd日");
            String endglishDate = dateTime.toString(" MMM.", Locale.ENGLISH);
            int dayOfMonth = dateTime.getDayOfMonth();
            String englishDate = dayOfMonth + getDayOfMonthSuffix(dayOfMonth) + endglishDate;
            return LanguageHelper.chooseContentAccordingToLanguageMode(BaseAppConfiguration.getInstance()
                            .getLanguageMode(),
                    chineseDate, chineseDate, englishDate, englishDate);
        } else {
            return getYyyyMMddText(dateTime);
        }
    }

    /**
     * 获取系统时间（当前时间） 格式：yyyy-MM-ddTHH:mm:ss
     */
    public static String getSystemCurrentDateTime() {
        // Formats now in the default zone, then swaps the space for 'T', giving
        // "yyyy-MM-ddTHH:mm:ss" with no zone offset.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
        new DateTime(2015, 10, 30, 0, 0, 0, 0);

        return df.format(new Date()).replace(' ', 'T');
    }

    /**
     * Always joined with " - ", whatever the separator flag says.
     */
    public static String getTimeRange(DateTime begin, DateTime end) {
        return begin.toString("HH:mm") + " - " + end.toString("HH:mm");
    }


    /**
     * A one-way switch: nothing shown sets the flag back. Because the field is static, it affects
     * every later call in the process.
     */
    public static void setDateSeparator2Slash() {
        sDateSeparator2Slash = true;
    }
}
