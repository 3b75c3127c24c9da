/*
 * An AlertDialog that is also a BaseView, so it can be passed wherever a BaseView is expected.
 * Warning, error and info messages all go to Toast.Short with the dialog's context. Resource
 * strings are resolved through the same context. The loading and dialog methods have empty bodies.
 */
package com.welbelia.fun.handover.creator.followUpList.view.widget;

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
    public void showLoadingDialog(boolean show) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void showWarning(String msg) {
        // All three message kinds share this one path, so the level of a message does not change
        // how it is shown.
        Toast.Short(getContext(), msg);
    }

    @Override
    public void showError(String msg) {
        Toast.Short(getContext(), msg);
    }

    @Override
    public void showInfo(String msg) {
        Toast.Short(getContext(), msg);
    }


    @Override
    public String getResourceString(int resID) {
        return getContext().getString(resID);
    }

    @Override
    public String getResourceString(int resID, Object... formatArgs) {
        return getContext().getString(resID, formatArgs);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void showDialog(String title, String msg) {

    }

    @Override
    public void showDialog(AlertDialog.Builder builder) {

    }

    @Override
    public void hideDialog() {

    }
}
