/*
 * Base class for MVP fragments that implements the callbacks a presenter calls: toasts, message
 * and loading dialogs, phone calls and calendar writes. The UI helpers use the host Activity as
 * their Context and keep the latest message dialog and one loading dialog in fields. Phone calls
 * and calendar operations first request runtime permissions through RxPermissions. Each calendar
 * method returns an Observable whose map step does the content-provider work, and inserts go
 * through insertCalendarEvent1, which writes an event row and then its reminder row.
 */
package com.welbelia.Module.moduleImpl.view.base;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.bean.calendar.CalendarEventInter;
import com.welbelia.Module.moduleImpl.view.inter.CalendarEventView;
import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.mvp.BaseMvpFragment;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.TranProgressDialog;
import com.newworld.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class CaBaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> implements CalendarEventView, PhoneCallView, BaseView {

	private       AlertDialog                  mCommonMessageDialog;
	private       TranProgressDialog           mTranProgressDialog;

	public void showInfo(@StringRes int resId) {
		showInfo(getResourceString(resId));
	}

	@Override
	public String getResourceString(@StringRes int resId) {
		// A fragment that is not attached has no host to resolve resources from, so an empty
		// string is returned instead; showInfo(int) then shows nothing, because showInfo(String)
		// skips empty text.
		boolean isAdded = isAdded();
		if (isAdded) {
			return CaBaseMvpFragment.this.getString(resId);
		}
		return "";
	}

	@Override
	public String getResourceString(int resId, Object... formatArgs) {
		return getString(resId, formatArgs);
	}

	@Override
	public void showInfo(String info) {
		// Null or empty text is dropped rather than shown as a blank toast.
		if (TextUtils.isEmpty(info)) {
			return;
		}
		Toast.Short(getActivity(), info);
	}

	@Override
	public void showDialog(String message) {
		showDialog(null, message);
	}

	@Override
	public void showDialog(String title, String message) {
		showDialog4CommonMessage(title, message);
	}

	@Override
	public void showDialog(AlertDialog.Builder builder) {
		showDialog4Common(builder);
	}

	@Override
	public void showWarning(String warningInfo) {
		Toast.Short(getActivity(), warningInfo);
	}

	@Override
	public void showError(String errorInfo) {
		Toast.Short(getActivity(), errorInfo);
	}

	private void showDialog4Common(AlertDialog.Builder builder) {
		// Replaces the stored reference without dismissing the earlier dialog, so hideDialog
		// reaches only the newest.
		mCommonMessageDialog = builder.create();
		mCommonMessageDialog.show();
		SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4Common");
	}

	private void showDialog4CommonMessage(String title, String message) {
		// Nothing is shown when both are empty; showDialog("Saved") passes with a null title.
		if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
			return;
		}

		mCommonMessageDialog = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
				.setPositiveButton(R.string.util_text_confirm, null).create();
		mCommonMessageDialog.show();
		SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4CommonMessage");
	}

	@Override
	public void hideDialog() {
		if (mCommonMessageDialog != null && mCommonMessageDialog.isShowing()) {
			mCommonMessageDialog.dismiss();
		}
	}

	@Override
	public void showLoadingDialog(boolean cancelable) {
		try {
			if (mTranProgressDialog == null) {
				// Here cancelable goes to the factory, but a reused dialog keeps the value from
				// the call that created it.
				mTranProgressDialog = TranProgressDialog.show(getActivity(), cancelable);
			} else {
				mTranProgressDialog.show();
			}
		} catch (Exception e) {
			// Show failures are printed and swallowed.
			e.printStackTrace();
		}

	}

	@Override
	public void dismissLoadingDialog() {
		try {
			if (mTranProgressDialog != null) {
				mTranProgressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void callPhone(Uri uri) {
		// Needs a hierarchical URI with a number parameter; getQueryParameter throws on opaque
		// URIs such as tel:123 and returns null when the parameter is missing.
		final String number = uri.getQueryParameter("number");
		RxPermissions.getInstance(getActivity()).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
			@Override
			public void call(Boolean granted) {
				// granted is the outcome of the runtime request; on refusal the user gets the
				// missing-permission dialog instead of a call.
				if (granted) {
					// ACTION_CALL dials straight away without the dialer's confirmation, which is
					// why CALL_PHONE must be held.
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
					startActivity(intent);
				} else {
					PermissionHelper.showMissingPermissionDialog(getContext());
				}
			}
		});
	}

	@Override
	public void callPhone(final String phoneNumber) {
		RxPermissions.getInstance(getActivity()).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
			@Override
			public void call(Boolean granted) {
				if (granted) {
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
					startActivity(intent);
				} else {
					PermissionHelper.showMissingPermissionDialog(getContext());
				}
			}
		});
	}

	/**
	 * 取得日誌的URI基準（注意版本不同，URI不一樣）
	 */
	private String getCalendarUriBase(Activity act) {
		String calendarUri = null;
		// Level 8 and above use the com.android.calendar authority, and lower levels use the
		// calendar authority.
		if (Build.VERSION.SDK_INT >= 8) {
			calendarUri = "content://com.android.calendar/events";
		} else {
			calendarUri = "content://calendar/events";
		}
		return calendarUri;
	}

	/**
	 * 增加日誌提醒
	 */
	private long insertCalendarEvent1(String title, DateTime startTime, DateTime endTime, String description, String location,
	                                  int reminderMinutes, boolean isAllDay) {
		// calId ends up holding the id of the new event row, not a calendar id.
		long calId = 0;
		// DateTime instants become epoch milliseconds, the form DTSTART and DTEND store; the zone
		// ID below says which zone they belong to.
		long calStartTime = startTime.getMillis();
		long calEndTime = endTime.getMillis();
		Uri calendarUri = Uri.parse("content://com.android.calendar/events");

		ContentResolver contentResolver = getContext().getContentResolver();
		//获取系统中的默认时区
		TimeZone tz = TimeZone.getDefault();

		//使用ContentValues来保存插入的值
		ContentValues values = new ContentValues();
		values.put(Events.DTSTART, calStartTime);
		values.put(Events.DTEND, calEndTime);
		values.put(Events.TITLE, title);
		values.put(Events.DESCRIPTION, description);
		// Every event is written to the calendar whose id is 1.
		values.put(Events.CALENDAR_ID, 1L);
		values.put(Events.ALL_DAY, isAllDay ? 1 : 0);
		values.put(Events.EVENT_LOCATION, location);
		values.put(Events.EVENT_TIMEZONE, tz.getID());
		values.put(Events.HAS_ALARM, 1);//设置有闹铃提醒  
		// insert returns the new row's URI, which ends in its id, for example .../events/42.
		Uri event = contentResolver.insert(calendarUri, values);

		//新增提醒，在事件时间前 reminderMinutes 分钟提醒
		Uri reminders = Uri.parse("content://com.android.calendar/reminders");

		values = new ContentValues();
		// Takes that trailing segment, 42 in the example, to link the reminder through event_id;
		// this relies on the event insert having returned a URI.
		calId = Long.parseLong(event.getLastPathSegment());
		values.put("event_id", calId);
		values.put("method", 1);
		// The reminder is set reminderMinutes before the event starts.
		values.put("minutes", reminderMinutes);
		contentResolver.insert(reminders, values);
		return calId;
	}

	@Override
	public Observable<Integer> updateCalendarEvent(final long eventId, final ContentValues values) {
		return RxPermissions.getInstance(getContext()).request(Manifest.permission.WRITE_CALENDAR).map(new Func1<Boolean, Integer>() {
			@Override
			public Integer call(Boolean aBoolean) {
				// Despite its name, calId is the number of rows updated: 1 when eventId exists and
				// 0 otherwise; values holds only the columns to change.
				int calId = getActivity().getContentResolver().update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), values, null, null);
				return calId;
			}
		});
	}

	@Override
	public Observable<Integer> deleteCalendarEvent(final long eventId) {
		return RxPermissions.getInstance(getContext()).request(Manifest.permission.WRITE_CALENDAR).map(new Func1<Boolean, Integer>() {
			@Override
			public Integer call(Boolean aBoolean) {
				// num is the count of deleted rows, 1 or 0 for a single id.
				int num = getActivity().getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
				return num;
			}
		});
	}

	@Override
	public Observable<ArrayList<Long>> insertCalendarEvent(final List<CalendarEventInter> events) {
		// Asks for both write and read calendar access before inserting.
		return RxPermissions.getInstance(getContext()).request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR).map(new Func1<Boolean, ArrayList<Long>>() {
			@Override
			public ArrayList<Long> call(Boolean aBoolean) {
				ArrayList<Long> list = new ArrayList<>();
				// Inserts run one at a time in list order, so list.get(i) is the id for
				// events.get(i); an empty input gives an empty list.
				for (CalendarEventInter event : events) {
					long eventID = insertCalendarEvent1(event.getTitle(), event.getStartDateTime(), event.getEndDateTime(), event.getDescription(), event.getLocation(), event.getReminderMinutes(), event.isAllDay());
					list.add(eventID);
				}
				return list;
			}
		});
	}
}
