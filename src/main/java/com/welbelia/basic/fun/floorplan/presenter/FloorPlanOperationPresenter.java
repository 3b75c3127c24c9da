/*
 * Submits an edit of one floor plan after the view supplies a logged-in user, then reports the
 * outcome through toasts and the view's success or failure callbacks. The public editFloorPlan
 * wraps the id in an EditFloorPlanArg. The private overload shows a loading dialog, chains the
 * login observable into the model's modify request, and keeps the subscription so detachView can
 * cancel it. A result type of 1 counts as success and any other value as failure; in both cases
 * the server message is preferred over the default text.
 */
package com.welbelia.basic.fun.floorplan.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.floorplan.model.FloorPlanDataManager;
import com.welbelia.basic.fun.floorplan.model.FloorPlanServerInterface;
import com.welbelia.basic.fun.floorplan.model.bean.ResultBean;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanOperationsView;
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

public class FloorPlanOperationPresenter extends BasePresenter<FloorPlanOperationsView> {
	/**
	 * The running edit request, kept only so detachView can unsubscribe it.
	 */
	private Subscription mSubscription;

	public void editFloorPlan(final String _shareFloorPlanId) {
		FloorPlanServerInterface.EditFloorPlanArg arg =
				new FloorPlanServerInterface.EditFloorPlanArg(_shareFloorPlanId);
		editFloorPlan(arg);
	}

	private void editFloorPlan(final FloorPlanServerInterface.EditFloorPlanArg _arg) {
		if (!isViewAttached()) {
			return;
		}
		showLoadingDialog();
		//先做鉴权，然后再做加载
		mSubscription = getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<ResultBean>>() {
			@Override
			public Observable<ResultBean> call(final UserInterface _t) {
				_arg.setUser(_t);

				return FloorPlanDataManager.sFloorPlanDataModel.modifyBuzObjResultObservable(_arg).Observable();
			}
		} ).subscribe(new Action1<ResultBean>() {
			@Override
			public void call(final ResultBean _t) {
				// Called before the attach check, so it runs on every successful emission.
				dismissLoadingDialog();
				if (!isViewAttached()) {
					return;
				}
				String _notifyText = _t.getResultMessage();
				int _resultType = _t.getResultType();
				// 1: success
				if (_resultType != 1) {
					// The server message is shown only when SysRes.isNotNAstring accepts it;
					// otherwise a default string resource is used.
					if (SysRes.isNotNAstring(_notifyText)) {
						getView().showInfo(_notifyText);
					} else {
						showInfo(R.string.utils_text_Submission_Failed);
					}
					// The same argument that was submitted is handed back, so the view knows which
					// plan the result belongs to.
					getView().showEditFloorPlanFailUi(_arg);
				} else {
					if (SysRes.isNotNAstring(_notifyText)) {
						getView().showInfo(_notifyText);
					} else {
						showInfo(R.string.utils_text_Submission_successfully);
					}
					getView().showEditFloorPlanSuccUi(_arg, _t);
				}
				dismissLoadingDialog();
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(final Throwable _t) {
				dismissLoadingDialog();
				if (!isViewAttached()) {
					return;
				}
				// The shared handler gets the first chance; a NoSuchElementException after it only
				// closes the dialog, with no message.
				if (ModelSourceExceptionUtils.dealCommonException(_t, getView())) {
					dismissLoadingDialog();
					return;
				}
				if (_t instanceof NoSuchElementException) {
					dismissLoadingDialog();
				} else if (!(_t instanceof ErrorCodeException)) {
					dismissLoadingDialog();
					showInfo(R.string.util_toast_failed_get_data);
					_t.printStackTrace();
				} else {
					dismissLoadingDialog();
					RequestStatus requestStatus = ((ErrorCodeException) _t).getRequestStatus();
					// Authority codes are left to the view, which must implement
					// UserBadAuthorityView; any other code shows the server's message.
					if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(
							(UserBadAuthorityView) getView(), requestStatus)) {
						return;
					}
					requestStatus.getStateCode();
					String aDetailMessage = requestStatus.getStateMsg();
					showInfo(aDetailMessage);
				}
			}
		} );
	}

	@Override
	public void detachView(final boolean _retainInstance) {
		// Unsubscribing stops the callbacks from reaching a view that has gone.
		super.detachView(_retainInstance);
		if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) {
			mSubscription.unsubscribe();
		}
	}

}
