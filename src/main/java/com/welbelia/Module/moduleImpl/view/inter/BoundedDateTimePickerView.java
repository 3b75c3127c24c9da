package com.welbelia.Module.moduleImpl.view.inter;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * A view that lets the user pick a date, a time or both, with three dates given.
 */
public interface BoundedDateTimePickerView {
    Observable<DateTime> showDatePickerUiAction(DateTime initDate, DateTime minDate, DateTime maxDate);

    Observable<DateTime> showDateTimePickerUiAction(DateTime initDateTime, DateTime minDateTime, DateTime maxDateTime);

    Observable<DateTime> showTimePickerUiAction(DateTime initTime, DateTime minTime, DateTime maxTime);
}
