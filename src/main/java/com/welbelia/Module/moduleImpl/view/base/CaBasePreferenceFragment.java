/*
 * Gives a preference-screen fragment the same view behaviour as the app's other base views,
 * resolving context through getActivity for phone calls, toasts and dialogs. String lookup by id
 * returns an empty string while the fragment is detached, and showInfo drops empty text, so
 * showInfo(int) stays silent in that state. Message dialogs share one reusable AlertDialog whose
 * origin is tracked by a flag, and the loading dialog is created once and reused.
 */
package com.welbelia.Module.moduleImpl.view.base;

import android.net.Uri;
import android.preference.PreferenceFragment;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.resource.PhoneHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.TranProgressDialog;
import com.newworld.R;

public abstract class CaBasePreferenceFragment extends PreferenceFragment implements PhoneCallView, BaseView {
    private TranProgressDialog mTranProgressDialog;
    private AlertDialog mCommonMessageDialog;
    /**
     * True when mCommonMessageDialog came from a caller-supplied builder; showDialog4CommonMessage
     * reads it to choose between rebuilding and updating the dialog.
     */
    private boolean mCommonDialogFromBuilder;

    @Override
    public void callPhone(String phoneNumber) {
        PhoneHelper.callPhone(getActivity(), phoneNumber);
    }

    @Override
    public void callPhone(Uri uri) {
        String phoneNumber = uri.getQueryParameter("number");
        PhoneHelper.callPhone(getActivity(), phoneNumber);
    }

    @Override
    public void showInfo(String message) {
        // Drops null or empty text, which also covers the empty string getResourceString returns
        // while the fragment is not added.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.Short(getActivity(), message);
    }

    public void showInfo(@StringRes int str) {
        showInfo(getResourceString(str));
    }

    @Override
    public String getResourceString(@StringRes int id) {
        // getString needs the fragment attached to an activity, so a detached fragment gets ""
        // instead.
        return isAdded() ? getString(id) : "";
    }

    @Override
    public String getResourceString(int id, Object... formatArgs) {
        return getString(id, formatArgs);
    }

    @Override
    public void showError(String message) {
        Toast.Short(getActivity(), message);
    }

    @Override
    public void showWarning(String message) {
        Toast.Short(getActivity(), message);
    }

    /**
     * 浮动窗口
     *
     * @param message
     */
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

    private void showDialog4Common(AlertDialog.Builder builder) {
        mCommonMessageDialog = builder.create();
        // Marks the dialog as builder-made, so the next title and message call builds a fresh
        // dialog instead of retitling this one.
        mCommonDialogFromBuilder = true;

        mCommonMessageDialog.show();
        SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4Common");
    }

    private void showDialog4CommonMessage(String title, String message) {
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            return;
        }
        // A single message dialog is reused: later calls replace its title and message. show runs
        // only when it is not already visible, so dialogs never stack. The field may also hold a
        // dialog made by showDialog(Builder); such a dialog is replaced by a new message dialog.
        if (mCommonMessageDialog == null || mCommonDialogFromBuilder) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title)
                    .setMessage(message).setPositiveButton(R.string.util_text_confirm, null);
            mCommonMessageDialog = builder.create();
            // Example: showDialog(builder) sets the flag, then showDialog("a", "b") takes this
            // branch and builds a new dialog; a following showDialog("c", "d") takes the else
            // branch and only swaps the texts.
            mCommonDialogFromBuilder = false;
        } else {
            mCommonMessageDialog.setTitle(title);
            mCommonMessageDialog.setMessage(message);
        }
        if (!mCommonMessageDialog.isShowing()) {
            mCommonMessageDialog.show();
            SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4CommonMessage");
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Exceptions from dismiss are printed and swallowed, so closing the loading dialog never
        // throws to the caller.
        try {
            if (mTranProgressDialog != null) {
                mTranProgressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideDialog() {
        // The isShowing check skips dismiss for a dialog that was never shown or is already
        // closed.
        if (mCommonMessageDialog != null && mCommonMessageDialog.isShowing()) {
            mCommonMessageDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog(boolean cancelAble) {
        try {
            if (mTranProgressDialog == null) {
                // The cancelable flag is applied on every call, before the dialog is re-shown.
                mTranProgressDialog = TranProgressDialog.show(getActivity());
                mTranProgressDialog.setCancelable(cancelAble);
            } else {
                mTranProgressDialog.setCancelable(cancelAble);
                mTranProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
