/*
 * Dialog base that meets the same BaseView and PhoneCallView contract as the activity, so a
 * presenter can target a dialog as well. Calls, resource strings and toasts all go through the
 * dialog's context. The showDialog variants, hideDialog and both loading-dialog methods do nothing
 * here, so a presenter's dialog and loading requests have no effect unless a subclass overrides
 * them.
 */
package com.welbelia.Module.moduleImpl.view.base;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.resource.PhoneHelper;
import com.welbelia.utils.resource.Toast;

public class CaBaseAlertDialog extends AlertDialog implements PhoneCallView, BaseView {

    /**
     * 撥電話
     *
     * @param phone
     */
    @Override
    public void callPhone(String phone) {
        PhoneHelper.callPhone(getContext(), phone);
    }

    @Override
    public String getResourceString(int resId) {
        return getContext().getString(resId);
    }

    @Override
    public String getResourceString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    @Override
    public void showDialog(String message) {
    }

    @Override
    public void callPhone(Uri phone) {
        // Takes the number from the "number" query parameter. A URI without that parameter passes
        // null to PhoneHelper.
        String phoneNumber = phone.getQueryParameter("number");
        PhoneHelper.callPhone(getContext(), phoneNumber);
    }

    @Override
    public void showDialog(String title, String message) {
    }

    public CaBaseAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void showDialog(AlertDialog.Builder dialogBuilder) {
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void showError(String errorMsg) {
        Toast.Short(getContext(), errorMsg);
    }

    @Override
    public void showInfo(String warningMsg) {
        Toast.Short(getContext(), warningMsg);
    }

    @Override
    public void showLoadingDialog(boolean isCancelable) {
    }

    @Override
    public void showWarning(String warningMsg) {
        Toast.Short(getContext(), warningMsg);
    }
}
