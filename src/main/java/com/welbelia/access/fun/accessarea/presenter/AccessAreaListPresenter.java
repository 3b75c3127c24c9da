/*
 * Loads the access area list for the logged-in user and tracks which row is selected.
 * updateAccessAreaList waits for the view's login observable to emit a user, puts that user on a
 * shared list argument and fetches the list. The result is stored in accessAreaBeans, which backs
 * the position and size getters and selectAccessArea. Errors lead to the empty or failure list UI
 * depending on exception type and server state code.
 */
package com.welbelia.access.fun.accessarea.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataManager;
import com.welbelia.access.fun.accessarea.model.AccessAreaServerInterface;
import com.welbelia.access.fun.accessarea.model.bean.AccessAreaBean;
import com.welbelia.access.fun.accessarea.view.inter.AccessAreaListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccessAreaListPresenter extends BasePresenter<AccessAreaListView> {
	private Subscription mSubscription;
	/**
	 * One argument object is reused for every refresh; only its user is replaced each time.
	 */
	private AccessAreaServerInterface.GetAccessAreaListArg mGetBuzObjListArg = new AccessAreaServerInterface.GetAccessAreaListArg();
	/**
	 * Null means no row is selected. It is an Integer so that "none" is different from row 0.
	 */
	private Integer mPosition;
	List<AccessAreaBean> accessAreaBeans;
	public AccessAreaListPresenter() {
	}

	public static AccessAreaServerInterface.GetAccessAreaListArg getListArgFrom(AccessAreaListPresenter o) {
		return o.mGetBuzObjListArg;
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}
	}

    /**
     * Throws if called before the first successful load, because the list is still null; an
     * out-of-range position throws as well.
     */
    public AccessAreaBean getAccessAreaBean8Position(int position){
        return accessAreaBeans.get(position);
    }
    
    public List<AccessAreaBean> getAccessAreaBeanList(){
    	return accessAreaBeans;
    }
    
    public int getAccessAreaListSize(){
    	return accessAreaBeans.size();
    }
    
    public boolean isSelectedAccessArea(int position){
    	// The null check keeps unboxing from throwing before any selection has been made.
    	return mPosition!=null && position == mPosition;
    }
    
	/**
	 * Records the position before the lookup. There is no attach check, so this needs an attached
	 * view and a loaded list.
	 */
	public void selectAccessArea(int position) {
		mPosition = position;
		AccessAreaBean accessAreaBean = getAccessAreaBean8Position(position);
		
		getView().showSelectedAccessAreaUiAction(accessAreaBean);
	}

	public void updateAccessAreaList() {
		if (!isViewAttached()) {
			return;
		}

		// The loading UI appears only on the first load; a refresh keeps the current list on
		// screen until the new one arrives.
		if (accessAreaBeans == null) {
			getView().showLoadingAccessAreaListUi();
		}

		// Each user the login observable emits starts a new list request through flatMap.
		// detachView cancels this whole chain.
		mSubscription = ((AccessAreaListView)getView()).showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<List<AccessAreaBean>>>() {
			@Override
			public Observable<List<AccessAreaBean>> call(UserInterface userInterface) {
				getListArgFrom(AccessAreaListPresenter.this).setUser(userInterface);
				return AccessAreaDataManager.sAccessAreaDataModel
						.getAccessAreaObjListObservable(getListArgFrom(AccessAreaListPresenter.this)).Observable();
			}
		}).subscribe(new Action1<List<AccessAreaBean>>() {
			@Override
			public void call(List<AccessAreaBean> accessAreaBeans) {
				if (!isViewAttached()) {
					return;
				}
				// The list is replaced only while a view is attached, so a result that arrives
				// late leaves the old list in place.
				AccessAreaListPresenter.this.accessAreaBeans = accessAreaBeans;
				getView().showAccessAreaListUi();
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				if (!isViewAttached()) {
					return;
				}
				// Common exceptions that the shared handler deals with still leave the list in its
				// failure state.
				if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
					getView().showFailAccessAreaListUi();
					return;
				}

				if (throwable instanceof NoSuchElementException) {
					getView().showEmptyAccessAreaListUi();
					return;
				}
				if (throwable instanceof ErrorCodeException) {
					RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();

					if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
						return;
					}

					// State code 2003 shows the empty list with no message. For example, a code of
					// 500 shows the server's message and then the failure UI.
					int stateCode = requestStatus.getStateCode();
					String StateMsg = requestStatus.getStateMsg();
					// 2003: 无数据
					if (stateCode == 2003) {
						getView().showEmptyAccessAreaListUi();
					} else {
						showInfo(StateMsg);
						getView().showFailAccessAreaListUi();
					}
					return;
				}
				// Errors of any other kind show a generic failed-to-get-data message and the
				// failure UI.
				showInfo(R.string.util_toast_failed_get_data);
				getView().showFailAccessAreaListUi();
				throwable.printStackTrace();
			}
		});
	}

}
