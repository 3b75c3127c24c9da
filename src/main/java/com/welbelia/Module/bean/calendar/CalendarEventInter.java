package com.welbelia.Module.bean.calendar;

import org.joda.time.DateTime;

/**
 * An event to put in the device's calendar.
 */
public interface CalendarEventInter {
    String getTitle();

    DateTime getStartDateTime();

    DateTime getEndDateTime();

    String getDescription();

    String getLocation();

    int getReminderMinutes();

    boolean isAllDay();
}
