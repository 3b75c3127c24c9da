/*
 * Adapts an AppCompat AlertDialog to the BaseView contract so a dialog can act as a presenter's
 * view. Strings are read through the dialog's context, and error, info and warning messages all
 * become short toasts. The loading and dialog hooks do nothing.
 */
package com.welbelia.fun.handover.creator.defectceator.view.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.resource.Toast;

public class HandoverCreatorBaseAlertDialog extends AlertDialog implements BaseView {

    public HandoverCreatorBaseAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public String getResourceString(int id) {
        return getContext().getString(id);
    }

    /**
     * Context.getString formats the resource with formatArgs, so the string needs placeholders
     * that match the arguments given.
     */
    @Override
    public String getResourceString(int id, Object... formatArgs){
        return getContext().getString(id, formatArgs);
    }

    @Override
    public void showDialog(AlertDialog.Builder s) {

    }

    @Override
    public void showDialog(String content) {

    }

    @Override
    public void showDialog(String title, String content) {

    }

    /**
     * Errors, info and warnings all use the same short toast, so they look the same to the user.
     */
    @Override
    public void showError(String msg) {
        Toast.Short(getContext(), msg);
    }

    @Override
    public void showInfo(String msg) {
        Toast.Short(getContext(), msg);
    }

    @Override
    public void showLoadingDialog(boolean isUploadingData) {

    }

    @Override
    public void showWarning(String msg) {
        Toast.Short(getContext(), msg);
    }
}
