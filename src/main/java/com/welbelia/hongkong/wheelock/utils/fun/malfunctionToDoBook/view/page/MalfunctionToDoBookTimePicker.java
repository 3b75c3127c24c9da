/*
 * Compound view with three wheels that pick a 12-hour clock time: hours 1 to 12, minutes 0 to 59,
 * and AM or PM. The layout is inflated and the wheels are filled in onFinishInflate, so
 * setOnSelectListener, setCurrentTime and getSelectedTime need that to have run first.
 * setCurrentTime moves the wheels to the current time. getSelectedTime turns the selection into a
 * 24-hour DateTime for today. getHour, getMinute and getTime return the selected texts.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.newworld.R;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class MalfunctionToDoBookTimePicker extends LinearLayout {
    private MalfunctionToDoBookWheelview mWheelHour;
    private MalfunctionToDoBookWheelview mWheelMinute;
    private MalfunctionToDoBookWheelview mWheelTime;

    public MalfunctionToDoBookTimePicker(Context context) {
        this(context, null);
    }

    public MalfunctionToDoBookTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One listener is shared by all three wheels.
     */
    public void setOnSelectListener(MalfunctionToDoBookWheelview.OnSelectListener onSelectListener) {
        mWheelHour.setOnSelectListener(onSelectListener);
        mWheelMinute.setOnSelectListener(onSelectListener);
        mWheelTime.setOnSelectListener(onSelectListener);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Inflated with this view as the parent, so the wheels become its children before they are
        // looked up.
        LayoutInflater.from(getContext()).inflate(R.layout.malfunction_to_do_book_time_picker, this);

        mWheelHour = (MalfunctionToDoBookWheelview) findViewById(R.id.HourWheelview_malfunction_to_do_book);
        mWheelMinute = (MalfunctionToDoBookWheelview) findViewById(R.id.minuteWheelview_malfunction_to_do_book);
        mWheelTime = (MalfunctionToDoBookWheelview) findViewById(R.id.timeWheelview_malfunction_to_do_book);
        mWheelHour.setData(getHourDate());
        mWheelMinute.setData(getMinuteDate());
        mWheelTime.setData(getTimeDate());
    }

    public void setCurrentTime() {
        DateTime dateTime = DateTime.now();
        int hour = dateTime.getHourOfDay();
        try {
            // The hour list starts at "1", so index is hour mod 12 minus 1: 15 gives 2 ("3"), and
            // 0 or 12 give -1, which becomes 11 ("12").
            int switchHour = hour % 12 - 1;
            if (switchHour < 0) {
                switchHour = 11;
            }
            mWheelHour.setDefault(switchHour);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mWheelMinute.setDefault(dateTime.getMinuteOfHour());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Index 0 is AM, used for hours before noon.
            mWheelTime.setDefault(hour < 12 ? 0 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<String> getHourDate() {
        ArrayList<String> datas = new ArrayList<>();
        // Index i shows i + 1, which getSelectedTime and setCurrentTime rely on.
        int START = 1;
        int END = 12;
        for (int i = START; i <= END; i++) {
            datas.add(String.valueOf(i));
        }
        return datas;
    }

    private ArrayList<String> getMinuteDate() {
        ArrayList<String> datas = new ArrayList<>();
        int START = 0;
        int END = 59;
        for (int i = START; i <= END; i++) {
            datas.add(String.valueOf(i));
        }
        return datas;
    }

    private ArrayList<String> getTimeDate() {
        ArrayList<String> datas = new ArrayList<>();
        datas.add("AM");
        datas.add("PM");
        return datas;
    }

    /**
     * Hour index 0 shows "1", so the hour is the index + 1 modulo 12, plus 12 when the second entry
     * (PM) is chosen. For example, "3" PM gives 2 + 1 + 12 = 15, "12" PM gives 12 and "12" AM gives 0.
     * The date is today, and seconds and millis are fixed at 59.
     */
    public DateTime getSelectedTime() {
        int hour = (mWheelHour.getSelected() + 1) % 12 + mWheelTime.getSelected() * 12;
        // Keeps the hour within 0 to 23, since DateTime.withTime throws on an hour outside that
        // range.
        if (hour > 23) {
            hour = 0;
        }
        if (hour < 0) {
            hour = 0;
        }
        int minute = mWheelMinute.getSelected();
        int second = 59;
        return DateTime.now().withTime(hour, minute, second, 59);
    }

    public String getHour() {
        // Returns null when the wheels have not yet been bound in onFinishInflate.
        if (mWheelTime == null) {
            return null;
        }
        return mWheelHour.getSelectedText();
    }

    public String getMinute() {
        if (mWheelMinute == null) {
            return null;
        }
        // Pads minutes below 10 to two digits, so "5" becomes "05"; the text must parse as an
        // integer.
        if (Integer.valueOf(mWheelMinute.getSelectedText()) < 10) {
            return "0" + mWheelMinute.getSelectedText();
        } else {
            return mWheelMinute.getSelectedText();
        }
    }

    public String getTime() {
        if (mWheelTime == null) {
            return null;
        }
        return mWheelTime.getSelectedText();
    }
}
