/*
 * Base activity that gives screens shared view services: toasts, one tracked message dialog, a
 * reused loading dialog, phone calls, localized resources, calendar event insert, update and
 * delete behind runtime permission requests, and a location-readiness check. attachBaseContext
 * wraps the base context in the configured language, so resource lookups use that locale. onCreate
 * prints the app call path that opened the screen and, on Android 8.0, clears a fixed orientation
 * on translucent or floating activities. On SDK 35 and above it also pads the content view by the
 * system window insets. The location requirement chain shares eventSource with onActivityResult
 * and onRequestPermissionsResult, which pass results to it before the default handling.
 */
package com.welbelia.Module.moduleImpl.view.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.CalendarContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.welbelia.Module.bean.calendar.CalendarEventInter;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.Module.moduleImpl.view.cases.LocationPermissionCase;
import com.welbelia.Module.moduleImpl.view.cases.LocationServicesCase;
import com.welbelia.Module.moduleImpl.view.cases.NetworkCase;
import com.welbelia.Module.moduleImpl.view.inter.CalendarEventView;
import com.welbelia.Module.moduleImpl.view.inter.LocationPermissionView;
import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.PhoneHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.resource.WrappedPrintStream;
import com.welbelia.utils.serverrequest.TranProgressDialog;
import com.newworld.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

import ru.noties.requirements.BuildUtils;
import ru.noties.requirements.EventDispatcher;
import ru.noties.requirements.EventSource;
import ru.noties.requirements.Payload;
import ru.noties.requirements.Requirement;
import ru.noties.requirements.RequirementBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Subclasses inherit all of these view interfaces, so a presenter can call the same methods on any
 * screen built on this class.
 */
public class CaBaseActivity extends AppCompatActivity
        implements CalendarEventView, LocationPermissionView, PhoneCallView, BaseView {

    /**
     * Holds the last dialog built by showDialog4Common or showDialog4CommonMessage. Each new
     * dialog replaces the reference without dismissing the old one, so hideDialog can only close
     * the most recent.
     */
    private AlertDialog mCommonMessageDialog;
    /**
     * Created on the first showLoadingDialog and reused after that. It stays null until then, and
     * dismissLoadingDialog allows for that.
     */
    private TranProgressDialog mTranProgressDialog;
    /**
     * Built once by ensureRequirement on the first getLocationPermissionObservable call, then kept
     * for the activity's lifetime.
     */
    private Requirement requirement;
    /**
     * Shared with the requirement chain. The activity passes activity and permission results into
     * it, so the cases can see the answers to the requests they start.
     */
    private final EventSource eventSource = EventSource.create();
    private static final String TAG_PageJump = "Path.PageJump";
    /**
     * The %s receives the simple class name of the concrete activity, for example a subclass named
     * MainActivity.
     */
    private static final String LOG_PageJump = "=== 頁面跳轉 當前跳轉到Activity頁面：%s，路徑如下 ";

    /**
     * 撥電話
     *
     * @param phone
     */
    @Override
    public void callPhone(String phone) {
        PhoneHelper.callPhone(this, phone);
    }

    @Override
    public String getResourceString(int resId) {
        return getString(resId);
    }

    @Override
    public void showDialog(String message) {
        showDialog(null, message);
    }

    public void showInfo(@StringRes int resId) {
        showInfo(getString(resId));
    }

    @Override
    public void callPhone(Uri phone) {
        String phoneNumber = phone.getQueryParameter("number");
        PhoneHelper.callPhone(this, phoneNumber);
    }

    @Override
    public String getResourceString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    @Override
    public void showDialog(String title, String message) {
        // With no confirm listener and cancelable set to true, both the confirm button and the
        // back key just close the dialog.
        showDialog4CommonMessage(title, message, null, true);
    }

    @Override
    public void showInfo(String info) {
        Toast.Short(this, info);
    }

    @Override
    public void showDialog(AlertDialog.Builder dialogBuilder) {
        showDialog4Common(dialogBuilder);
    }

    @SuppressLint("NewApi")
    private void ensureRequirement() {
        // The chain is built only once, so later calls reuse it and each case is added a single
        // time.
        if (requirement != null) {
            return;
        }

        RequirementBuilder builder = RequirementBuilder.create(
                EventDispatcher.create(this),
                eventSource
        );

        // Cases are added in this order: network, location permission, location services.
        builder.add(new NetworkCase());

        // Runtime location permission exists only from API 23, so the permission case is left out
        // on older devices.
        builder.addIf(BuildUtils.isAtLeast(23), new LocationPermissionCase());

        builder.add(new LocationServicesCase());

        requirement = builder.build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On Android 8.0, a translucent or floating activity has the orientation stored in its
        // activity info reset to unspecified before super.onCreate runs.
        if (sdkInt == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            L.i(true, "CaBaseActivity", "onCreate fixOrientation when Oreo, result = "
                    + fixOrientation(), new Object[0]);
        }
        printPathsLog();
        super.onCreate(savedInstanceState);
        // Runs only on SDK 35 and above, and only when isInitViewCompat allows it. The content
        // view is then padded to the system window insets and given a matching background. Any
        // exception is caught, which leaves the view as it was.
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                if (isInitViewCompat()) {
                    @SuppressWarnings("ConstantConditions")
                    final View rootView = getDelegate().findViewById(android.R.id.content);
                    ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                            // Padding equals the inset on each side, so content sits inside the
                            // system bars. For example, a 24px top inset and a 48px bottom inset
                            // give top padding 24 and bottom padding 48.
                            int newPaddingTop = insets.getSystemWindowInsetTop();
                            int newPaddingBottom = insets.getSystemWindowInsetBottom();
                            int newPaddingLeft = insets.getSystemWindowInsetLeft();
                            int newPaddingRight = insets.getSystemWindowInsetRight();
                            // set padding
                            view.setPadding(newPaddingLeft, newPaddingTop, newPaddingRight, newPaddingBottom);
                            // set background colour
                            try {
                                // mutate gives this view its own drawable state, so tinting layer
                                // 0 does not change other users of act_bg. The drawable must be a
                                // LayerDrawable whose layer 0 is a GradientDrawable; otherwise the
                                // cast throws and the catch leaves the background unchanged.
                                Drawable x = ContextCompat.getDrawable(CaBaseActivity.this, R.drawable.act_bg).mutate();
                                LayerDrawable layerDrawable = (LayerDrawable) x;
                                ((GradientDrawable) layerDrawable.getDrawable(0)).setColor(getViewCompatColor());
                                // The view_bg layer is inset by the same amounts as the padding,
                                // so layer 0, tinted with getViewCompatColor, stays uncovered only
                                // in the inset margins.
                                int index = layerDrawable.findIndexByLayerId(R.id.view_bg);
                                layerDrawable.setLayerInset(index, newPaddingLeft, newPaddingTop, newPaddingRight, newPaddingBottom);
                                rootView.setBackground(layerDrawable);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The insets are returned unconsumed, so child views still receive
                            // them.
                            return insets;
                        }
                    });
                    // Requests dark status bar icons, which suit a light bar background.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修復非最頂層以外的透明Activity造成的bug
     */
    private boolean fixOrientation() {
        try {
            // Reads the activity's private mActivityInfo by reflection. If the field is missing or
            // inaccessible, the exception is caught and false is returned, leaving orientation
            // untouched.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private String getCalendarUriBase(Activity act) {
        String calendarURL = null;
        String calendarURL_eventsURL = "content://com.android.calendar/events";
        String calendarURL_oldURL = "content://calendar/events";
        if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
            calendarURL = calendarURL_eventsURL;
        } else {
            calendarURL = calendarURL_oldURL;
        }

        return calendarURL;
    }

    /**
     * @param title        事件標題
     * @param beginTime    事件開始時間
     * @param endTime      事件結束時間
     * @param description  頭事件描述
     * @param location     事件地點
     * @param advanceTime  當在某個時間段，提醒事件發生，單位是分鐘
     * @param isAllDayTrue 是否全天
     * @return
     */
    private long insertCalendarEvent1(String title,
                                      DateTime beginTime,
                                      DateTime endTime,
                                      String description,
                                      String location,
                                      int advanceTime,
                                      boolean isAllDayTrue) {
        // Times are stored as epoch milliseconds taken from the joda DateTime values.
        long startMillis = beginTime.getMillis();
        long endMillis = endTime.getMillis();
        String calendarUriBase = "content://com.android.calendar/events";
        Uri uri =
                Uri.parse(calendarUriBase);
        ContentResolver cr = getContext().getContentResolver();
        // The event is tagged with the device's default time zone ID, not a zone taken from the
        // DateTime arguments.
        TimeZone tz = TimeZone.getDefault();
        //插入事件的必填項（如開始時間，結束時間...）
        ContentValues values = new ContentValues();
        //時間
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        // Every event goes into the calendar with ID 1.
        values.put(CalendarContract.Events.CALENDAR_ID, 1L);
        values.put(CalendarContract.Events.ALL_DAY, isAllDayTrue ? 1 : 0);   // 0 for false, 1 for true
        values.put(CalendarContract.Events.EVENT_LOCATION, location);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());
        // HAS_ALARM is set because a reminder row is added for the event right after the insert.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        //插入事件
        Uri event = cr.insert(uri, values);
        //提醒表格
        Uri reminderUri = Uri.parse("content://com.android.calendar/reminders");
        // The reminder is linked through the new event's ID, which is the last path segment of the
        // URI returned by the insert. For example, .../events/42 gives 42. A null URI from a
        // refused insert throws before any reminder is written.
        ContentValues reminderValues = new ContentValues();
        //是那個事件提醒
        long id = Long.parseLong(event.getLastPathSegment());
        //那個事件
        reminderValues.put(CalendarContract.Reminders.EVENT_ID, id);
        //提醒方式
        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        //分鐘
        reminderValues.put(CalendarContract.Reminders.MINUTES, advanceTime);
        // The reminder alerts advanceTime minutes before the start. For example, 30 fires half an
        // hour ahead.
        cr.insert(reminderUri, reminderValues);
        // Returns the event row ID, which is the value deleteCalendarEvent and updateCalendarEvent
        // take as calendarId.
        return id;

    }

    @Override
    public Observable<Integer> deleteCalendarEvent(final long calendarId) {
        // Nothing is requested or deleted until the Observable is subscribed. After RxPermissions
        // emits its WRITE_CALENDAR result, the delete runs and emits the number of rows removed,
        // or 0 when no event has that ID.
        return RxPermissions
                .getInstance(getContext())
                .request(Manifest.permission.WRITE_CALENDAR)
                .map(new Func1<Boolean, Integer>() {
                    @Override
                    public Integer call(Boolean aBoolean) {
                        int rownums = getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calendarId), null, null);
                        return rownums;
                    }
                });

    }


    @Override
    public void dismissLoadingDialog() {
        // Any exception from dismiss is caught and printed, so callers can call this at any time,
        // even before a loading dialog exists.
        try {
            if (mTranProgressDialog != null) {
                mTranProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        // Every call goes to the skin library's delegate, so findViewById in onCreate and all
        // AppCompat delegation pass through it.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    public Locale getLanguageMode() {
        // Read in attachBaseContext, before onCreate, so BaseAppConfiguration must be usable that
        // early.
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    @Override
    public Observable<Boolean> getLocationPermissionObservable() {
        // The chain is built on the calling thread when the Observable is created, not when it is
        // subscribed.
        ensureRequirement();
        // Each subscription runs requirement.validate and emits true on success or false on
        // failure, then completes. A failure never reaches onError.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                requirement.validate(new Requirement.Listener() {
                    @Override
                    public void onRequirementFailure(@Nullable Payload payload) {
                        L.e("requirements", "failure", new Object[0]);
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onRequirementSuccess() {
                        L.e("requirements", "success", new Object[0]);
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    public int getViewCompatColor() {
        // Overridable accent color used by onCreate to tint layer 0 of the inset background.
        return getResources().getColor(R.color.cardapp_colorAccent);
    }

    @Override
    public void hideDialog() {
        // Only the tracked dialog is closed, and only while it is showing.
        if (mCommonMessageDialog != null && mCommonMessageDialog.isShowing()) {
            mCommonMessageDialog.dismiss();
        }
    }

    @Override
    public Observable<ArrayList<Long>> insertCalendarEvent(final List<CalendarEventInter> events) {
        // Requests both calendar permissions, then inserts the events one by one in list order, so
        // result index i holds the ID for events.get(i). An empty list emits an empty list. An
        // exception on one insert ends the loop and goes to onError, and events inserted earlier
        // stay in the calendar.
        return RxPermissions
                .getInstance(getContext())
                .request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .map(new Func1<Boolean, ArrayList<Long>>() {
                    @Override
                    public ArrayList<Long> call(Boolean aBoolean) {
                        ArrayList<Long> results = new ArrayList<>();
                        for (CalendarEventInter ce : events) {
                            long idl =
                                    insertCalendarEvent1(
                                            ce.getTitle(),
                                            ce.getStartDateTime(),
                                            ce.getEndDateTime(),
                                            ce.getDescription(),
                                            ce.getLocation(),
                                            ce.getReminderMinutes(),
                                            ce.isAllDay());
                            results.add(idl);
                        }
                        return results;
                    }
                });
    }

    public void attachBaseContext2(Context baseContext) {
        // Hands the context to the superclass unchanged, skipping the locale wrap that
        // attachBaseContext applies.
        super.attachBaseContext(baseContext);
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // Wraps the base context so resources resolve in the configured language. For example,
        // Locale zh_TW makes getString read the zh-TW string resources.
        super.attachBaseContext(updateResources(baseContext, getLanguageMode()));
    }

    public static Context updateResources(Context context, Locale locale) {
        // Copies the current configuration so that only the locale changes.
        // createConfigurationContext returns a new context and leaves the incoming one unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    public boolean isInitViewCompat() {
        // Subclasses return false to skip the inset padding and background that onCreate sets up
        // on SDK 35 and above.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The requirement cases see each result first. Only results they do not consume reach
        // super, which also dispatches to fragments.
        boolean consumed = eventSource.onActivityResult(requestCode, resultCode, data);
        if (!consumed) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The same order applies to permission answers: requirement cases first, then the default
        // handling.
        boolean consumed = eventSource.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!consumed) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the framework's internal Window styleable array and calls ActivityInfo's
            // static isTranslucentOrFloating by reflection. On any failure it answers false, so
            // both Android 8.0 workarounds are skipped.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android 8.0, a translucent or floating activity drops the request, which keeps the
        // orientation that onCreate cleared.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            L.i(true, "CaBaseActivity", "avoid calling setRequestedOrientation when Oreo.", new Object[0]);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Walks the stack from the outermost frame inward and logs only frames from com.welbelia or the
     * app package. It stops at the first CaBaseActivity frame, so only the calls leading into this
     * activity are printed.
     */
    private void printPathsLog() {
        L.e(TAG_PageJump, "《《《=====================================================================================================", new Object[0]);
        L.e(TAG_PageJump, "===", new Object[0]);
        L.e(TAG_PageJump, LOG_PageJump, new Object[]{getClass().getSimpleName()});
        // getStackTrace lists the innermost frame first, so walking from the last index starts at
        // the thread's entry and moves toward this call.
        StackTraceElement[] stackParents = Thread.currentThread().getStackTrace();
        WrappedPrintStream s = new WrappedPrintStream(System.out);
        synchronized (s.lock()) {
            for (int i = stackParents.length - 1; i >= 0; i--) {
                StackTraceElement thisMethodStack = stackParents[i];
                if ("com.welbelia.Module.moduleImpl.view.base.CaBaseActivity".equals(thisMethodStack.getClassName())) {
                    break;
                }
                String packageName = getContext().getPackageName();
                // The ".debug" part is removed so frames from debug builds still match app
                // classes. For example, x.y.debug becomes x.y.
                packageName = packageName.replace(".debug", "");
                String className = thisMethodStack.getClassName();
                if (className.startsWith("com.welbelia") || className.startsWith(packageName)) {
                    L.i("\t" + TAG_PageJump + "  at " + thisMethodStack);
                }
            }
        }
        L.e(TAG_PageJump, "===", new Object[0]);
        L.e(TAG_PageJump, "=====================================================================================================》》》", new Object[0]);
    }

    private void showDialog4Common(AlertDialog.Builder dialogBuilder) {
        // Replaces the tracked dialog, so hideDialog can later close this one.
        mCommonMessageDialog = dialogBuilder.create();
        mCommonMessageDialog.show();
        SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4Common");
    }

    public void showDialog4CommonMessage(String title, String message, DialogInterface.OnClickListener confirmOnClickListener, boolean isCancelable) {
        // The confirm button uses R.string.util_text_confirm. A null listener makes it simply
        // close the dialog.
        mCommonMessageDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setCancelable(isCancelable)
                .setMessage(message)
                .setPositiveButton(R.string.util_text_confirm, confirmOnClickListener)
                .create();
        mCommonMessageDialog.show();
        SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4CommonMessage");
    }

    /**
     * 顯示錯誤訊息
     * Toast
     *
     * @param errorMsg 錯誤訊息
     */
    @Override
    public void showError(String errorMsg) {
        Toast.Short(this, errorMsg);
    }

    /**
     * 顯示讀取Dialog
     */
    @Override
    public void showLoadingDialog(boolean isCancelable) {
        try {
            // The first call creates and shows the dialog through TranProgressDialog.show, and
            // later calls show the same instance again. Cancelability is applied on every call, so
            // each request sets it anew.
            if (mTranProgressDialog == null) {
                mTranProgressDialog = TranProgressDialog.show(this);
            } else {
                mTranProgressDialog.show();
            }
            mTranProgressDialog.setCancelable(isCancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUserOffLineView(String message) {
    }

    /**
     * 顯示警告訊息
     * Toast
     *
     * @param warningMsg 警告訊息
     */
    @Override
    public void showWarning(String warningMsg) {
        Toast.Short(this, warningMsg);
    }

    @Override
    public Observable<Integer> updateCalendarEvent(final long calendarId, final ContentValues updateValues) {
        // Emits the number of updated rows after the WRITE_CALENDAR request. updateValues holds
        // only the Events columns to change; for example, a TITLE entry alone changes just the
        // title.
        return RxPermissions
                .getInstance(getContext())
                .request(Manifest.permission.WRITE_CALENDAR)
                .map(new Func1<Boolean, Integer>() {
                    @Override
                    public Integer call(Boolean aBoolean) {
                        int rownums = getContentResolver().update(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calendarId), updateValues, null, null);
                        return rownums;
                    }
                });
    }


}
