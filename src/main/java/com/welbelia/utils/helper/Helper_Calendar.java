/*
 * Adds events with a one-day reminder to the device calendar, and deletes them, through the
 * calendar ContentProvider. insertEventToCalendar picks the first calendar the provider returns
 * and passes the times to insertCalendarEvent. That method turns "yyyy-MM-dd HH:mm" strings into
 * epoch milliseconds with getMillionSeconds. insertEventToCalendar then attaches a reminder row to
 * the new event. deleteEvent removes an event by its numeric id, such as the eventID passed on
 * insert.
 */
package com.welbelia.utils.helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.welbelia.utils.resource.L;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Helper_Calendar {
    public static void deleteEvent(Context context, String calID) {
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        Uri deleteUri = null;
        try {
            // A non-numeric id makes parseLong throw, and that or any provider failure is caught
            // here.
            deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(calID));
            int rows = context.getContentResolver().delete(deleteUri, null, null);
            L.i(Helper_Calendar.class.getSimpleName(), "Rows deleted: " + rows);
        } catch (Exception e) {
            L.e(e);
        }
    }
    /**
     * 将格式为2000-01-01 12:00的日期转换为millions second，单位：毫秒，用于插入日历
     */
    private static long getMillionSeconds(String dateTime, Calendar c) {
        int ye, mo, da, ho, mi;
        String year, month, day, hour, mins;
        // Fields are cut at fixed positions, so the input must match "yyyy-MM-dd HH:mm" exactly;
        // "2000-01-01 12:00" yields year 2000, month "1", day "1", hour "12" and minute "0".
        year = dateTime.substring(0, 4);
        month = removeZero(dateTime.substring(5, 7));
        day = removeZero(dateTime.substring(8, 10));
        hour = removeZero(dateTime.substring(11, 13));
        mins = removeZero(dateTime.substring(14, 16));
        ye = Integer.parseInt(year);
        // Calendar months are zero-based, so month 1 becomes 0 (JANUARY).
        mo = Integer.parseInt(month) - 1;
        da = Integer.parseInt(day);
        ho = Integer.parseInt(hour);
        mi = Integer.parseInt(mins);
        // The fields are read in the device's default time zone; seconds and milliseconds are
        // reset to zero.
        c.set(ye, mo, da, ho, mi, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date date = c.getTime();
        return date.getTime();
    }

    /**
     * 插入日历事件
     *
     * @param context 上下文
     * @param begin   起始时间
     * @param end     结束时间
     * @param title   事件标题
     * @param eventID 事件ID
     * @param url     事件URI
     * @param calID   日历id
     */
    private static Uri insertCalendarEvent(Context context, String begin, String end, String title, String eventID, String url, String calID, ContentResolver cr) {
        ContentValues values = new ContentValues();
        try {
            // The caller's eventID becomes the row id when it parses as a long; otherwise the key
            // is left out and the provider assigns one.
            values.put(CalendarContract.Events._ID, Long.valueOf(eventID));
        } catch (Exception e) {
            L.e(e);
        }
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.CALENDAR_ID, calID);
        Calendar mCalendar = Calendar.getInstance();
        // One Calendar serves both the start and end times because each call resets year through
        // millisecond.
        long start = getMillionSeconds(begin, mCalendar);
        values.put(CalendarContract.Events.DTSTART, start);
        // Without an end time no DTEND is written.
        if (end != null) {
            long end_mills = getMillionSeconds(end, mCalendar);
            values.put(CalendarContract.Events.DTEND, end_mills);
        }
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // Returns the new event's content Uri, or null when the provider rejects the insert.
        Uri uri = cr.insert(Uri.parse(url), values);
        return uri;
    }

    /**
     * 插入日历事件并添加提醒
     *
     * @param context     上下文
     * @param dateTime    事件发生时间
     * @param endDateTime 事件结束时间
     * @param eventName   事件名称
     * @param eventID     事件ID
     * @return 插入日历是否成功
     */
    public static boolean insertEventToCalendar(Context context, String dateTime, String endDateTime, String eventName, String eventID) {
        ContentResolver cr = context.getContentResolver();
        // Queries all calendars with no filter and uses whichever row comes first.
        Uri calenderUri = Uri.parse("content://com.android.calendar/calendars");
        Cursor userCursor = cr.query(calenderUri, null, null, null, null);
        if (null == userCursor) {
            return false;
        }

        if (userCursor.getCount() > 0) {
            userCursor.moveToFirst();
            int calID = userCursor.getColumnIndex(CalendarContract.Calendars._ID);
            String calId = userCursor.getString(calID);
            userCursor.close();
            String begin, title, end, url;
            begin = dateTime;
            title = eventName;

            end = endDateTime;
            url = "content://com.android.calendar/events";
            Uri newEvent = insertCalendarEvent(context, begin, end, title, eventID, url, calId, cr);
            if (newEvent == null) {
                return false;
            }

            // The id starts as the provider's id from the returned Uri and is replaced by eventID
            // when that is numeric, matching the _ID written in insertCalendarEvent.
            long id = Long.parseLong(newEvent.getLastPathSegment());
            try {
                id = Long.valueOf(eventID);
            } catch (Exception e) {
                L.e(e);
            }

            ContentValues values2 = new ContentValues();
            values2.put(CalendarContract.Reminders.EVENT_ID, id);
            //提前1天（1440分钟）提醒
            int reminderTime = 1440;
            values2.put(CalendarContract.Reminders.MINUTES, reminderTime);

            url = "content://com.android.calendar/reminders";
            // Returns true once the event row exists; the Uri returned for the reminder is
            // ignored.
            cr.insert(Uri.parse(url), values2);
            return true;
        }
        // When the device has no calendars, the cursor is closed and nothing is inserted.
        userCursor.close();
        return false;
    }

    private static String removeZero(String intStr) {
        // Strips just one leading zero, so "05" gives "5" and "00" gives "0".
        if (intStr.startsWith("0")) {
            return intStr.substring(1);
        } else {
            return intStr;
        }
    }

}
