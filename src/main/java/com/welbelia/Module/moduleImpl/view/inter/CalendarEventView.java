package com.welbelia.Module.moduleImpl.view.inter;

import android.content.ContentValues;

import com.welbelia.Module.bean.calendar.CalendarEventInter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * A view that writes events to the device's calendar (after asking for the permission).
 */
public interface CalendarEventView {
    Observable<ArrayList<Long>> insertCalendarEvent(List<CalendarEventInter> events);

    Observable<Integer> updateCalendarEvent(long eventId, ContentValues values);

    Observable<Integer> deleteCalendarEvent(long eventId);
}
