/*
 * Wraps AlertDialog.Builder so that each overridden setter returns this subclass and chained calls
 * keep reaching its overrides. It also carries a dismiss listener on platforms below API 17.
 * There, setOnDismissListener only stores the listener, and create() attaches it to the built
 * dialog. From API 17 up, the listener goes straight to the base builder.
 */
package com.welbelia.Module.moduleImpl.view.cases;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import ru.noties.requirements.BuildUtils;

class AlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Holds the listener only when running below API 17; otherwise it stays null and create() does
     * not read it.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    @Override
    public AlertDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(resId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (BuildUtils.isAtLeast(17)) {
            super.setOnDismissListener(onDismissListener);
        } else {
            // Kept until create() builds the dialog, so a listener set after create() is not
            // applied to that dialog.
            this.onDismissListener = onDismissListener;
        }
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(resId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialogBuilder setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public AlertDialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public AlertDialogBuilder setMessage(int messageId) {
        super.setMessage(messageId);
        return this;
    }

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        final AlertDialog dialog = super.create();
        // Before API 17 the builder cannot hold a dismiss listener, so it is applied to the dialog here
        if (!BuildUtils.isAtLeast(17)) {
            dialog.setOnDismissListener(onDismissListener);
        }

        return dialog;
    }

    @Override
    public AlertDialog show() {
        // Goes through this class's create() so that the stored listener is attached before the
        // dialog is shown.
        final AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
