/*
 * Shows modal dialogs that tell the user a permission is missing and offer to open this app's
 * system details screen. It also has helpers that open that screen directly or show a warning
 * toast. The static dialog methods share one builder reference as a guard, so a show call made
 * while an earlier dialog is pending does nothing; a tap on either button clears it. The
 * Activity-plus-requestCode variants open settings for a result, so the caller can react when the
 * user returns, while the Context variants simply start it. The instance method wraps the same
 * dialog in an RxJava Observable that emits which button was tapped.
 */
package com.welbelia.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.utils.resource.SysRes;
import com.newworld.R;

import rx.Observable;
import rx.Subscriber;

@SuppressWarnings( {"unused", "WeakerAccess"} )
public class PermissionHelper {
    // Joined with getPackageName to build the data URI that points the details-settings intent at
    // this app.
    public final static String PACKAGE_URL_SCHEME = "package:";
    // Created lazily by getInstance and then reused, together with the context it was built with.
    static PermissionHelper sPermissionHelper;
    private        Context          mContext;
    // Cached result of showMissingPermissionDialogObservable; it is non-null while that dialog
    // waits for a tap, and either button resets it to null.
    private        Observable<Boolean>   mBooleanObservable;
    // Recorded by the observable's OnSubscribe; the button handlers push the single result through
    // it, so nothing is emitted until a button is tapped.
    private        Subscriber<? super Boolean> mSubscriber;
    // Static and shared by every dialog here. While it is non-null, each show*Dialog call returns
    // without showing anything. A button click clears it through dismissDialog, and isDialogShowing
    // clears it once the activity that showed the dialog is finishing or destroyed.
    private static AlertDialog.Builder  mAlertDialogBuilder;

    public PermissionHelper(Context context) {
        mContext = context;
    }

    // Only the context passed on the first call is kept; later arguments are ignored because the
    // existing instance is returned.
    public static PermissionHelper getInstance(Context context) {
        if (sPermissionHelper == null) {
            sPermissionHelper = new PermissionHelper(context);
        }
        return sPermissionHelper;
    }

    // Clears the shared guard so the next show call can build a new dialog; every button handler
    // calls it.
    private static void dismissDialog() {
        if (mAlertDialogBuilder != null) {
            mAlertDialogBuilder = null;
        }
    }

    // Unwraps the builder's context through ContextWrapper layers until it reaches an Activity or
    // a context that is not a wrapper. If that activity is finishing or destroyed, the guard is
    // treated as stale, cleared, and false is returned so a new dialog can appear. A context that
    // never resolves to an Activity keeps the guard until a button clears it.
    private static boolean isDialogShowing() {
        if (mAlertDialogBuilder == null)
            return false;
        Context c = mAlertDialogBuilder.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity))
            c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed())) {
            mAlertDialogBuilder = null;
            return false;
        }
        return true;
    }

    // Returns silently on a null context. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start
    // the screen; NO_HISTORY and EXCLUDE_FROM_RECENTS keep it out of the back stack and the
    // recents list once the user leaves.
    public static void startInstalledAppDetailsActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse(PACKAGE_URL_SCHEME + context.getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(i);
    }

    public static void showWarnToast(Context context, String s) {
        SysRes.showWarnToast(context, s);
    }

    // The resource is resolved here, so an unknown resId throws from getString before SysRes is
    // reached.
    public static void showWarnToast(Context context, int resId) {
        SysRes.showWarnToast(context, context.getString( resId ));
    }

    // Does nothing while another dialog from this class is pending. Otherwise it builds the
    // dialog, and the settings button starts the details screen with plain startActivity.
    public static void showMissingPermissionDialog(Context context) {
        final Context activity = context;
        if (isDialogShowing())
            return;
        // Assigning the builder before show makes it the guard that later show calls test.
        mAlertDialogBuilder = new AlertDialog.Builder(context);
        // Back presses and outside taps cannot close it, so the guard is cleared only by a button
        // or by isDialogShowing finding the activity gone.
        mAlertDialogBuilder.setCancelable(false);
        mAlertDialogBuilder.setTitle(activity.getString(R.string.permission_help_title));
        mAlertDialogBuilder.setMessage(activity.getString(R.string.permission_help_message_string));
        mAlertDialogBuilder.setNegativeButton(
                activity.getString(R.string.permission_help_exit_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                });
        mAlertDialogBuilder.setPositiveButton(
                activity.getString(R.string.permission_help_set_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(activity);
                        dismissDialog();
                    }
                });
        mAlertDialogBuilder.show();
    }

    // Same flow as showMissingPermissionDialog(Context), with the camera message as the body text.
    public static void showOpenCameraPermissionDialog(Context context) {
        final Context activity = context;
        if (isDialogShowing())
            return;
        mAlertDialogBuilder = new AlertDialog.Builder(context);
        mAlertDialogBuilder.setCancelable(false);
        mAlertDialogBuilder.setTitle(activity.getString(R.string.permission_help_title));
        mAlertDialogBuilder.setMessage(activity.getString(R.string.permission_open_camera_message_string));
        mAlertDialogBuilder.setNegativeButton(
                activity.getString(R.string.permission_help_exit_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                });
        mAlertDialogBuilder.setPositiveButton(
                activity.getString(R.string.permission_help_set_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(activity);
                        dismissDialog();
                    }
                });
        mAlertDialogBuilder.show();
    }

    /**
     * 启动应用的设置
     */
    private static void startAppSettings(Context context) {
        // Unlike startInstalledAppDetailsActivity, no category or flags are set on this intent.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 启动应用的设置
     */
    private static void startAppSettings(Activity context, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + context.getPackageName()));
        // The activity receives requestCode in onActivityResult when the user comes back from the
        // settings screen.
        context.startActivityForResult(intent, requestCode);
    }

    // Same guard and dialog as the Context variant, but the settings button opens the screen for a
    // result carrying requestCode.
    public static void showMissingPermissionDialog(Activity activity, int requestCode) {
        if (isDialogShowing())
            return;
        mAlertDialogBuilder = new AlertDialog.Builder(activity);
        mAlertDialogBuilder.setCancelable(false);
        mAlertDialogBuilder.setTitle(activity.getString(R.string.permission_help_title));
        mAlertDialogBuilder.setMessage(activity.getString(R.string.permission_help_message_string));
        mAlertDialogBuilder.setNegativeButton(
                activity.getString(R.string.permission_help_exit_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                });
        mAlertDialogBuilder.setPositiveButton(
                activity.getString(R.string.permission_help_set_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(activity, requestCode);
                        dismissDialog();
                    }
                });
        mAlertDialogBuilder.show();
    }

    // Camera-message counterpart of showMissingPermissionDialog(Activity, int).
    public static void showOpenCameraPermissionDialog(Activity activity, int requestCode) {
        if (isDialogShowing())
            return;
        mAlertDialogBuilder = new AlertDialog.Builder(activity);
        mAlertDialogBuilder.setCancelable(false);
        mAlertDialogBuilder.setTitle(activity.getString(R.string.permission_help_title));
        mAlertDialogBuilder.setMessage(activity.getString(R.string.permission_open_camera_message_string));
        mAlertDialogBuilder.setNegativeButton(
                activity.getString(R.string.permission_help_exit_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                    }
                });
        mAlertDialogBuilder.setPositiveButton(
                activity.getString(R.string.permission_help_set_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(activity, requestCode);
                        dismissDialog();
                    }
                });
        mAlertDialogBuilder.show();
    }

    // The cached observable is reset when a button is tapped, so a call made while the dialog is up
    // returns it without showing another dialog. This method also ignores the mAlertDialogBuilder guard and replaces any
    // builder already held.
    public Observable<Boolean> showMissingPermissionDialogObservable() {
        // Each subscription overwrites mSubscriber, so when several callers subscribe to the
        // cached observable only the last one receives the result.
        if (mBooleanObservable != null)
            return mBooleanObservable;
        mBooleanObservable =
                Observable.create(
                        new Observable.OnSubscribe<Boolean>() {
                            @Override
                            public void call(Subscriber<? super Boolean> subscriber) {
                                // Subscribing neither shows nor emits anything; the dialog is
                                // shown when this method runs, and the subscriber is only stored
                                // for the button handlers.
                                mSubscriber = subscriber;
                            }
                        }
                );
        mAlertDialogBuilder = new AlertDialog.Builder(mContext);
        mAlertDialogBuilder.setCancelable(false);
        mAlertDialogBuilder.setTitle(mContext.getString(R.string.permission_help_title));
        mAlertDialogBuilder.setMessage(mContext.getString(R.string.permission_help_message_string));
        mAlertDialogBuilder.setNegativeButton(
                mContext.getString(R.string.permission_help_exit_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialog();
                        // The cache is cleared before emitting, so a subscriber that calls this
                        // method again from onNext gets a new dialog rather than this finished
                        // observable.
                        mBooleanObservable = null;
                        mSubscriber.onNext(false);
                        mSubscriber.onCompleted();
                    }
                });
        mAlertDialogBuilder.setPositiveButton(
                mContext.getString(R.string.permission_help_set_btn),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(mContext);
                        dismissDialog();
                        mBooleanObservable = null;
                        // True means the user chose the settings screen, not that the permission
                        // was granted.
                        mSubscriber.onNext(true);
                        mSubscriber.onCompleted();
                    }
                });
        mAlertDialogBuilder.show();
        return mBooleanObservable;
    }
}
