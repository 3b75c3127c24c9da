/*
 * AlertDialog that shows a progress message and calls an optional callback each time it is
 * dismissed. Its show and close helpers check isShowing first, so repeated calls neither show nor
 * dismiss a second time.
 */
package com.velnevia.lib.base.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class LoadingDialog extends AlertDialog {
    public LoadingDialogDismissCallback dismissCallback = null;
    public Context context;

    public LoadingDialog(Context actContext) {
        super(actContext);
        context = actContext;
    }

    public final LoadingDialogDismissCallback getDismissCallback() {
        return dismissCallback;
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The callback follows every dismiss call, whether from closeDialog or direct, and a
        // direct call runs it even if the dialog was not showing.
        super.dismiss();
        if (getDismissCallback() != null)
            getDismissCallback().dismissCallback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
    }

    public void setDialogDismissCallback(LoadingDialogDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void ShowDialog() {
        // The message is replaced before the showing check, so calling again while the dialog is
        // visible updates the text without showing it again.
        setMessage("Loading ...");
        if (!isShowing()) {
            show();
        }
    }

    public void ShowDialog(String message) {
        setMessage(message);
        if (!isShowing()) {
            show();
        }
    }

    public interface LoadingDialogDismissCallback {
        public void dismissCallback();
    }
}
