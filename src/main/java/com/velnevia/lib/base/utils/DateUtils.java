/*
 * Formats epoch-millisecond times into text and parses text back into Date, mostly through shared
 * static SimpleDateFormat instances. DateDetail splits one moment into numeric year-to-second
 * fields by formatting and then splitting. Each formatter uses the default locale and time zone it
 * was created with, so output follows the device settings.
 */
package com.velnevia.lib.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * A single M leaves the month unpadded, so March formats as "3月"; the MM patterns below pad it
     * to "03".
     */
    public static final SimpleDateFormat formaterM = new SimpleDateFormat("M月");
    public static final SimpleDateFormat formaterM1 = new SimpleDateFormat("MM");
    public static final SimpleDateFormat formaterY = new SimpleDateFormat("yyyy");
    public static final SimpleDateFormat formaterYMChinese = new SimpleDateFormat("yyyy年MM月");
    public static final SimpleDateFormat formaterYM = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat formaterYM1 = new SimpleDateFormat("yyyy.MM");

    public static final SimpleDateFormat formaterMD = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat formaterYMD = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat formaterMD1 = new SimpleDateFormat("MM.dd");
    public static final SimpleDateFormat formaterYMD1 = new SimpleDateFormat("yyyy.MM.dd");

    public static final SimpleDateFormat formaterYMD2 = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat formaterYMD3 = new SimpleDateFormat("yyyyMMdd");

    /**
     * Hour-stamped pattern with dashes only, usable inside names where spaces or colons are
     * unwanted.
     */
    public static final SimpleDateFormat formaterYMDH = new SimpleDateFormat("yyyy-MM-dd-HH");
    public static final SimpleDateFormat formaterYMDChinese = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat formaterMDChinese = new SimpleDateFormat("MM月dd日");
    public static final SimpleDateFormat formaterYMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final SimpleDateFormat formaterYMDHM = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static final SimpleDateFormat formaterYMDHM1 = new SimpleDateFormat("yyyy-MM-dd-HH-mm");

    public static final SimpleDateFormat formaterYMDHMSChinese = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");

    public static final SimpleDateFormat formaterMDHMS = new SimpleDateFormat("MM月dd日 HH:mm:ss");

    /**
     * Uses a two-digit year, unlike the yyyy patterns.
     */
    public static final SimpleDateFormat formaterYMDHMS1 = new SimpleDateFormat("yy年MM月dd日 HH:mm:ss");

    public static final SimpleDateFormat formaterYMDHMS2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    public static final SimpleDateFormat formaterMDHMChinese = new SimpleDateFormat("MM月dd日 HH:mm");

    public static final SimpleDateFormat formaterYMDHMChinese = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");


    /**
     * HH is the 0 to 23 hour, so afternoon times read 13 or later; none of these patterns carries
     * an AM/PM marker.
     */
    public static final SimpleDateFormat formaterHM = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat formaterHMTts = new SimpleDateFormat("HH点mm分");
    public static final SimpleDateFormat formaterHMT = new SimpleDateFormat("HH小时mm分钟");
    public static final SimpleDateFormat formaterHMS = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat formaterHMSChinese = new SimpleDateFormat("HH小时 mm分 ss秒");
    public static final SimpleDateFormat formaterMDHMSChinese = new SimpleDateFormat("MM月dd日 HH小时 mm分 ss秒");
    public static final SimpleDateFormat formaterMDHMChineseNew = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * The quoted T is written literally between the date and time parts.
     */
    public static final SimpleDateFormat formaterYMDTHMS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");


    /**
     * Shows hour and minute only, so 9:05 in the evening gives "21:05".
     */
    public static String getFormatedDataHM(long dateTime) {
        return DateUtils.getFormatedDate(dateTime, DateUtils.formaterHM, "");
    }

    /**
     * 格式化日期
     *
     * @param dateTiem
     * @param pattern
     * @param defaultVal
     * @return
     */
    public static String getFormatedDate(long dateTiem, String pattern, String defaultVal) {
        // Builds a new formatter on each call. An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat formater = new SimpleDateFormat(pattern);
        return formater.format(new Date(dateTiem));
    }

    /**
     * 格式化日期
     *
     * @param dateTime
     * @param formater
     * @param defaultVal
     * @return
     */
    public static String getFormatedDate(long dateTime, SimpleDateFormat formater, String defaultVal) {
        // Reuses the formatter the caller passes in, and reads dateTime as milliseconds since the
        // Unix epoch.
        return formater.format(new Date(dateTime));
    }


    /**
     * 把字符串转换成日期
     *
     * @param dateStr
     * @return
     */
    public static Date getDate(String dateStr, String pattern) {
        // Returns null at once when StringUtils.isEmpty accepts dateStr.
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        }
        Date date = null;
        try {
            // Falls back to the "yyyy-MM-dd HH:mm:ss" formatter when StringUtils.isEmpty holds for
            // pattern.
            SimpleDateFormat formater = StringUtils.isEmpty(pattern) ? formaterYMDHMS : new SimpleDateFormat(pattern);
            date = formater.parse(dateStr);
        } catch (ParseException e) {
            // A parse failure is printed, and null is returned. Parsing starts at the beginning of
            // the text and may ignore trailing characters after a match.
            e.printStackTrace();
        }
        return date;
    }

    public static String getFormatedDateMDChinese(long time) {
        return DateUtils.getFormatedDate(time, DateUtils.formaterMDChinese, "");
    }

    public static String getFormatedDateYMDChinese(long datetime) {
        SimpleDateFormat format = DateUtils.formaterYMDChinese;
        return DateUtils.getFormatedDate(datetime, format, "");
    }

    public static String getFormatedDateYMD(long datetime) {
        SimpleDateFormat format = DateUtils.formaterYMD;
        return DateUtils.getFormatedDate(datetime, format, "");
    }

    /**
     * Thin wrapper; all the work is in DateDetail.parse.
     */
    public static DateDetail getDateDetail(long dateTime) {
        return DateDetail.parse(dateTime);
    }

    /**
     * Numeric fields of one moment in the default time zone. The month is 1-based, as formatted,
     * so March is 3.
     */
    public static class DateDetail {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
        public int seconds;

        public DateDetail(int year, int month, int day, int hour, int minute, int seconds) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            this.seconds = seconds;
        }

        public static DateDetail parse(long dateTime) {
            // Underscores separate every field, so a single split below recovers exactly six
            // parts.
            String date = DateUtils.getFormatedDate(dateTime, "yyyy_MM_dd_HH_mm_ss", "");
            if (date.equals("")) {
                return new DateDetail(0, 0, 0, 0, 0, 0);
            }
            String[] items = date.split("_");
            // Integer.parseInt drops leading zeros, so a minute field "05" becomes 5. Indexes
            // follow the pattern order: year, month, day, hour, minute, second.
            return new DateDetail(Integer.parseInt(items[0]), Integer.parseInt(items[1]),
                    Integer.parseInt(items[2]), Integer.parseInt(items[3]),
                    Integer.parseInt(items[4]), Integer.parseInt(items[5]));
        }
    }
}
