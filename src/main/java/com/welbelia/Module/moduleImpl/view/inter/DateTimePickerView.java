package com.welbelia.Module.moduleImpl.view.inter;

import org.joda.time.DateTime;

/**
 * A view that lets the user pick a date, a time or both, starting from the one given.
 */
public interface DateTimePickerView {
    rx.Observable<DateTime> showDatePickerUiAction(DateTime initDate);

    rx.Observable<DateTime> showDateTimePickerUiAction(DateTime initDateTime);

    rx.Observable<DateTime> showTimePickerUiAction(DateTime initTime);
}
