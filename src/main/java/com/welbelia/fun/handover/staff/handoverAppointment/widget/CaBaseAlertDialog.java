/*
 * Base AlertDialog that also acts as a BaseView, so a presenter can report messages through the
 * dialog itself. Resource strings come from the dialog's Context, and info, warning and error
 * messages all appear as short toasts through Toast.Short.
 */
package com.welbelia.fun.handover.staff.handoverAppointment.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.resource.Toast;

public class CaBaseAlertDialog extends AlertDialog implements BaseView {
    public CaBaseAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public String getResourceString(int id) {
        // Strings resolve through getContext(), so they follow the context the dialog was built
        // with.
        return getContext().getString(id);
    }

    @Override
    public String getResourceString(int id, Object... params) {
        return getContext().getString(id, params);
    }

    @Override
    public void showInfo(String msg) {
        Toast.Short(getContext(),msg);
    }

    @Override
    public void showWarning(String msg) {
        Toast.Short(getContext(),msg);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void showDialog(Builder builder) {

    }

    @Override
    public void showDialog(String tip, String msg) {

    }

    @Override
    public void showError(String msg) {
        Toast.Short(getContext(),msg);
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showLoadingDialog(boolean cancelable) {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
