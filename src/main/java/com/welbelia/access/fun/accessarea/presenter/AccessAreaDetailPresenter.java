/*
 * Loads the details of one access area, chosen by id, and gives them to an optional listener and
 * to the attached view. updateAccessAreaDetail shows a loading state, subscribes to the shared
 * data model and keeps the subscription so detachView can cancel it. On success the bean is stored
 * for getAccessAreaBean, and the view is told to redraw. On error the view gets a failure or empty
 * state chosen by exception type.
 */
package com.welbelia.access.fun.accessarea.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataManager;
import com.welbelia.access.fun.accessarea.model.AccessAreaServerInterface;
import com.welbelia.access.fun.accessarea.model.bean.AccessAreaBean;
import com.welbelia.access.fun.accessarea.view.inter.AccessAreaDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class AccessAreaDetailPresenter extends BasePresenter<AccessAreaDetailView> {
	private String mAccessAreaId;
	private Subscription mSubscription;
	/**
	 * Optional listener; setListener returns the presenter so calls can be chained.
	 */
	private OnAccessAreaDetailListener mListener;
	/**
	 * Null until a detail load succeeds while a view is attached; the view reads it through
	 * getAccessAreaBean after showAccessAreaDetailUi.
	 */
	AccessAreaBean accessAreaBean;

	public AccessAreaDetailPresenter(String mAccessAreaId) {
		this.mAccessAreaId = mAccessAreaId;
	}

	public AccessAreaDetailPresenter setListener(OnAccessAreaDetailListener listener) {
		mListener = listener;
		return this;
	}

	public static OnAccessAreaDetailListener getListenerFrom(AccessAreaDetailPresenter o) {
		return o.mListener;
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}
	}

    public AccessAreaBean getAccessAreaBean() {
        return accessAreaBean;
    }

	public interface OnAccessAreaDetailListener {
		void onGetAccessAreaDetailSucc(AccessAreaBean accessAreaBean);

		void onGetAccessAreaDetailFail(Throwable throwable);
	}

	public void updateAccessAreaDetail() {
		if (!isViewAttached()) {
			return;
		}

		getView().showLoadingAccessAreaDetailUi();

		AccessAreaServerInterface.GetAccessAreaDetailArg arg = new AccessAreaServerInterface.GetAccessAreaDetailArg(mAccessAreaId);

		mSubscription = AccessAreaDataManager.sAccessAreaDataModel
				.getBuzObjDetailObservable(arg)
				.Observable()
				.subscribe(new Action1<AccessAreaBean>() {
					@Override
					public void call(AccessAreaBean accessAreaBean) {
						// The listener is called before the attach check, so it receives results
						// even after the view has detached.
						if (getListenerFrom(AccessAreaDetailPresenter.this) != null) {
							getListenerFrom(AccessAreaDetailPresenter.this).onGetAccessAreaDetailSucc(accessAreaBean);
						}
						if (!isViewAttached()) {
							return;
						}

                        // The bean is stored only while a view is attached, so a result that
                        // arrives after detach leaves the old value in place.
                        AccessAreaDetailPresenter.this.accessAreaBean = accessAreaBean;
                        getView().showAccessAreaDetailUi();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						if (getListenerFrom(AccessAreaDetailPresenter.this) != null) {
							getListenerFrom(AccessAreaDetailPresenter.this).onGetAccessAreaDetailFail(throwable);
						}
						if (!isViewAttached()) {
							return;
						}

						// Common exceptions that the shared handler deals with still leave the
						// screen in its failure state.
						if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
							getView().showFailAccessAreaDetailUi();
							return;
						}
						// 空的元素
						if(throwable instanceof NoSuchElementException){
							// No such element means the server has no detail for this id, so the
							// empty state is shown instead of the failure state.
							getView().showEmptyAccessAreaDetailUi();
							return;
						}
						getView().showFailAccessAreaDetailUi();
						// Server error codes go first to the shared bad-authority handling. If
						// that does not handle them, the server's state message is shown; any
						// other error shows a generic failed-to-get-data message.
						if (throwable instanceof ErrorCodeException) {
							RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
							if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
								return;
							}
							int stateCode = requestStatus.getStateCode();
							String StateMsg = requestStatus.getStateMsg();
							showInfo(StateMsg);
							return;
						}
						showInfo(R.string.util_toast_failed_get_data);
						throwable.printStackTrace();
					}
				});
	}
}
