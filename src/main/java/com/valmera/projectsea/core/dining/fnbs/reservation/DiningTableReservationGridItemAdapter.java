/*
 * Builds and renders the cells of a one-month calendar grid for choosing a reservation date. The
 * constructor captures the current moment once and calls printCalendar. printCalendar fills items
 * with one string per cell in the form day-monthIndex-year-STATE, where monthIndex is zero-based
 * and STATE is PREV, NOW, CURRENT or NEXT. getView splits each string again, turns it into epoch
 * seconds and styles the cell by comparing that value with chosenDate, the captured current time
 * and maxDate. Callers read a tapped cell back through getSelectedDay and getSelectedDayState, and
 * can rebuild the grid with printCalendar or move the highlight with setChosenDate.
 */
package com.valmera.projectsea.core.dining.fnbs.reservation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class DiningTableReservationGridItemAdapter extends BaseAdapter {

    /**
     * Non-leap month lengths indexed by zero-based month; February's leap day is added in
     * printCalendar, not here.
     */
    public static final int[] MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public Context context;
    public LayoutInflater inflater;

    /**
     * Captured once in the constructor, including the time of day, so it stays the lower bound for
     * selectable days until the adapter is recreated.
     */
    public Calendar today;
    public int dayOfMonth;
    public int dayOfWeek;
    public int daysInMonth;
    /**
     * One entry per grid cell, in the day-monthIndex-year-STATE form written by printCalendar; its
     * size is what getCount reports.
     */
    public List<String> items;
    public String[] monthNames;
    public String[] weekdayNames;
    /**
     * Epoch seconds of the highlighted day; getView compares it for equality with each cell's
     * midnight value.
     */
    public int chosenDate;
    /**
     * Latest selectable day in epoch seconds, inclusive.
     */
    public int maxDate;

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    /**
     * month is 1-based, because printCalendar subtracts one. currentDay is the day marked NOW when
     * the shown year is the current year. chosenDate and maxDate are epoch seconds.
     */
    public DiningTableReservationGridItemAdapter(Context context, int chosenDate, int currentDay, int month, int year, int maxDate) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        this.chosenDate = chosenDate;
        this.maxDate = maxDate;

        DateFormatSymbols dfs = new DateFormatSymbols();
        monthNames = dfs.getMonths();

        // Month names come from the default locale, while weekday names come from app strings;
        // index 0 is Sunday to match DAY_OF_WEEK minus one.
        weekdayNames = new String[]{
                ResUtil.getString("calendar_lbl_sunday"),
                ResUtil.getString("calendar_lbl_monday"),
                ResUtil.getString("calendar_lbl_tuesday"),
                ResUtil.getString("calendar_lbl_wednesday"),
                ResUtil.getString("calendar_lbl_thursday"),
                ResUtil.getString("calendar_lbl_friday"),
                ResUtil.getString("calendar_lbl_saturday")};
        DIYDebug.log("==> Passed in Date for Month: " + month + " Year: " + year);
        today = Calendar.getInstance();
        today.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"));
        setDayOfMonth(today.get(Calendar.DAY_OF_MONTH));
        setDayOfWeek(today.get(Calendar.DAY_OF_WEEK));

        printCalendar(currentDay, month, year);
    }

    /**
     * Holds the cell's two child views in its tag so a recycled cell skips findViewById.
     */
    public static class DayViewHolder {

        public FrameLayout dayContainer;
        public TextView dayText;
    }

    public final String getMonthName(int monthNo) {
        return monthNames[monthNo];
    }

    public final int getDaysInMonth(int monthNo) {
        return MONTH_DAYS[monthNo];
    }

    public final String getWeekdayName(int weekDay) {
        return weekdayNames[weekDay];
    }

    public final void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public final void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public int getCurrentDayOfMonth() {
        return dayOfMonth;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Parses the day number, the first dash-separated field, of the cell at position.
     */
    public int getSelectedDay(int position) {
        return ObjectUtil.convertStrToInt(items.get(position).split("-")[0]);
    }

    /**
     * Returns the fourth field, one of PREV, NOW, CURRENT or NEXT, which lets a caller tell filler
     * cells from days of the shown month.
     */
    public String getSelectedDayState(int position) {
        return items.get(position).split("-")[3];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayViewHolder dayViewHolder;

        // A new cell is inflated only when no recycled view is passed in; otherwise the holder
        // stored in its tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calendar_grid_item, parent, false);
            dayViewHolder = new DayViewHolder();
            dayViewHolder.dayContainer = convertView.findViewById(R.id.lo_calendar_grid_item_day);
            dayViewHolder.dayText = convertView.findViewById(R.id.tv_calendar_grid_item_day);
            convertView.setTag(dayViewHolder);
        } else {
            dayViewHolder = (DayViewHolder) convertView.getTag();
        }
        String[] day_color = items.get(position).split("-");
        String theDay = day_color[0];
        String theMonth = day_color[1];
        String theYear = day_color[2];

        // The month field is already zero-based, as GregorianCalendar expects, so it is passed
        // without adjustment.
        GregorianCalendar gregorianCalendar = new GregorianCalendar(ObjectUtil.convertStrToInt(theYear), ObjectUtil.convertStrToInt(theMonth), ObjectUtil.convertStrToInt(theDay), 0, 0, 0);
        gregorianCalendar.set(Calendar.MILLISECOND, 0);
        gregorianCalendar.setTimeZone(TimeZone.getTimeZone("Asia/Hong_Kong"));

        // Midnight of the cell's date in epoch seconds; chosenDate and maxDate must use this same
        // unit for the equality and range checks below.
        int SelectedEpochTime = (int) (gregorianCalendar.getTimeInMillis() / 1000L);
        // Days of the neighbouring months fill out the grid but show no number and no background.
        if (day_color[3].equals("PREV") || day_color[3].equals("NEXT")) {
            dayViewHolder.dayContainer.setBackground(null);
            dayViewHolder.dayText.setText("");
        } else if (day_color[3].equals("NOW")) {

            // The NOW cell always gets a background: the chosen style if it is also chosenDate,
            // otherwise the today style with gold text.
            if (chosenDate == SelectedEpochTime) { //Current Date and Choosen
                dayViewHolder.dayContainer.setBackgroundResource(R.drawable.calendar_chosen_day_bg);
                dayViewHolder.dayText.setTextColor(Color.WHITE);
            } else { //Today
                dayViewHolder.dayContainer.setBackgroundResource(R.drawable.calendar_today_bg);
                dayViewHolder.dayText.setTextColor(ResUtil.getColor(R.color.gold));
            }
            dayViewHolder.dayText.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_light), Typeface.BOLD);
            dayViewHolder.dayText.setText(theDay);
        } else {
            // A CURRENT day is selectable when its midnight lies between the captured current time
            // and maxDate, both ends inclusive. For example, with maxDate at midnight of the 20th,
            // the 20th is selectable and the 21st is greyed.
            if (SelectedEpochTime >= (int) (today.getTimeInMillis() / 1000L) && (SelectedEpochTime <= maxDate)) {
                if (chosenDate == SelectedEpochTime) {  //Current Date and Choosen
                    dayViewHolder.dayContainer.setBackgroundResource(R.drawable.calendar_chosen_day_bg);
                    dayViewHolder.dayText.setTextColor(Color.WHITE);
                } else //Selectable day
                {
                    dayViewHolder.dayContainer.setBackground(null);
                    dayViewHolder.dayText.setTextColor(Color.parseColor("#FF4A4A4A"));
                }
            } else {
                dayViewHolder.dayContainer.setBackground(null);
                dayViewHolder.dayText.setTextColor(Color.parseColor("#FFC7C7CC"));
            }
            dayViewHolder.dayText.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_light), Typeface.NORMAL);
            dayViewHolder.dayText.setText(theDay);
        }
        return convertView;
    }

    /**
     * Rebuilds items for the given 1-based month. It clears the list first, so repeated calls
     * replace the cells rather than append to them. Leading PREV cells fill the week before day 1,
     * and one cell per day of the month follows.
     */
    public void printCalendar(int currentDay, int month, int year) {
        items.clear();
        int currentMonth = month - 1;
        String currentMonthName = getMonthName(currentMonth);
        daysInMonth = getDaysInMonth(currentMonth);
        GregorianCalendar gcal = new GregorianCalendar(year, currentMonth, 1);

        int nextMonth, prevMonth;
        int nextMonthYear, prevMonthYear;
        // December and January wrap the neighbouring month into the adjacent year. For example,
        // currentMonth 0 gives prevMonth 11 of year - 1, and currentMonth 11 gives nextMonth 0 of
        // year + 1.
        if (currentMonth == 11) {
            prevMonth = currentMonth - 1;
            prevMonthYear = year;
            nextMonth = 0;
            nextMonthYear = year + 1;
        } else if (currentMonth == 0) {
            prevMonth = 11;
            prevMonthYear = year - 1;
            nextMonth = 1;
            nextMonthYear = year;
        } else {
            prevMonth = currentMonth - 1;
            prevMonthYear = year;
            nextMonth = currentMonth + 1;
            nextMonthYear = year;
        }

        int daysInPrevMonth = getDaysInMonth(prevMonth);
        // Zero-based weekday of day 1, with Sunday as 0, which is also the number of leading PREV
        // cells.
        int currentWeekDay = gcal.get(Calendar.DAY_OF_WEEK) - 1;
        DIYDebug.log("Week Day: " + currentWeekDay + " is " + getWeekdayName(currentWeekDay));
        DIYDebug.log("No. Trailing space to add: " + currentWeekDay);

        // NEED to determine if this year is a Leap Year or Not
        if (gcal.isLeapYear(gcal.get(Calendar.YEAR))) {
            // month is still 1-based here. In a leap year February itself gains a day. When March
            // is shown, its previous month, February, gains a day so the PREV numbers end on 29.
            if (month == 2)
                ++daysInMonth;
            else if (month == 3)
                ++daysInPrevMonth;
        }

        DIYDebug.log("Current Month: " + currentMonthName + " having " + daysInMonth + " days");

        // Counts back so the last PREV cell is the previous month's final day. If day 1 is a
        // Wednesday (3) after a 31-day month, the cells are 29, 30 and 31.
        for (int i = 0; i < currentWeekDay; i++)
            items.add(String.valueOf(daysInPrevMonth - currentWeekDay + 1 + i) + "-" + prevMonth + "-" + prevMonthYear + "-PREV");

        // Current month days
        for (int j = 1; j <= daysInMonth; j++) {

            // A day is marked NOW when it equals the passed currentDay and the shown year is
            // today's year; every other day of the month is CURRENT.
            if (j == currentDay && year == today.get(Calendar.YEAR))
                items.add(String.valueOf(j) + "-" + currentMonth + "-" + year + "-NOW");
            else
                items.add(String.valueOf(j) + "-" + currentMonth + "-" + year + "-CURRENT");
        }

        // Add Next Month Date
        for (int j = 0; j < items.size() % 7; j++)
            items.add(String.valueOf(j + 1) + "-" + nextMonth + "-" + nextMonthYear + "-NEXT");

    }

    /**
     * Only stores the value; the highlight moves the next time getView runs, such as after the
     * caller calls notifyDataSetChanged.
     */
    public void setChosenDate(int chosenDate) {
        this.chosenDate = chosenDate;
    }
}
