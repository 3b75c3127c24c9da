/*
 * Holds one calendar event's title, start and end times, description, location, reminder lead time
 * in minutes and all-day flag, all fixed at construction. Every field is final and Joda DateTime
 * is immutable, so an instance cannot change after it is built.
 */
package com.welbelia.Module.bean.calendar;

import org.joda.time.DateTime;

public class CalendarEventImpl implements CalendarEventInter {

    private final String mDescription;
    private final String mLocation;

    private final int mReminderMinutes;

    private final DateTime mEndDateTime;
    private final DateTime mStartDateTime;
    private final String mTitle;

    private final boolean mIsAllDay;


    /**
     * Values are stored unchanged, with no ordering or range check on the times or the minutes.
     */
    public CalendarEventImpl(String title, DateTime dateTimeFrom, DateTime dateTimeTo, String description, String location, int reminderMinutes, boolean isAlldayActivity) {
        mTitle = title;
        mDescription = description;
        mLocation = location;
        mIsAllDay = isAlldayActivity;
        mStartDateTime = dateTimeFrom;
        mEndDateTime = dateTimeTo;
        mReminderMinutes = reminderMinutes;
    }

    /**
     * Shorter form for a timed event: description and location become empty strings rather than
     * null, and all-day is false.
     */
    public CalendarEventImpl(String title, DateTime dateTimeFrom, DateTime dateTimeTo,int reminderMinutes) {
        this(title,dateTimeFrom,dateTimeTo,"","",reminderMinutes,false);
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public DateTime getEndDateTime() {
        return mEndDateTime;
    }

    @Override
    public String getLocation() {
        return mLocation;
    }

    @Override
    public int getReminderMinutes() {
        return mReminderMinutes;
    }

    @Override
    public DateTime getStartDateTime() {
        return mStartDateTime;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean isAllDay() {
        return mIsAllDay;
    }
}
