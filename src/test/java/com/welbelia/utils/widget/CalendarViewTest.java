/*
 * Tests CalendarView through its cell grid without touch events. showMonth lays out a month, dayAt
 * maps a cell index to its day number, and clickCell acts like a tap on that cell. Selected days
 * come back from getSelectedDates as yyyyMMdd keys, for example 20300315. The OnClickDate callback
 * gets the month counting from one, and getDate gives yyyy-MM. disableDateBeforeToday,
 * setAllDateOptional(false) and setOptionalDate together limit which clicks select a day.
 */
package com.welbelia.utils.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    /**
     * Scans cells 0 to 41 for the given day number and fails the test if no cell holds it.
     */
    private static int cellOf(CalendarView view, int day) {
        for (int cell = 0; cell < 42; cell++) {
            if (view.dayAt(cell) == day) return cell;
        }
        throw new AssertionError("no cell for day " + day);
    }

    @Test
    public void tappingADayTogglesItAndReportsTheMonthFromOne() {
        CalendarView view = new CalendarView(RuntimeEnvironment.getApplication());
        view.showMonth(2030, 3);
        List<int[]> clicks = new ArrayList<>();
        view.setOnClickDate((year, month, day) -> clicks.add(new int[]{year, month, day}));

        view.clickCell(cellOf(view, 15));
        assertEquals(Collections.singletonList("20300315"), view.getSelectedDates());
        // A second click on the same cell clears the selection again.
        view.clickCell(cellOf(view, 15));
        assertTrue(view.getSelectedDates().isEmpty());

        assertEquals(2030, clicks.get(0)[0]);
        assertEquals(3, clicks.get(0)[1]);
        assertEquals(15, clicks.get(0)[2]);
        assertEquals("2030-03", view.getDate());
    }

    @Test
    public void anEmptyCellReportsDayZeroAndSelectsNothing() {
        CalendarView view = new CalendarView(RuntimeEnvironment.getApplication());
        view.showMonth(2030, 3); // 1 March 2030 is a Friday: the first five cells are empty
        List<Integer> days = new ArrayList<>();
        view.setOnClickDate((year, month, day) -> days.add(day));

        // Cell 0 lies before the 1st, so the callback still fires but with day 0, and nothing is
        // selected.
        view.clickCell(0);
        assertEquals(Collections.singletonList(0), days);
        assertEquals(1, view.dayAt(5));
        assertTrue(view.getSelectedDates().isEmpty());
    }

    @Test
    public void onlyOfferedDaysFromTodayOnCanBeChosen() {
        CalendarView view = new CalendarView(RuntimeEnvironment.getApplication());
        Calendar now = Calendar.getInstance();
        // June of next year lies wholly after today, so only the offered-day rule decides here.
        view.showMonth(now.get(Calendar.YEAR) + 1, 6);
        view.disableDateBeforeToday();
        view.setAllDateOptional(false);
        String offered = CalendarView.key(now.get(Calendar.YEAR) + 1, 6, 10);
        view.setOptionalDate(Collections.singletonList(offered));

        // Day 9 is not in the offered list and is not selected; day 10 is offered and becomes the
        // only selection.
        view.clickCell(cellOf(view, 9));
        view.clickCell(cellOf(view, 10));
        assertEquals(Collections.singletonList(offered), view.getSelectedDates());

        // Switching to June of last year keeps the earlier selection. With every date optional
        // again, day 10 there is still refused, because disableDateBeforeToday stays in force for
        // past days.
        view.showMonth(now.get(Calendar.YEAR) - 1, 6);
        view.setAllDateOptional(true);
        view.clickCell(cellOf(view, 10));
        assertEquals(Collections.singletonList(offered), view.getSelectedDates());
    }
}
