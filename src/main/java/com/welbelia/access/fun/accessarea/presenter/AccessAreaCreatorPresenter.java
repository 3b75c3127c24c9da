/*
 * Drives the screen that creates or edits one access area. A single UploadAccessAreaArg, built
 * from the id string, is the shared state: showAccessAreaEditorUI hands that same object to the
 * view, and uploadEditedAccessArea later sends it to the server. The upload shows a loading
 * dialog, then sends the view to its success or failure UI based on the server's ResultBean or on
 * the error type. detachView cancels the pending upload so no callback reaches a screen that has
 * gone away.
 */
package com.welbelia.access.fun.accessarea.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataManager;
import com.welbelia.access.fun.accessarea.model.AccessAreaServerInterface;
import com.welbelia.access.fun.accessarea.model.bean.ResultBean;
import com.welbelia.access.fun.accessarea.view.inter.AccessAreaCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class AccessAreaCreatorPresenter extends BasePresenter<AccessAreaCreatorView> {
	/**
	 * Holds the latest upload subscription so detachView can cancel it.
	 */
	private Subscription mSubscription;
	private AccessAreaServerInterface.UploadAccessAreaArg mUploadBuzObjArg;

	public AccessAreaCreatorPresenter(String IdStr) {
		// Built once for each presenter; the editor and the upload both work on this one instance.
		mUploadBuzObjArg = new AccessAreaServerInterface.UploadAccessAreaArg(IdStr);
	}

	/**
	 * Static accessor used by the anonymous callbacks below to reach the presenter's argument.
	 */
	public static AccessAreaServerInterface.UploadAccessAreaArg getUploadBuzObjArgFrom(AccessAreaCreatorPresenter o) {
		return o.mUploadBuzObjArg;
	}

	@Override
	public void attachView(AccessAreaCreatorView view) {
		super.attachView(view);
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		// Cancels only a subscription that exists and is still active; before the first upload the
		// field is null.
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}
	}

	public AccessAreaServerInterface.UploadAccessAreaArg getUploadBuzObjArg() {
		return mUploadBuzObjArg;
	}

	public void updateAccessAreaEditor() {
		if (!isViewAttached()) {
			return;
		}

		// Passes the live argument object, so changes the view makes to it are what a later upload
		// sends.
		getView().showAccessAreaEditorUI(mUploadBuzObjArg);
	}

	public void uploadEditedAccessArea() {
		if (!isViewAttached()) {
			return;
		}
		
		// Both callbacks dismiss this dialog before checking whether the view is still attached,
		// so the dialog is closed whatever the outcome.
		showLoadingDialog();

        mSubscription = AccessAreaDataManager.sAccessAreaDataModel
                .uploadBuzObjResultObservable(mUploadBuzObjArg).Observable().subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean result) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }
						String resultMessage = result.getResultMessage();
						// Any type other than 1 counts as failure. The server's message is shown
						// when it is a real string, and a generic text is used otherwise. For
						// example, type 0 with an empty message shows the "Submission Failed"
						// string and then the failure UI.
						if (result.getResultType() != 1) {
							if (SysRes.isNotNAstring(resultMessage)) {
								getView().showInfo(resultMessage);
							} else {
								showInfo(R.string.utils_text_Submission_Failed);
							}
                            getView().showUploadEditedAccessAreaFailUi(getUploadBuzObjArgFrom(AccessAreaCreatorPresenter.this));
                        } else {
							if (SysRes.isNotNAstring(resultMessage)) {
								getView().showInfo(resultMessage);
							} else {
								showInfo(R.string.utils_text_Submission_successfully);
							}
                            getView().showUploadEditedAccessAreaSuccUi(getUploadBuzObjArgFrom(AccessAreaCreatorPresenter.this), result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }

						// When the shared handler deals with a common exception, nothing else
						// happens: no failure UI and no message.
						if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                        return;
                        }
						// 空的元素
                        if(throwable instanceof NoSuchElementException){
                            return;
                        }
                        // The failure UI is shown before the error code is looked at, so a
                        // bad-authority code still leaves the screen in its failure state.
                        getView().showUploadEditedAccessAreaFailUi(getUploadBuzObjArgFrom(AccessAreaCreatorPresenter.this));
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
							// The view is cast to UserBadAuthorityView, so any view used here must
							// implement it. When the shared utility handles an authority problem,
							// the server's message is not shown.
							if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                return;
                            }

                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            // Any other error code shows the server's state message.
                            showInfo(stateMsg);
                        } else {
                            throwable.printStackTrace();
                        }

                    }
                });
    }
}
