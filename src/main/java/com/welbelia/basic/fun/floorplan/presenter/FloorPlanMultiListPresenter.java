/*
 * Loads a paged list of floor plans for one status id into a shared static cache in
 * FloorPlanDataManager, and drives the view's loading, list, empty and failure states. Every
 * loader (first page, reload, refresh check, next page) ends in getFloorPlanList8Page. That method
 * will not start while mSubscription is still active, so each presenter runs at most one page
 * request at a time. Results are never handed to the view; the view reads them back from the cache
 * through the position, list and size accessors. detachView cancels any running request.
 */
package com.welbelia.basic.fun.floorplan.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.floorplan.model.FloorPlanDataManager;
import com.welbelia.basic.fun.floorplan.model.FloorPlanServerInterface;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.basic.fun.floorplan.view.inter.FloorPlanMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class FloorPlanMultiListPresenter extends BasePresenter<FloorPlanMultiListView> {
	/**
	 * The current page request; non-null and not unsubscribed means a load is running, which every
	 * loader checks first.
	 */
	private Subscription mSubscription;
	/**
	 * Passed into the argument of every list request and fixed for the presenter's life.
	 */
	private String mFloorPlanStatusId;

	public FloorPlanMultiListPresenter(final String _dictTypeId) {
		mFloorPlanStatusId = _dictTypeId;
	}

	private void loadFirstPage() {
		getFloorPlanList8Page(1);
	}

	/**
	 * Keeps whatever pages are already cached and reloads from page 1 only when the cache holds
	 * nothing.
	 */
	public void checkRefresh() {
		if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) {
			return;
		} else {
			if (FloorPlanDataManager.sFloorPlanDataModel.getFloorPlanMultiPageCache().isEmpty()) {
				reLoadFirstPage();
			}
		}
	}

	/**
	 * The cache is reached through a static field, so clearing it also empties what any other
	 * reader of that model sees.
	 */
	public void clearCache() {
		FloorPlanDataManager.sFloorPlanDataModel.destroyBuzObjMultiCache();
	}

	@Override
	public void detachView(boolean _retainInstance) {
		super.detachView(_retainInstance);
		// The callbacks also check isViewAttached, in case an emission arrives around the time of
		// detaching.
		if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) {
			mSubscription.unsubscribe();
		}
	}

	public FloorPlanBean getFloorPlanBean8Position(final int _position) {
		return FloorPlanDataManager.sFloorPlanDataModel.getFloorPlanMultiPageCache().getPageBuzObj8Position(_position);
	}

	public List<FloorPlanBean> getFloorPlanBeanList() {
		return FloorPlanDataManager.sFloorPlanDataModel.getFloorPlanMultiPageCache().getPageBuzObjList();
	}

	public void getFloorPlanList8Page(final int _page) {
		if (!isViewAttached()) {
			return;
		}
		// A request is already running
		if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) {
			return;
		}
		// Measured before the request so the first flag tells the view whether anything was
		// already listed; the third flag is set true only on the end-of-data outcomes below.
		final boolean isEmpty = FloorPlanDataManager.sFloorPlanDataModel.getFloorPlanMultiPageCache()
				.isEmpty();
		getView().showLoadingFloorPlanListUi(isEmpty, true, false);

		FloorPlanServerInterface.GetFloorPlanMultiListArg arg =
				new FloorPlanServerInterface.GetFloorPlanMultiListArg(mFloorPlanStatusId);
		// The default creator builds 20 beans with ids "0" to "19" and titles "FloorPlan 0" to
		// "FloorPlan 19"; the second function turns a bean list into JSON with Gson.
		mSubscription = FloorPlanDataManager.sFloorPlanDataModel.<FloorPlanBean, String> getBuzObjMultiListObservable(
				_page, arg).setDefaultCreator(new Func1<MutiPageRequester,
						Observable<List<FloorPlanBean>>>() {
							@Override
							public Observable<List<FloorPlanBean>> call(final MutiPageRequester _mutiPageRequester) {
								List<FloorPlanBean> _defaultListObservable = new ArrayList<>();
								for (int _i = 0; _i < 20; _i++) {
									_defaultListObservable.add(new FloorPlanBean(String.valueOf(_i), "FloorPlan "
											+ String.valueOf(_i)));
								}
								return Observable.<List<FloorPlanBean>> just(_defaultListObservable);
							}
						}, new Func1<List<FloorPlanBean>, String>() {

							@Override
							public String call(final List<FloorPlanBean> _t) {
								return new Gson().toJson(_t);
							}
						} )
				.setMode(5)
				.Observable()
				.subscribe(new Action1<List<FloorPlanBean>>() {
					@Override
					public void call(final List<FloorPlanBean> _list) {
						if (!isViewAttached()) {
							return;
						}
						// The emitted list is not used here; the view redraws from the cache the
						// model has filled.
						getView().showLoadingFloorPlanListUi(false, false, false);
						getView().showFloorPlanListUi();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(final Throwable _throwable) {
						if (!isViewAttached()) {
							return;
						}
						// Errors handled by the shared utility only get the generic failure UI; no
						// toast is shown here.
						if (ModelSourceExceptionUtils.dealCommonException(_throwable, getView())) {
							getView().showLoadingFloorPlanListUi(false, false, false);
							getView().showFailFloorPlanListUi();
							return;
						}
						MultiPageBuzObjDataSet aFloorPlanMultiPageCache =
								FloorPlanDataManager.sFloorPlanDataModel.getFloorPlanMultiPageCache();
						// Treated like reaching the end of data, so the empty UI appears only if
						// no earlier page was cached.
						if (_throwable instanceof NoSuchElementException) {
							getView().showLoadingFloorPlanListUi(false, false, true);
							if (aFloorPlanMultiPageCache.isEmpty()) {
								getView().showEmptyFloorPlanListUi();
							}
							return;
						}
						if (!(_throwable instanceof ErrorCodeException)) {
							getView().showLoadingFloorPlanListUi(false, false, false);
							getView().showFailFloorPlanListUi();
							showInfo(R.string.util_toast_failed_get_data);
							_throwable.printStackTrace();
						} else {
							RequestStatus requestStatus = ((ErrorCodeException) _throwable).getRequestStatus();
							// The view must implement UserBadAuthorityView or this cast throws;
							// authority codes it handles end processing here.
							if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(
									(UserBadAuthorityView) getView(), requestStatus)) {
								return;
							}
							int aErrorCode = requestStatus.getStateCode();
							String aDetailMessage = requestStatus.getStateMsg();
							// 2003: no more data on the server
							if (aErrorCode == 2003) {
								getView().showLoadingFloorPlanListUi(false, false, true);
								if (aFloorPlanMultiPageCache.isEmpty()) {
									getView().showEmptyFloorPlanListUi();
								}
							} else {
								// Any other code shows the failure UI plus the server's own
								// message.
								getView().showLoadingFloorPlanListUi(false, false, false);
								getView().showFailFloorPlanListUi();
								showInfo(aDetailMessage);
							}
						}
					}
				} );
	}

	public int getFloorPlanListSize() {
		return FloorPlanDataManager.sFloorPlanDataModel.getFloorPlanMultiPageCache().getPageBuzObjListSize();
	}

	/**
	 * Nothing happens once the cache reports the end; the page number to request comes from the
	 * cache, not from a counter kept here.
	 */
	public void loadNextPage() {
		MultiPageBuzObjDataSet aFloorPlanMultiPageCache =
				FloorPlanDataManager.sFloorPlanDataModel.getFloorPlanMultiPageCache();
		if (aFloorPlanMultiPageCache.isReachEnd()) {
			return;
		}
		int _nextPage = aFloorPlanMultiPageCache.getNextPagination();
		getFloorPlanList8Page(_nextPage);
	}

	/**
	 * The cache is cleared before requesting page 1, so the list is rebuilt from nothing.
	 */
	public void reLoadFirstPage() {
		FloorPlanDataManager.sFloorPlanDataModel.destroyBuzObjMultiCache();
		getView().showFloorPlanListUi();
		loadFirstPage();
	}

	public void selectFloorPlan(final int _position) {
		FloorPlanBean aFloorPlanItem = getFloorPlanBean8Position(_position);
		// A position the cache cannot resolve gives null and is ignored.
		if (aFloorPlanItem == null) {
			return;
		}
		getView().showSelectedFloorPlanUiAction(aFloorPlanItem);
	}

}
