/*
 * Provides the same toast, dialog and loading callbacks as the LinearLayout bases, but on an MVP
 * FrameLayout, using the view's Context and keeping the latest message dialog and one loading
 * dialog in fields. Phone calls differ: CALL_PHONE is requested through RxPermissions, and the
 * call is started from the view's Context only after the grant is confirmed again.
 */
package com.welbelia.Module.moduleImpl.view.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.mvp.layout.MvpFrameLayout;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.TranProgressDialog;
import com.newworld.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public abstract class CaBaseMvpFrameLayout<V extends BaseView, P extends BasePresenter<V>> extends MvpFrameLayout<V, P> implements PhoneCallView, BaseView {

	private       AlertDialog          mCommonMessageDialog;
	private       TranProgressDialog   mTranProgressDialog;


	public CaBaseMvpFrameLayout(Context context) {
		super(context);
	}

	public CaBaseMvpFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CaBaseMvpFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CaBaseMvpFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void showInfo(@StringRes int resId) {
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
		// Overwrites the earlier reference without dismissing it, so hideDialog closes only the
		// latest dialog.
		mCommonMessageDialog = builder.create();
		mCommonMessageDialog.show();
		SysRes.showMethodPathInLogCat("Path.showDialog", "調起Dialog", "showDialog4Common");
	}

	private void showDialog4CommonMessage(String title, String message) {
		// A null title with a message, as from showDialog(message), still shows; both empty shows
		// nothing.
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
			// Built once; later calls reuse it without applying cancelable, so the first call's
			// value stays.
			if (mTranProgressDialog == null) {
				mTranProgressDialog = TranProgressDialog.show(getContext());
				mTranProgressDialog.setCancelable(cancelable);
			} else {
				mTranProgressDialog.show();
			}
		} catch (Exception e) {
			// Show failures are printed and swallowed.
			e.printStackTrace();
		}

	}

	@Override
	public void dismissLoadingDialog() {
		try {
			if (mTranProgressDialog != null) {
				mTranProgressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void callPhone(Uri uri) {
		// The URI must be hierarchical with a number parameter; an opaque URI such as tel:123
		// makes getQueryParameter throw, and a missing parameter yields null.
		final String number = uri.getQueryParameter("number");
		RxPermissions.getInstance(getContext()).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
			@Override
			public void call(Boolean granted) {
				if (granted) {
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
					// A second check reads the current grant state directly; if it is not granted,
					// the call is skipped with no message, unlike the refusal branch.
					if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					getContext().startActivity(intent);
				} else {
					// A refused request shows the missing-permission dialog.
					PermissionHelper.showMissingPermissionDialog(getContext());
				}
			}
		});
	}

	@Override
	public void callPhone(final String phoneNumber) {
		RxPermissions.getInstance(getContext()).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
			@Override
			public void call(Boolean granted) {
				if (granted) {
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
					if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					getContext().startActivity(intent);
				} else {
					PermissionHelper.showMissingPermissionDialog(getContext());
				}
			}
		});
	}

}
