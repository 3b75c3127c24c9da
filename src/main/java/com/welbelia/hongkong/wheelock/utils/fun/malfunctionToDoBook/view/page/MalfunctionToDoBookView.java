package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page;

/**
 * What the booking dialog and its time picker report back to the page that opened them.
 */
public interface MalfunctionToDoBookView {
    /** The chosen slots, "yyyy-MM-dd'T'HH:mm:ss" joined with "|", or null when no date is chosen. */
    void onConfirmBtnClick(String timeStr);

    void afterPickStartTime(String time);

    void afterPickEndTime(String time);
}
