/*
 * Drives a paged list of tel area code beans for a TelAreaCodeMultiListView. It asks the data
 * model for one page at a time through an Rx observable, then tells the view which state to show:
 * loading, list, empty or failure. The page data lives in the model's multi-page cache, and the
 * view reads it back through the position and list getters. The single Subscription field guards
 * against overlapping requests: while it is live, every load entry point returns early, so only
 * one page request runs at a time, and detachView cancels it.
 */
package com.welbelia.basic.fun.telInfo.telareacode.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeDataModel;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeServerInterface;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.TelAreaCodeBean;
import com.welbelia.basic.fun.telInfo.telareacode.view.inter.TelAreaCodeMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class TelAreaCodeMultiListPresenter extends BasePresenter<TelAreaCodeMultiListView> {

	/**
	 * Created once per presenter; it owns the multi-page cache that every getter, empty check and
	 * end check reads.
	 */
	private TelAreaCodeDataModel mTelAreaCodeDataModel;
	private Subscription mSubscription;
	/**
	 * Passed unchanged into each GetTelAreaCodeMultiListArg, so every page request carries the
	 * same status id.
	 */
	private String mTelAreaCodeStatusId ;

	public TelAreaCodeMultiListPresenter(String telAreaCodeStatusId) {
		mTelAreaCodeStatusId = telAreaCodeStatusId ;
		mTelAreaCodeDataModel = new TelAreaCodeDataModel();
	}

	/**
	 * Static route to the private model getter; the error handler below uses it to reach the
	 * cache.
	 */
	public static TelAreaCodeDataModel getDataModelOf(TelAreaCodeMultiListPresenter pre) {
		return pre.getTelAreaCodeDataModel();
	}

	private TelAreaCodeDataModel getTelAreaCodeDataModel() {
		return mTelAreaCodeDataModel;
	}

	private void loadFirstPage() {
		getTelAreaCodeList8Page(1);
	}

	/**
	 * Loads page 1 only when no request is running and the cache is empty; a non-empty cache is
	 * left as it is.
	 */
	public void checkRefresh() {
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			return;
		}

		if (getTelAreaCodeDataModel().getTelAreaCodeMultiPageCache().isEmpty()) {
			reLoadFirstPage();
		}

	}

	/**
	 * Empties the cache without touching the view or cancelling a running request.
	 */
	public void clearCache() {
		getTelAreaCodeDataModel().destroyBuzObjMultiCache();

	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
		}
	}

	/**
	 * Reads only from the cached pages; selectTelAreaCode guards against a null result from this
	 * call.
	 */
	public TelAreaCodeBean getTelAreaCodeBean8Position(int pos) {
		return getTelAreaCodeDataModel().getTelAreaCodeMultiPageCache().getPageBuzObj8Position(pos);
	}

	public List<TelAreaCodeBean> getTelAreaCodeBeanList() {
		return getTelAreaCodeDataModel().getTelAreaCodeMultiPageCache().getPageBuzObjList();
	}

	/**
	 * Requests one page, where loadFirstPage passes 1, and reports the outcome to the view. The
	 * first loading flag is true only when the cache is empty, so a first load is shown
	 * differently from loading further pages.
	 */
	public void getTelAreaCodeList8Page(final int newPage) {

		if (!isViewAttached()) {
			return;
		}

		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			return;
		}

		boolean isShowDialog = getTelAreaCodeDataModel().getTelAreaCodeMultiPageCache().isEmpty();
		getView().showLoadingTelAreaCodeListUi(isShowDialog, true, false);

		TelAreaCodeServerInterface.GetTelAreaCodeMultiListArg arg = new TelAreaCodeServerInterface.GetTelAreaCodeMultiListArg(mTelAreaCodeStatusId) ;

		mSubscription = getTelAreaCodeDataModel().getBuzObjMultiListObservable(newPage, arg)
				// test 模拟数据
				.setDefaultCreator(new Func1<MutiPageRequester, Observable<List<TelAreaCodeBean>>>() {

					@Override
					public Observable<List<TelAreaCodeBean>> call(MutiPageRequester t) {
						List<TelAreaCodeBean> testList = new ArrayList<>();
						for (int i = 0; i < 20; i++) {
							testList.add(new TelAreaCodeBean(String.valueOf(i),
									"TelAreaCode " + String.valueOf(i)));
						}
						return Observable.just(testList);
					}
				}, new Func1<List<TelAreaCodeBean>, String>() {

					@Override
					public String call(List<TelAreaCodeBean> t) {
						return new Gson().toJson(t);
					}
				}).setMode(5).Observable()
				.subscribe(new Action1<List<TelAreaCodeBean>>() {

					@Override
					public void call(List<TelAreaCodeBean> userProductBeanList) {
						// The view may have been detached while the request ran, so each callback
						// re-checks before touching it.
						if (!isViewAttached()) {
							return;
						}

						// Success only clears the loading state and asks the view to redraw from
						// the cache; the list received here is not read.
						getView().showLoadingTelAreaCodeListUi(false, false, false);
						getView().showTelAreaCodeListUi();
					}
				}, new Action1<Throwable>() {

					@Override
					public void call(Throwable throwable) {
						if (!isViewAttached()) {
							return;
						}

						// An error that the shared helper reports as handled ends with the failure
						// UI and nothing else.
						if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
							getView().showLoadingTelAreaCodeListUi(false, false, false);
							getView().showFailTelAreaCodeListUi();
							return;
						}

						MultiPageBuzObjDataSet cacheMM = getDataModelOf(TelAreaCodeMultiListPresenter.this)
								.getTelAreaCodeMultiPageCache();

						// An empty stream is treated as the end of the data: the third loading
						// flag is set, and the empty UI appears only if no earlier page is cached.
						if (throwable instanceof NoSuchElementException) {
							getView().showLoadingTelAreaCodeListUi(false, false, true);
							if (cacheMM.isEmpty()) {
								getView().showEmptyTelAreaCodeListUi();
							}
							return;
						}

						if (throwable instanceof ErrorCodeException) {
							RequestStatus errorStatus = ((ErrorCodeException) throwable).getRequestStatus();

							// When the shared helper handles an authority error, the presenter
							// does nothing more.
							if (CommonBadAuthorityErrorCodeViewUtils
									.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorStatus)) {
								return;
							}

							int errorCode = errorStatus.getStateCode();
							String log = errorStatus.getStateMsg();

							/*
							 * 2003 表示没有更多数据
							 */
							if (errorCode != 2003) {
								// Any other code shows the failure UI and the server's state
								// message.
								getView().showLoadingTelAreaCodeListUi(false, false, false);
								getView().showFailTelAreaCodeListUi();
								showInfo(log);
							} else {
								// Follows the same end-of-data path as NoSuchElementException.
								getView().showLoadingTelAreaCodeListUi(false, false, true);
								if (cacheMM.isEmpty()) {
									getView().showEmptyTelAreaCodeListUi();
								}
							}
							return;
						}

						// do show fail
						getView().showLoadingTelAreaCodeListUi(false, false, false);
						getView().showFailTelAreaCodeListUi();
						// Any other throwable falls back to a generic failure string.
						showInfo(com.newworld.R.string.util_toast_failed_get_data);

						throwable.printStackTrace();
					}
				});
	}

	public int getTelAreaCodeListSize() {
		return getTelAreaCodeDataModel().getTelAreaCodeMultiPageCache().getPageBuzObjListSize();
	}

	/**
	 * Returns without a request once the cache reports the end; otherwise the cache supplies the
	 * next page number.
	 */
	public void loadNextPage() {

		MultiPageBuzObjDataSet mm = getTelAreaCodeDataModel().getTelAreaCodeMultiPageCache();

		if (mm.isReachEnd()) {
			return;
		}

		getTelAreaCodeList8Page(mm.getNextPagination());
	}

	/**
	 * Returns if a request is running, so the cache is never cleared under an in-flight page.
	 * Otherwise it clears the cache, redraws the now empty list, then loads page 1, which shows
	 * the dialog because the cache is empty.
	 */
	public void reLoadFirstPage() {
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			return;
		}

		getTelAreaCodeDataModel().destroyBuzObjMultiCache();
		getView().showTelAreaCodeListUi();

		loadFirstPage();
	}
	
	/**
	 * Does nothing when no bean exists at pos.
	 */
	public void selectTelAreaCode(int pos) {
		TelAreaCodeBean bean = this.getTelAreaCodeBean8Position(pos);
		if (bean == null) {
			return;
		}
		
		getView().showSelectedTelAreaCodeUiAction(bean);
	}

}
