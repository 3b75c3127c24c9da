/*
 * Builds a dialog with a themed style and a loading-progress layout. getInstance configures the
 * dialog without showing it, and each show overload calls getInstance and then shows the result.
 * The message becomes the dialog title. Touches outside the dialog never cancel it, while
 * back-press cancelling follows the cancelable flag and calls the given listener.
 */
package com.welbelia.utils.serverrequest;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.newworld.R;

/**
 * 透明progress对话框
 */
public class TranProgressDialog extends Dialog {

    public TranProgressDialog(Context context) {
        super(context, R.style.TranDialog);
    }

    public static TranProgressDialog show(Context context) {
        // No title and cancelable, with no cancel listener, so cancelling only closes the dialog.
        return show(context, null, true, null);
    }

    public static TranProgressDialog show(Context context, boolean cancelable) {
        return show(context, null, cancelable, null);
    }

    @NonNull
    public static TranProgressDialog getInstance(Context context, CharSequence message,
            boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        TranProgressDialog dialog = new TranProgressDialog(context);
        dialog.setTitle(message);
        dialog.setCancelable(cancelable);
        // Outside touches are blocked even when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        // The progress layout is added at wrap-content size in both directions.
        dialog.addContentView(View.inflate(context, R.layout.dailog_loading_progress_bar, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return dialog;
    }

    public static TranProgressDialog show(Context context, CharSequence message, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        TranProgressDialog dialog = getInstance(context, message, cancelable, cancelListener);
        dialog.show();

        return dialog;
    }

}
