/*
 * Serves as the base activity for the malfunction screens: it opens date and time pickers, answers
 * questions about the logged-in clerk, and shows the dialogs for expired accounts, missing
 * permissions and login prompts. Each picker method shows its dialog first and then returns an
 * Observable. Subscribing to that Observable stores the subscriber in a field, and the picker's
 * listener later sends the result to it. The listener calls onNext and then onCompleted, and a
 * cancel is turned into a UserCancelException. User lookups, logout, going home and the login
 * screen are all handed to MalfunctionModule and its container app. The activity also adds itself
 * to and removes itself from the application's activity list.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseActivity;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.MapOpenView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.AppBaseApplication;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.MalfunctionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionClerk;
import com.newworld.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Locale;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Fragments built on this activity cast their host to it and forward their picker and user calls
 * here, so only one subscriber per picker kind is live at a time.
 */
public class MalfunctionBaseActivity extends CaBaseActivity implements DateTimePickerView, BoundedDateTimePickerView, MapOpenView, UserBadAuthorityView<UserInterface> {

    private AlertDialog mKickOutDialog, mPermissionRejectDialog, mTipLoginDialog;

    /**
     * Set only when the Observable returned by showDatePickerUiAction is subscribed, and each new
     * subscription replaces it. A date picked before anyone subscribes is dropped, because the
     * listener skips a null or unsubscribed subscriber.
     */
    private Subscriber<? super DateTime> mPickDateSubscriber;
    /**
     * Holds the date passed to the last date picker, so the chosen day keeps that date's time of
     * day and time zone.
     */
    private DateTime mDate4Init = new DateTime();
    DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
            if (mPickDateSubscriber != null && !mPickDateSubscriber.isUnsubscribed()) {
                // The picker's month is zero-based and Joda's starts at 1, so a picked 0 (January)
                // becomes 1. withDate changes only the day, leaving mDate4Init's time untouched.
                mPickDateSubscriber.onNext(mDate4Init.withDate(year, monthOfYear + 1, dayOfMonth));
                mPickDateSubscriber.onCompleted();
            }
        }
    };

    private Subscriber<? super DateTime> mPickTimeSubscriber;
    private DateTime mTime4Init = new DateTime();
    TimePickerDialog.OnTimeSetListener mOnTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            if (mPickTimeSubscriber != null && !mPickTimeSubscriber.isUnsubscribed()) {
                // withTime replaces only the time and sets milliseconds to 0; the date part comes
                // from mTime4Init.
                mPickTimeSubscriber.onNext(mTime4Init.withTime(hourOfDay, minute, second, 0));
                mPickTimeSubscriber.onCompleted();
            }
        }
    };

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return getUser_2();
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime date) {
        // Passing null for both bounds leaves the picker unbounded, because the three-argument
        // version only sets limits that are not null.
        return showDatePickerUiAction(date, null, null);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime date) {
        return showDateTimePickerUiAction(date, null, null);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime time) {
        return showTimePickerUiAction(time, null, null);
    }

    /**
     * Reads the clerk held by MalfunctionModule. Throws UserNotLoginException when that clerk is
     * null, so callers can treat "not logged in" as an exception rather than checking for null.
     */
    public MalfunctionClerk getUser_2() throws UserNotLoginException {
        //返回MalfunctionModule中的Clerk对象
        MalfunctionClerk clerk = MalfunctionModule.getInstance()
                .getUser();

        if (clerk == null) {
            throw new UserNotLoginException("不存在职员对象MalfunctionClerk");
        }

        return clerk;
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime date, DateTime minDate, final DateTime maxDate) {
        // Saved before the dialog is shown so that mOnDateSetListener can rebuild a full DateTime
        // from it.
        mDate4Init = date;
        int year = date.getYear();
        // Converts Joda's 1-12 month to the picker's 0-11; for example March (3) becomes 2.
        int month = date.getMonthOfYear() - 1;
        int day = date.getDayOfMonth();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(mOnDateSetListener, year, month, day);

        if (minDate != null) {
            // The bounds are converted to Calendar objects; only their day matters to the date
            // picker.
            datePickerDialog.setMinDate(minDate.toCalendar(Locale.SIMPLIFIED_CHINESE));
        }

        if (maxDate != null) {
            datePickerDialog.setMaxDate(maxDate.toCalendar(Locale.SIMPLIFIED_CHINESE));
        }

        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (mPickDateSubscriber != null && !mPickDateSubscriber.isUnsubscribed()) {
                    // Cancelling ends the stream with an error instead of completing it, so
                    // subscribers must handle UserCancelException to tell a cancel apart from a
                    // pick.
                    mPickDateSubscriber.onError(new UserCancelException());
                }
            }
        });

        // This tag must match the lookup in onResume, which reattaches the listener after the
        // activity is recreated.
        datePickerDialog.show(getSupportFragmentManager(), "DatePickerUi");

        // The dialog is already on screen when this is returned, and nothing is delivered until a
        // subscriber is stored here.
        return Observable.create(new Observable.OnSubscribe<DateTime>() {
            @Override
            public void call(Subscriber<? super DateTime> subscriber) {
                mPickDateSubscriber = subscriber;
            }
        });
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime date, final DateTime minDateTime, final DateTime maxDateTime) {
        // Chains a date pick and then a time pick through flatMap. The time picker opens only
        // after a date is chosen, and a cancel in the date step never opens it.
        return showDatePickerUiAction(date, minDateTime, maxDateTime)
                .flatMap(new Func1<DateTime, Observable<DateTime>>() {
                    @Override
                    public Observable<DateTime> call(DateTime date) {
                        // Starts from the whole chosen day and then narrows it with the caller's
                        // bounds. For example, a minDateTime of 14:30 on the same day raises the
                        // start from 00:00 to 14:30. A minDateTime on an earlier day is not after
                        // midnight, so the start stays 00:00.
                        DateTime startTime = date.withTime(0, 0, 0, 0);
                        DateTime endTime = date.withTime(23, 59, 59, 999);

                        startTime = minDateTime != null && minDateTime.isAfter(startTime) ? minDateTime : startTime;
                        endTime = maxDateTime != null && maxDateTime.isBefore(endTime) ? maxDateTime : endTime;

                        // The chosen date still carries the original time of day, so the time
                        // picker opens at that time.
                        return showTimePickerUiAction(date, startTime, endTime);
                    }
                });
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime time, DateTime minTime, DateTime maxTime) {
        // The time picker's listener uses this value to keep the date part and the time zone.
        mTime4Init = time;
        int hour = time.getHourOfDay();
        int minute = time.getMinuteOfHour();

        // The final true opens the wdullaer picker in 24-hour mode.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(mOnTimeSetListener, hour, minute, true);
        if (minTime != null) {
            // Only the hour, minute and second of each bound are used, so the date part of minTime
            // and maxTime has no effect.
            timePickerDialog.setMinTime(minTime.getHourOfDay(), minTime.getMinuteOfHour(), minTime.getSecondOfMinute());
        }

        if (maxTime != null) {
            timePickerDialog.setMaxTime(maxTime.getHourOfDay(), maxTime.getMinuteOfHour(), maxTime.getSecondOfMinute());
        }

        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (mPickTimeSubscriber != null && !mPickTimeSubscriber.isUnsubscribed()) {
                    mPickTimeSubscriber.onError(new UserCancelException());
                }
            }
        });

        // The tag lets onResume find this dialog again after the activity is recreated.
        timePickerDialog.show(getSupportFragmentManager(), "TimePickerUi");

        return Observable.create(new Observable.OnSubscribe<DateTime>() {
            @Override
            public void call(Subscriber<? super DateTime> subscriber) {
                mPickTimeSubscriber = subscriber;
            }
        });
    }

    private void backHome() {
        MalfunctionModule.getInstance().getMalfunctionContainerApp().backHomeUi(this);
    }

    private void dealLogout() {
        MalfunctionModule.getInstance().getMalfunctionContainerApp().dealLogout(this);
    }

    private void req2ComfirmTipLogin() {
    }

    /**
     * Logs out first and then returns home; the kick-out dialog, the login-prompt cancel button
     * and showKickOutUiAction all reach this.
     */
    private void req2ConfirmKickOut() {
        dealLogout();
        backHome();
    }

    private boolean sameDay(DateTime dateTime1, DateTime dateTime2) {
        return dateTime1.getYear() == dateTime2.getYear() && dateTime1.getDayOfYear() == dateTime2.getDayOfYear();
    }

    /**
     * The dialog is built only on the first call and then reused. Title, content and cancelable
     * therefore come from the first call, and later arguments are ignored.
     */
    private void showDialog4KickOut(String title, String content, boolean isCancelable) {
        if (mKickOutDialog == null) {
            mKickOutDialog = new AlertDialog.Builder(getContext())
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            req2ConfirmKickOut();
                        }
                    })
                    .setCancelable(isCancelable)
                    .create();
        }
        mKickOutDialog.show();
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the confirm button, which returns
     * home.
     */
    private void showDialog4PermissionReject() {
        if (mPermissionRejectDialog == null) {
            mPermissionRejectDialog = new AlertDialog.Builder(getContext())
                    .setTitle("您没有访问该功能的权限")
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            backHome();
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        mPermissionRejectDialog.show();
    }

    /**
     * The dialog cannot be cancelled. Its negative button logs the user out and returns home
     * through req2ConfirmKickOut.
     */
    private void showDialog4TipLogin() {
        if (mTipLoginDialog == null) {
            mTipLoginDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.utils_User_tips_are_you_going_to_log_in)
                    .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            req2ComfirmTipLogin();
                        }
                    })
                    .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            req2ConfirmKickOut();
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        mTipLoginDialog.show();
    }

    //activity加入集合
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers the activity in the application list before the parent onCreate runs.
        AppBaseApplication.addActivity2List(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed from the application list only after the parent's teardown has finished.
        AppBaseApplication.removeActivity4List(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // After recreation the fragment manager brings back pickers by tag, and the lookups rebind
        // them to this instance's listeners. Results then reach this instance's subscriber fields,
        // which are null until a new subscription, so those results are skipped.
        DatePickerDialog datePickerDialog = (DatePickerDialog) getSupportFragmentManager().findFragmentByTag("DatePickerUi");
        TimePickerDialog timePickerDialog = (TimePickerDialog) getSupportFragmentManager().findFragmentByTag("TimePickerUi");

        if (timePickerDialog != null) {
            timePickerDialog.setOnTimeSetListener(mOnTimeSetListener);
        }

        if (datePickerDialog != null) {
            datePickerDialog.setOnDateSetListener(mOnDateSetListener);
        }
    }

    @Override
    public void openMap(String logo, double lat, double lng, String title) {
        // Hands the map request to the container app with this activity as the context.
        MalfunctionModule.getInstance().getMalfunctionContainerApp().startMapUi(this, logo, lat, lng, title);
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        // The message is ignored. The dialog uses a fixed invalid-account title, has no body, and
        // cannot be cancelled.
        showDialog4KickOut(getString(R.string.utils_User_tips_Invalid_account), null, false);
    }

    @Override
    public void showKickOutUiAction(String message) {
        // Unlike the identity case, no dialog is shown: a short info message appears and the user
        // is logged out and sent home at once.
        showInfo(R.string.malfunction_account_past_due);
        req2ConfirmKickOut();
    }

    @Override
    public void showPermissionRejectUiAction(String message) {
        showDialog4PermissionReject();
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        // If a clerk is already held, the call emits it at once and opens no login screen.
        UserInterface clerk = MalfunctionModule.getInstance().getUser();
        if (clerk != null) {
            return Observable.just(clerk);
        }

        showInfo(getString(R.string.util_text_login_first));
        // Otherwise a login-first hint is shown and the container app's login-for-result
        // Observable is returned. The map only widens MalfunctionClerk to UserInterface.
        return MalfunctionModule.getInstance().getMalfunctionContainerApp().startLoginUi4ResultObservable(this)
                .map(new Func1<MalfunctionClerk, UserInterface>() {
                    @Override
                    public UserInterface call(MalfunctionClerk clerk) {
                        return clerk;
                    }
                });
    }

    @Override
    public void showUserNoExistUiAction() {
        // Opens the login-prompt dialog, which is built on first use and reused after that.
        showDialog4TipLogin();
    }
}
