/*
 * Time formatting helpers: relative "ago" labels, calendar-based labels for today, yesterday and
 * earlier dates, h:mm′ss″ durations, and the local midnight of a timestamp. getFormatTimeStyle
 * uses that midnight as today's reference. Labels for older dates are delegated to DateUtils
 * formatters.
 */
package com.velnevia.lib.base.utils;

import java.util.Calendar;
import java.util.Date;

/**时间操作工具
 */
public class TimeUtil {

    public static long getOneDayTime() {
        // The result is 86,400,000 ms, which still fits in int before widening to long.
        return 24 * 60 * 60 * 1000;
    }

    public static String getDynamicFormatTimeStyle(long time) {
		/*
         * 当前时间跟动态时间计算出的相差时间。
		 */
        long diff = System.currentTimeMillis() - time;
        // Thresholds are inclusive and checked from smallest up: a 90-minute gap of 5,400,000 ms
        // passes the hour check and gives 5,400,000 / 3,600,000 = 1 hour. A future time gives a
        // negative diff and so the "just now" label.
        if (diff <= 1000 * 60L) {
            return "刚刚";
        } else if (diff <= 1000 * 60L * 60L) {
            return (int) (diff / ((long) 1000 * (long) 60)) + "分钟前";
        } else if (diff <= getOneDayTime()) {
            return (int) (diff / ((long) 60 * (long) 1000 * (long) 60)) + "小时前";
        } else if (diff <= (getOneDayTime() * 31)) {
            return (int) (diff / ((long) 24 * (long) 60 * (long) 1000 * (long) 60)) + "天前";
        } else {
            return DateUtils.getFormatedDate(time, DateUtils.formaterYMDChinese, "");
        }
    }

    /**
     * 获取格式化的时间
     *
     * @param time
     * @param isShortDate
     * @return
     */
    public static String getFormatTimeStyle(long time, boolean isShortDate) {
        long currentDate = getDayBeginTime(System.currentTimeMillis());
        Date curDate = new Date(currentDate);// 今天零点
        Date messageDate = new Date(time);
        String rdata = "";

        Calendar cal = Calendar.getInstance();
        cal.setTime(messageDate);
        int messageYear = cal.get(Calendar.YEAR);
        int messageMonth = (cal.get(Calendar.MONTH) + 1);
        int messageDay = cal.get(Calendar.DATE);
        cal.setTime(curDate);

        int year = cal.get(Calendar.YEAR);
        int month = (cal.get(Calendar.MONTH) + 1);
        int day = cal.get(Calendar.DATE);
        String timePrefix = "";
        if (isShortDate) {
            timePrefix = "  " + DateUtils.getFormatedDataHM(time);
        }
        // Today is judged by calendar year, month and day in the default time zone, not by a
        // 24-hour window.
        if (messageYear == year && messageMonth == month
                && messageDay == day) {//当前天
            rdata = DateUtils.getFormatedDataHM(time);
        } else if (messageYear == year && messageMonth == month ) {//本月
            // Yesterday is found only within the same month, so a message on the last day of the
            // previous month falls to the month-day branch.
            int dayNum = day - messageDay;
            if(dayNum == 1){
                rdata = "昨天" + timePrefix;
            }else if(dayNum == 2){
                rdata = "前天" + timePrefix;
            }else{
                rdata = DateUtils.getFormatedDateMDChinese(time) + timePrefix;
            }
        } else if (messageYear == year) {//当前年
            rdata = DateUtils.getFormatedDateMDChinese(time) + timePrefix;
        } else {//其它
            rdata = DateUtils.getFormatedDateYMDChinese(time) + timePrefix;
        }
        return rdata;
    }
    public static String getFormatedTime(long time) {
        // Example: 3,725,000 ms is 3725 s, giving hour 1, minute 2, second 5 and the text
        // "1:02′05″". Hours are not padded, and a zero minute is omitted.
        int temp = (int) (time / 1000);
        int hour = temp / 3600;

        temp = temp - hour * 3600;
        int minute = temp / 60;
        int second = temp - minute * 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (hour > 0) {
            stringBuilder.append(hour + ":");
        }
        if (minute > 0) {
            stringBuilder.append(String.format("%02d", minute) + "′");
        }
        stringBuilder.append(String.format("%02d", second) + "″");
        return stringBuilder.toString();
    }

    public static long getDayBeginTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Clearing before setting the date leaves hour, minute, second and millisecond at zero, so
        // the result is local midnight of that day.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime().getTime();
    }

}
