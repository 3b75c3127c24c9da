/*
 * Extends an MVP relative layout with the shared view behaviour of PhoneCallView and BaseView.
 * Phone calls go to PhoneHelper with the view's context, info, error and warning messages become
 * short toasts, and string lookups go through the view's resources. Message dialogs and the
 * loading dialog are each held in one field, so hideDialog and dismissLoadingDialog act on
 * whatever instance the matching show call stored last. Subclasses supply the view and presenter
 * types, and the four View constructors pass straight through to the parent.
 */
package com.welbelia.Module.moduleImpl.view.base;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.mvp.layout.MvpRelativeLayout;
import com.welbelia.utils.resource.PhoneHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.TranProgressDialog;
import com.newworld.R;

/**
 * 只对MvpRelativeLayout进行扩展
 */
public abstract class CaBaseMvpRelativeLayout<V extends BaseView, P extends BasePresenter<V>> extends MvpRelativeLayout<V, P> implements PhoneCallView, BaseView {

    /**
     * Holds the dialog made by the latest showDialog call; each call replaces the reference, so
     * hideDialog reaches only the newest one.
     */
    private AlertDialog mCommonMessageDialog;
    /**
     * Created by the first showLoadingDialog call and kept for reuse afterwards.
     */
    private TranProgressDialog mTranProgressDialog;

    public CaBaseMvpRelativeLayout(Context context) {
        super(context);
    }

    public CaBaseMvpRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaBaseMvpRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CaBaseMvpRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void callPhone(String phoneNumber) {
        PhoneHelper.callPhone(getContext(), phoneNumber);
    }

    @Override
    public void callPhone(Uri uri) {
        String phoneNumber = uri.getQueryParameter("number");
        PhoneHelper.callPhone(getContext(), phoneNumber);
    }

    @Override
    public void showInfo(String message) {
        Toast.Short(getContext(), message);
    }

    /**
     * Resolves the resource id through getResourceString, then toasts the text like a plain
     * message.
     */
    public void showInfo(@StringRes int str) {
        showInfo(getResourceString(str));
    }

    @Override
    public String getResourceString(int id) {
        return getResources().getString(id);
    }

    @Override
    public String getResourceString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    @Override
    public void showError(String message) {
        Toast.Short(getContext(), message);
    }

    @Override
    public void showWarning(String message) {
        Toast.Short(getContext(), message);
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

    /**
     * 浮动窗口
     *
     * @param title
     * @param message
     */
    @Override
    public void showDialog(String title, String message) {
        showDialog4CommonMessage(title, message);
    }

    /**
     * 浮动窗口
     *
     * @param builder
     */
    @Override
    public void showDialog(AlertDialog.Builder builder) {
        showDialog4Common(builder);
    }

    private void showDialog4Common(AlertDialog.Builder builder) {
        mCommonMessageDialog = builder.create();
        mCommonMessageDialog.show();
        SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4Common");
    }

    private void showDialog4CommonMessage(String title, String message) {
        // TextUtils.isEmpty is true for null and "", so showDialog(null, "") or
        // showDialog(message) with a null message shows nothing.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
            return;
        }
        // Each call builds a new dialog whose confirm button only closes it; a dialog already on
        // screen is not dismissed here.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(title)
                .setMessage(message).setPositiveButton(R.string.util_text_confirm, null);
        mCommonMessageDialog = builder.create();
        mCommonMessageDialog.show();
        SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4CommonMessage");
    }

    @Override
    public void dismissLoadingDialog() {
        // Exceptions from dismiss are printed and swallowed, so callers never see a failure while
        // closing the loading dialog.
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
        // The isShowing check leaves a dialog that was never shown, or is already closed,
        // untouched.
        if (mCommonMessageDialog != null && mCommonMessageDialog.isShowing()) {
            mCommonMessageDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog(boolean cancelAble) {
        try {
            // The first call creates the dialog. Later calls re-show the same instance, applying
            // the cancelAble flag of each call.
            if (mTranProgressDialog == null) {
                mTranProgressDialog = TranProgressDialog.show(getContext());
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
