/*
 * Submits an edit for one prehandover item and reports only the outcome, with no cache. The public
 * editPrehandoverItem wraps the id in an argument object. The private overload shows a loading
 * dialog and waits for the view's login observable to emit a user, then flatMaps into the model's
 * modify request with that user set on the argument. The result or error decides which message and
 * which success or failure view call follow. mSubscription keeps the latest request so detachView
 * can cancel it.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemDataManager;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.PrehandoverItemServerInterface;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/** 网络单项操作（没有缓存，只有请求结果）的presenter
 * */
public class PrehandoverItemOperationPresenter extends BasePresenter<PrehandoverItemOperationsView> {
	
	/**
	 * Overwritten on every edit call.
	 */
	private Subscription mSubscription;
	
	public void editPrehandoverItem(String prehandoverItemId) {
		PrehandoverItemServerInterface.EditPrehandoverItemArg arg = new PrehandoverItemServerInterface.EditPrehandoverItemArg(prehandoverItemId);
		editPrehandoverItem(arg);
	}

	private void editPrehandoverItem(final PrehandoverItemServerInterface.EditPrehandoverItemArg arg) {
		// With no view attached, the call returns before any dialog is shown.
		if (!isViewAttached()) {
			return;
		}
		showLoadingDialog();

		// The modify request waits for the login step to emit a user. The same argument object,
		// now carrying the user, is later passed to the success and failure view calls.
		mSubscription = getView()
				.showUserLoginUiAction()
				.flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
					@Override
					public Observable<ResultBean> call(UserInterface user) {

						arg.setUser(user);
						return PrehandoverItemDataManager.sPrehandoverItemDataModel.modifyBuzObjResultObservable(arg).Observable();

					}
				}).subscribe(new Action1<ResultBean>() {
					@Override
					public void call(ResultBean bean) {
						// The dialog is dismissed before the attached check, so the dismiss call
						// happens even if the view has gone.
						dismissLoadingDialog();

						if (!isViewAttached()) {
							return;
						}
						
						String info = bean.getResultMessage();
						// Only a result type of 1 counts as success; 0, 2 or any other value takes
						// the failure branch.
						boolean resultType = bean.getResultType() == 1;
						
						if(!resultType){
							//提交失败
							if (SysRes.isNotNAstring(info)) {
								getView().showInfo(info);
							} else {
								showInfo(R.string.utils_text_Submission_Failed);
							}
							
							getView().showEditPrehandoverItemFailUi(arg);
							
						} else {
							//提交成功
							if (SysRes.isNotNAstring(info)) {
								getView().showInfo(info);
							} else {
								showInfo(R.string.utils_text_Submission_successfully);
							}
							
							getView().showEditPrehandoverItemSuccUi(arg,bean);
							
						}
						dismissLoadingDialog();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						dismissLoadingDialog();

						if (!isViewAttached()) {
							return;
						}

						// Errors handled by the shared utility end here with only the dialog
						// closed.
						if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
							dismissLoadingDialog();
							return;
						}

						// A NoSuchElementException closes the dialog and shows no message.
						if (e instanceof NoSuchElementException) {
							dismissLoadingDialog();
						} else {

							dismissLoadingDialog();
							if (e instanceof ErrorCodeException) {
								RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();

								// Authority-related status codes are handled by the view utility
								// and stop processing here.
								if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(),
										requestStatus)) {
									return;
								}

								int stateCode = requestStatus.getStateCode();
								String stateMsg = requestStatus.getStateMsg();

								// Every state code falls to default, which shows the server's
								// state message.
								switch (stateCode) {
								default:
									showInfo(stateMsg);
									return;
								}
							} else {
								//数据请求失败
								showInfo(R.string.util_toast_failed_get_data);
								e.printStackTrace();
							}
						}
					}
				});
	}
	
	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		
		if(mSubscription!=null && !mSubscription.isUnsubscribed()){
			mSubscription.unsubscribe();
		}
	}
}
