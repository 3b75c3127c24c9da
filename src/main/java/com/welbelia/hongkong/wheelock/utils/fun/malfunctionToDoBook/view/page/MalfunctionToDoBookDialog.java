/*
 * Shows a dialog where the user picks one or more calendar days and a 12-hour time, then hands the
 * resulting booking times to the listener given at construction. The constructor inflates the
 * layout and binds the views in setUiView before setListener registers the handlers that use them.
 * Time-picker and calendar changes go through a captured rx Subscriber, throttled to one per 300
 * ms, and move the time forward to now when today is selected with a past time.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.MalfunctionToDoBookModule;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.welbelia.utils.widget.CalendarView;
import com.welbelia.utils.widget.WeekView;
import com.jakewharton.rxbinding.view.RxView;
import com.newworld.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class MalfunctionToDoBookDialog extends AlertDialog{

    /**
     * Receives the joined booking-time string when a confirm click succeeds.
     */
    private final MalfunctionToDoBookView mViewLister;
    Button confirmButton;
    Button cancelButton;
    TextView selectedDateText;
    MalfunctionToDoBookTimePicker timePicker;
    ImageButton nextMonthButton, lastMonthButton;
    WeekView weekView;
    CalendarView calendarView;

    public MalfunctionToDoBookDialog(Context context, MalfunctionToDoBookView viewLister) {
        super(context);
        mViewLister = viewLister;
        View inflate = LayoutInflater.from(context).inflate(R.layout.malfunction_to_do_book_dialog, null, false);
        setView(inflate);
        setUiView(inflate);
        setListener();

    }

    /**
     * Builds one yyyy-MM-dd'T'HH:mm:ss string per selected day, all at the picker's time, joined
     * with "|"; returns null when no day is selected.
     */
    private String getBookTime() {
        StringBuffer bookTime = new StringBuffer();
        SimpleDateFormat sdf1=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        List<String> selectedDates = calendarView.getSelectedDates();
        if (selectedDates.size() <= 0) {
            return null;
        }

        // Turns the 12-hour picker value into a 24-hour HHmm string: AM 9 gives "09", AM 12 gives
        // 12 % 12 = 0, so "00" (midnight), PM 3 gives 3 + 12 = 15, and PM 12 gives 24, which
        // becomes "12" (noon).
        String selectedTime;
        if (timePicker.getTime().equals("AM")) {
            if (Integer.valueOf(timePicker.getHour()) < 10)
                selectedTime = "0" + timePicker.getHour() + timePicker.getMinute();
            else
                selectedTime = String.format(Locale.US, "%02d", Integer.valueOf(timePicker.getHour()) % 12) + timePicker.getMinute();
        }else{
            if (Integer.valueOf(timePicker.getHour()) + 12 == 24) {
                selectedTime = "12" + timePicker.getMinute();
            } else {
                selectedTime = (Integer.valueOf(timePicker.getHour()) + 12) + timePicker.getMinute();
            }
        }
        for (String date: selectedDates) {
            Date d = null;
            try {
                // Each day string is parsed together with the time as yyyyMMddHHmm, so the
                // calendar's days must be in yyyyMMdd form, the same form isCurrentDaySelected
                // compares against.
                d = new SimpleDateFormat("yyyyMMddHHmm").parse(date+selectedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            bookTime.append(sdf1.format(d)+"|");
        }
        // Drops the separator left after the last day; the list is non-empty here, so the buffer
        // is never empty.
        bookTime.deleteCharAt(bookTime.length()-1);
        return bookTime.toString();
    }

    /**
     * True when any selected day equals today's date in yyyyMMdd form, taken from Joda-Time's
     * current DateTime.
     */
    private boolean isCurrentDaySelected() {
        List<String> selectedDates = calendarView.getSelectedDates();
        String currentDate = DateTime.now().toString("yyyyMMdd");
        for (String date : selectedDates) {
            if (currentDate.equals(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * mSubscriber is captured when the throttled stream is subscribed in setListener; the picker
     * and calendar listeners push into it with onNext.
     */
    private Subscription mSubscription;
    private Subscriber<? super Integer> mSubscriber;

    private void setListener() {
        // throttleFirst lets the first click through and drops further clicks within one second,
        // so a quick double tap sends one confirmation.
        RxView.clicks(confirmButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // With no selected day getBookTime returns null, so the click is ignored and the
                // dialog stays open.
                if (TextUtils.isEmpty(getBookTime())) {
                    return;
                }
                mViewLister.onConfirmBtnClick(getBookTime());
                dismiss();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

        // The header shows the calendar's current date converted to text by string concatenation;
        // the month buttons below refresh it after each change.
        selectedDateText.setText(calendarView.getDate()+"");
        calendarView.disableDateBeforeToday();
        cancelButton.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showMethodPathInLogCat();
                dismiss();
            }
        });
        lastMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.setLastMonth();
                selectedDateText.setText(calendarView.getDate()+"");
            }
        });
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.setNextMonth();
                selectedDateText.setText(calendarView.getDate()+"");
            }
        });
        Locale languageMode = MalfunctionToDoBookModule.getInstance().getLanguageMode();
        // Locale.equals compares both language and country, so only a mode of exactly
        // Locale.ENGLISH turns on English weekday labels; English with a country, such as US, does
        // not.
        if(languageMode.equals(Locale.ENGLISH)){
            weekView.setInEng(true);
        }else{
            weekView.setInEng(false);
        }
        // The stream is subscribed here, before the picker and calendar listeners are registered
        // below, so mSubscriber is already set when either calls onNext; a burst of changes within
        // 300 ms causes only one check.
        mSubscription = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                mSubscriber = subscriber;
            }
        }).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                checkIfRecoverTime();
                L.e("checkIfRecoverTime","act",new Object[0]);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        timePicker.setOnSelectListener(new MalfunctionToDoBookWheelview.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // The wheel id serves only as a trigger; the handler above ignores the value it
                // receives.
                mSubscriber.onNext(id);
               L.e("selecting",text,new Object[0]);
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        calendarView.setOnClickDate(new CalendarView.OnClickListener() {
            public void onClickDateListener(int i, int j, int k) {
                mSubscriber.onNext(0);
            }
        });
    }

    private void checkIfRecoverTime() {
        // Resets the picker to now only when today is among the selected days and the chosen time
        // is already past, so today's booking cannot fall before the current moment.
        if (isCurrentDaySelected() && timePicker.getSelectedTime().isBefore(DateTime.now())) {
            timePicker.setCurrentTime();
        }
    }

    private void setUiView(View inflate) {
        confirmButton = inflate.findViewById(R.id.confirmBtn_malfunction_to_do_book_dialog);
        cancelButton = inflate.findViewById(R.id.cancelBtn_malfunction_to_do_book_dialog);
        lastMonthButton = inflate.findViewById(R.id.last_malfunction_to_do_book_fragment_apply2_time_selection);
        nextMonthButton = inflate.findViewById(R.id.next_malfunction_to_do_book_fragment_apply2_time_selection);
        weekView = inflate.findViewById(R.id.WeekView_ot_fragment_apply2_time_selection);
        calendarView = inflate.findViewById(R.id.calendarView_ot_fragment_apply2_time_selection);
        selectedDateText = inflate.findViewById(R.id.Select_malfunction_to_do_book_fragment_apply2_time_selection);
        selectedDateText = inflate.findViewById(R.id.Select_malfunction_to_do_book_fragment_apply2_time_selection);
        timePicker = inflate.findViewById(R.id.timePicker_malfunction_to_do_book);
        timePicker.setCurrentTime();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow() can return null, in which case the window styling is skipped.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);

        window.setWindowAnimations(R.style.bottom_menu_animation);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribing the captured subscriber tears down the throttled stream from setListener
        // once the dialog leaves the window.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }
}
