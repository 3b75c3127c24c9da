/*
 * Implements the BaseView and PhoneCallView callbacks for MVP LinearLayout views, using the view's
 * own Context. The latest message dialog and one reusable loading dialog are kept in fields, so
 * hideDialog and dismissLoadingDialog act on those. Phone calls are handed to PhoneHelper with the
 * number as given, and no permission request is made in this class.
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
import com.welbelia.utils.mvp.layout.MvpLinearLayout;
import com.welbelia.utils.resource.PhoneHelper;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.TranProgressDialog;
import com.newworld.R;

public abstract class CaBaseMvpLinearLayout<V extends BaseView, P extends BasePresenter<V>> extends MvpLinearLayout<V, P> implements PhoneCallView, BaseView {

	private       AlertDialog          mCommonMessageDialog;
	private       TranProgressDialog   mTranProgressDialog;


	public CaBaseMvpLinearLayout(Context context) {
		super(context);
	}

	public CaBaseMvpLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CaBaseMvpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CaBaseMvpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void showInfo(@StringRes int resId) {
		// Resolves the resource and then routes through showInfo(String), so an override of that
		// method applies here as well.
		showInfo(getResourceString(resId));
	}

	@Override
	public String getResourceString(int resId) {
		return getResources().getString(resId);
	}

	@Override
	public String getResourceString(int resId, Object... formatArgs) {
		return getResources().getString(resId, formatArgs);
	}

	@Override
	public void showInfo(String info) {
		Toast.Short(getContext(), info);
	}

	@Override
	public void showDialog(String message) {
		// A null title gives an untitled dialog that shows the message alone.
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

	@Override
	public void showWarning(String warningInfo) {
		Toast.Short(getContext(), warningInfo);
	}

	@Override
	public void showError(String errorInfo) {
		Toast.Short(getContext(), errorInfo);
	}

	private void showDialog4Common(AlertDialog.Builder builder) {
		// The earlier dialog is not dismissed when replaced, so only the newest one is reachable
		// by hideDialog.
		mCommonMessageDialog = builder.create();
		mCommonMessageDialog.show();
		SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4Common");
	}

	private void showDialog4CommonMessage(String title, String message) {
		// Returns without showing anything when title and message are both null or empty.
		if (TextUtils.isEmpty(title) && TextUtils.isEmpty(message)) {
			return;
		}

		mCommonMessageDialog = new AlertDialog.Builder(getContext()).setTitle(title).setMessage(message)
				.setPositiveButton(R.string.util_text_confirm, null).create();
		mCommonMessageDialog.show();
		SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4CommonMessage");
	}

	@Override
	public void hideDialog() {
		if (mCommonMessageDialog != null && mCommonMessageDialog.isShowing()) {
			mCommonMessageDialog.dismiss();
		}
	}

	@Override
	public void showLoadingDialog(boolean cancelable) {
		try {
			// The loading dialog is created once and then reused. The cancelable flag is applied
			// on every call.
			if (mTranProgressDialog == null) {
				mTranProgressDialog = TranProgressDialog.show(getContext());
				mTranProgressDialog.setCancelable(cancelable);
			} else {
				mTranProgressDialog.setCancelable(cancelable);
				mTranProgressDialog.show();
			}
		} catch (Exception e) {
			// Any show failure is printed and swallowed so the caller continues.
			e.printStackTrace();
		}

	}

	@Override
	public void dismissLoadingDialog() {
		try {
			// Does nothing if the loading dialog was never created.
			if (mTranProgressDialog != null) {
				mTranProgressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void callPhone(Uri uri) {
		// Needs a hierarchical URI: getQueryParameter throws on an opaque one such as tel:123 and
		// returns null when there is no number parameter.
		String number = uri.getQueryParameter("number");
		PhoneHelper.callPhone(getContext(), number);
	}

	@Override
	public void callPhone(String phoneNumber) {
		PhoneHelper.callPhone(getContext(), phoneNumber);
	}
}
