/*
 * Base fragment implementing the app's view contracts: phone calls, toasts, alert dialogs, a
 * loading dialog and calendar event writes. Non-empty messages sent through showInfo or the
 * message dialogs are also written to the debug log. Dialog handling keeps one message dialog
 * reused across calls unless it was built from a caller's builder, which mCommonDialogFromBuilder
 * records. Each calendar method returns an Observable that first requests WRITE_CALENDAR through
 * RxPermissions and does its content-provider work inside map, so the inserts, updates and deletes
 * run only when that request emits.
 */
package com.welbelia.Module.moduleImpl.view.base;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.calendar.CalendarEventInter;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.view.inter.CalendarEventView;
import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.utils.fragment.BaseFragment;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.PhoneHelper;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.resource.WrappedPrintStream;
import com.welbelia.utils.serverrequest.TranProgressDialog;
import com.newworld.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Func1;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class CaBaseViewFragment extends BaseFragment implements CalendarEventView, PhoneCallView, BaseView {
    // Created by the first showLoadingDialog call and then reused.
    private TranProgressDialog mTranProgressDialog;
    private AlertDialog mCommonMessageDialog;
    // True when mCommonMessageDialog came from a builder; the next message dialog is then rebuilt
    // rather than retitled.
    private boolean mCommonDialogFromBuilder;

    @Override
    public void callPhone(String phoneNumber) {
        PhoneHelper.callPhone(getActivity(), phoneNumber);
    }

    @Override
    public void callPhone(Uri uri) {
        String phoneNumber = uri.getQueryParameter("number");
        PhoneHelper.callPhone(getActivity(), phoneNumber);
    }

    @Override
    public void showInfo(String message) {
        // Drops null or empty text, including the "" that getResourceString returns while the
        // fragment is detached.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.Short(getActivity(), message);
        L.d(message);
    }

    public void showInfo(@StringRes int resId) {
        showInfo(getResourceString(resId));
    }

    @Override
    public String getResourceString(@StringRes int resId) {
        // getString needs an attached activity; both lookup variants return "" when the fragment
        // is not added.
        return isAdded() ? getString(resId) : "";
    }

    @Override
    public String getResourceString(int id, Object... formatArgs) {
        return isAdded() ? getString(id, formatArgs) : "";
    }

    @Override
    public void showError(String message) {
        Toast.Short(getActivity(), message);
    }

    @Override
    public void showWarning(String message) {
        Toast.Short(getActivity(), message);
    }

    /**
     * 浮動窗口
     *
     * @param message
     */
    @Override
    public void showDialog(String message) {
        showDialog(null, message);
        // Logs only a non-empty message; the dialog itself is skipped when the message is empty,
        // because the title is null.
        if (!TextUtils.isEmpty(message)) {
            L.d(message);
        }
    }

    @Override
    public void showDialog(String title, String message) {
        showDialog4CommonMessage(title, message);
        // Logging needs both parts, so a dialog with only a title or only a message is shown but
        // not logged.
        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            L.d("title:" + title + "message：" + message);
        }
    }

    @Override
    public void showDialog(AlertDialog.Builder builder) {
        showDialog4Common(builder);
    }

    public void showDialog(String message, DialogInterface.OnClickListener clickListener) {
        FragmentActivity activityByContext = getActivity();
        // Without an attached activity there is no context for a builder, so the call does
        // nothing.
        if (activityByContext == null) {
            return;
        }
        AlertDialog.Builder builder = BasePresenter.getDialogBuilder(message, activityByContext);

        // A null listener leaves the buttons as getDialogBuilder made them; otherwise the confirm
        // button runs clickListener.
        if (clickListener != null) {
            builder.setPositiveButton(R.string.util_text_confirm, clickListener);
        }
        // Going through showDialog(builder) sets mCommonDialogFromBuilder, so a later message
        // dialog is built fresh.
        showDialog(builder);
    }

    //<editor-fold desc="日曆">
    private String getCalendarUriBase(Activity act) {
        String calendarUriBase = null;
        Uri calendars = Uri.parse("content://calendar/calendars");
        Cursor managedCursor = null;
        try {
            managedCursor = act.managedQuery(calendars, null, null, null, null);
        } catch (Exception e) {
            // ignore
        }
        if (managedCursor != null) {
            calendarUriBase = "content://calendar/";
        } else {
            calendars = Uri.parse("content://com.android.calendar/calendars");
            try {
                managedCursor = act.managedQuery(calendars, null, null, null,
                        null);
            } catch (Exception e) {
                // ignore
            }
            if (managedCursor != null) {
                calendarUriBase = "content://com.android.calendar/";
            }
        }

        return calendarUriBase;
    }

    private long insertCalendarEvent1(String title, DateTime starDateTime, DateTime endDateTime, String description, String location, int reminderTime, boolean allDay) {
        // calId is fixed at 1, so every event goes to the calendar whose id is 1.
        long calId = 1, eventId;
        long startMillis;
        long endMillis;

        // Joda DateTime millis are epoch milliseconds, the form DTSTART and DTEND take.
        startMillis = starDateTime.getMillis();
        endMillis = endDateTime.getMillis();

        String calendarUriBase;
        calendarUriBase = getCalendarUriBase(getActivity());

        Uri eventUri;
        eventUri = Uri.parse(calendarUriBase + "events");

        ContentResolver cr = getContext().getContentResolver();
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.CALENDAR_ID, calId);
        values.put(CalendarContract.Events.ALL_DAY, allDay ? 1 : 0);
        values.put(CalendarContract.Events.EVENT_LOCATION, location);

        // The device's default time zone id is stored with the event, and HAS_ALARM is set because
        // a reminder row follows.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri event = cr.insert(eventUri, values);

        Uri reminderUri;
        reminderUri = Uri.parse(calendarUriBase + "reminders");

        values = new ContentValues();
        // The insert returns the new row's URI; its last segment is the event id, e.g.
        // .../events/42 gives 42, which links the reminder row to the event.
        eventId = Long.parseLong(event.getLastPathSegment());
        values.put("event_id", eventId);
        values.put("method", 1);
        // reminderTime comes from the event's getReminderMinutes and is stored as the reminder's
        // minutes.
        values.put("minutes", reminderTime);
        cr.insert(reminderUri, values);

        return eventId;
    }

    @Override
    public Observable<ArrayList<Long>> insertCalendarEvent(final List<CalendarEventInter> events) {
        RxPermissions rxPermissions = RxPermissions.getInstance(getContext());
        return rxPermissions.request(Manifest.permission.WRITE_CALENDAR)
                .map(new Func1<Boolean, ArrayList<Long>>() {
                    @Override
                    public ArrayList<Long> call(Boolean aBoolean) {
                        // Inserts the events in list order and returns their ids in that same
                        // order, one per event; an empty list yields an empty result.
                        ArrayList<Long> longs = new ArrayList<>();
                        for (CalendarEventInter event : events) {
                            longs.add(insertCalendarEvent1(event.getTitle(), event.getStartDateTime(), event.getEndDateTime(), event.getDescription(), event.getLocation(), event.getReminderMinutes(), event.isAllDay()));
                        }
                        return longs;
                    }
                });
    }

    @Override
    public Observable<Integer> deleteCalendarEvent(final long eventID) {
        RxPermissions rxPermissions = RxPermissions.getInstance(getContext());
        return rxPermissions.request(Manifest.permission.WRITE_CALENDAR)
                .map(new Func1<Boolean, Integer>() {
                    @Override
                    public Integer call(Boolean aBoolean) {
                        // Deletes through Events.CONTENT_URI plus the id, not the probed base, and
                        // emits the number of rows removed.
                        return getActivity().getContentResolver().delete(
                                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID), null, null
                        );
                    }
                });
    }

    @Override
    public Observable<Integer> updateCalendarEvent(final long eventID, final ContentValues contentValues) {
        RxPermissions rxPermissions = RxPermissions.getInstance(getContext());
        return rxPermissions.request(Manifest.permission.WRITE_CALENDAR)
                .map(new Func1<Boolean, Integer>() {
                    @Override
                    public Integer call(Boolean aBoolean) {
                        // Applies contentValues to the row at Events.CONTENT_URI plus the id and
                        // emits the number of rows updated.
                        return getActivity().getContentResolver().update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID), contentValues, null, null);
                    }
                });
    }
    //</editor-fold>

    private void showDialog4Common(AlertDialog.Builder builder) {
        mCommonMessageDialog = builder.create();
        mCommonDialogFromBuilder = true;

        mCommonMessageDialog.show();
        // Logs the call path each time a builder dialog is shown.
        WrappedPrintStream.logcatStackTrace("Path.showDialog", "調起Dialog", "showDialog4Common");
    }

    private void showDialog4CommonMessage(String title, String message) {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            return;
        }
        // Rebuilds when there is no dialog yet or the stored one came from a builder; otherwise
        // only the title and message change.
        if (mCommonMessageDialog == null || mCommonDialogFromBuilder) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title)
                    .setMessage(message).setPositiveButton(R.string.util_text_confirm, null);
            mCommonMessageDialog = builder.create();
            mCommonDialogFromBuilder = false;
        } else {
            mCommonMessageDialog.setTitle(title);
            mCommonMessageDialog.setMessage(message);
        }
        // Shows and logs only when the dialog is not already visible, so repeated calls update one
        // dialog instead of stacking.
        if (!mCommonMessageDialog.isShowing()) {
            mCommonMessageDialog.show();
            WrappedPrintStream.logcatStackTrace("Path.showDialog", "調起Dialog", "showDialog4CommonMessage");
        }
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            // Exceptions from dismiss are printed and swallowed, so callers never see a failure
            // here.
            if (mTranProgressDialog != null) {
                mTranProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Locale getLanguageMode() {
        // Delegates to the BaseAppConfiguration singleton, so every fragment reports the same
        // app-wide locale.
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    @Override
    public void hideDialog() {
        // The isShowing check leaves a dialog that was never shown, or is already closed,
        // untouched.
        if (mCommonMessageDialog != null && mCommonMessageDialog.isShowing()) {
            mCommonMessageDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog(boolean cancelAble) {
        try {
            if (mTranProgressDialog == null) {
                // The cancelable flag is applied on every call. Later calls
                // re-show the same instance.
                mTranProgressDialog = TranProgressDialog.show(getActivity());
                mTranProgressDialog.setCancelable(cancelAble);
            } else {
                mTranProgressDialog.setCancelable(cancelAble);
                mTranProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
