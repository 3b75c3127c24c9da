/*
 * Submits an edit of one tel area code. It first waits for the view's login observable to emit a
 * user, attaches that user to the edit argument, and then chains into the shared static data
 * model's modify request. The result type decides between success and failure, and the server's
 * message is shown when present, with a fixed string as fallback. The Subscription field holds the
 * chain so that detachView can cancel it.
 */
package com.welbelia.basic.fun.telInfo.telareacode.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeDataManager;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeServerInterface;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.ResultBean;
import com.welbelia.basic.fun.telInfo.telareacode.view.inter.TelAreaCodeOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class TelAreaCodeOperationPresenter extends BasePresenter<TelAreaCodeOperationsView> {


	/**
	 * Holds the latest login-then-modify chain.
	 */
	private Subscription mSubscription;


	public TelAreaCodeOperationPresenter() {
	}

	/**
	 * Wraps the name into the server argument; the user is filled in later by the login step.
	 */
	public void editTelAreaCode(String telAreaCodeName) {
		TelAreaCodeServerInterface.EditTelAreaCodeArg arg = new TelAreaCodeServerInterface.EditTelAreaCodeArg(telAreaCodeName) ;
		editTelAreaCode(arg);
	}
	
	/**
	 * Returns silently when no view is attached, because both the login observable and the
	 * callbacks need it.
	 */
	private void editTelAreaCode(final TelAreaCodeServerInterface.EditTelAreaCodeArg arg) {

		if (!isViewAttached()) {
			return;
		}

		// Opened before login, so it stays up across both steps; each exit path of the callbacks
		// dismisses it.
		showLoadingDialog();
		// 登陆界面操作
		mSubscription = getView().showUserLoginUiAction()
				.flatMap(new Func1<UserInterface, Observable<ResultBean>>() {

					@Override
					public Observable<ResultBean> call(UserInterface user) {
						// Mutates arg, so the same object later passed to the success and fail UI
						// carries the user.
						arg.setUser(user);
						return TelAreaCodeDataManager.sTelAreaCodeDataModel
								.modifyBuzObjResultObservable(arg).Observable();
					}
				}).subscribe(new Action1<ResultBean>() {

					@Override
					public void call(ResultBean result) {
						// Runs before the attach check, so the dialog is dismissed even when the
						// view is gone.
						dismissLoadingDialog();

						if (!isViewAttached()) {
							return;
						}

						String resultMessage = result.getResultMessage();

						// Only result type 1 counts as success; any other value, such as 0, takes
						// the failure branch.
						if (result.getResultType() != 1) {
							// A server message replaces the built-in text whenever isNotNAstring
							// accepts it.
							if (SysRes.isNotNAstring(resultMessage)) {
								getView().showInfo(resultMessage);
							} else {
								showInfo(com.newworld.R.string.utils_text_Submission_Failed);
							}
							getView().showEditTelAreaCodeFailUi(arg);
						} else {
							if (SysRes.isNotNAstring(resultMessage)) {
								getView().showInfo(resultMessage);
							} else {
								showInfo(com.newworld.R.string.utils_text_Submission_successfully);
							}
							getView().showEditTelAreaCodeSuccUi(arg, result);
						}
						dismissLoadingDialog();
					}
				}, new Action1<Throwable>() {

					@Override
					public void call(Throwable throwable) {
						dismissLoadingDialog();

						if (!isViewAttached()) {
							return;
						}

						if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
							dismissLoadingDialog();
							return;
						}

						// An empty login or modify stream ends quietly, with no message.
						if (throwable instanceof NoSuchElementException) {
							dismissLoadingDialog();
							return;
						}

						dismissLoadingDialog();
						if (throwable instanceof ErrorCodeException) {
							RequestStatus errorStatus = ((ErrorCodeException) throwable).getRequestStatus();

							// Unless the shared helper handles an authority error, the server's
							// state message is shown as it is.
							if (CommonBadAuthorityErrorCodeViewUtils
									.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorStatus)) {
								return;
							}

							errorStatus.getStateCode();
							String errorMessage = errorStatus.getStateMsg();

							showInfo(errorMessage);
							return;
						}

						// Any other throwable shows a generic failure text and prints its stack
						// trace.
						showInfo(com.newworld.R.string.util_toast_failed_get_data);
						throwable.printStackTrace();
					}
				});
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);

		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}

	}

}
