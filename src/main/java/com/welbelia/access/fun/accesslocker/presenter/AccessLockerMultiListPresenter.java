/*
 * Loads access lockers for one status id page by page; the pages live in the multi-page cache of a
 * data model that each presenter owns, not in the presenter. Every read (item, list, size) goes to
 * that cache, and the success callback drops the list it receives, so the data model is what fills
 * the cache. Only one page request runs at a time: getAccessLockerList8Page, checkRefresh and
 * reLoadFirstPage all return early while the subscription is active rather than cancelling it.
 * loadNextPage asks the cache for the next page number, and reLoadFirstPage empties the cache and
 * then requests page 1.
 */
package com.welbelia.access.fun.accesslocker.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesslocker.model.AccessLockerDataModel;
import com.welbelia.access.fun.accesslocker.model.AccessLockerServerInterface;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerMultiListView;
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

public class AccessLockerMultiListPresenter extends BasePresenter<AccessLockerMultiListView> {

    /**
     * Created in the constructor, so each presenter has its own cache and presenters never share
     * pages.
     */
    private AccessLockerDataModel mAccessLockerDataModel;

    private Subscription mSubscription;

    /**
     * Sent with every page request to pick which lockers are listed.
     */
    private String mAccessLockerStatusId;

    public AccessLockerMultiListPresenter(String accessLockerStatusId) {
        this.mAccessLockerStatusId = accessLockerStatusId;
        mAccessLockerDataModel = new AccessLockerDataModel();
    }

    /**
     * Static access to the private data model, used inside this class and open to outside callers.
     */
    public static AccessLockerDataModel getDataModelOf(AccessLockerMultiListPresenter presenter) {
        return presenter.getAccessLockerDataModel();
    }

    private AccessLockerDataModel getAccessLockerDataModel() {
        return mAccessLockerDataModel;
    }

    /**
     * Page numbering starts at 1.
     */
    private void loadFirstPage() {
        getAccessLockerList8Page(1);
    }

    /**
     * Does nothing while a request is running; otherwise it reloads only when the cache is empty,
     * for example after clearCache.
     */
    public void checkRefresh() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        AccessLockerDataModel dataModel = AccessLockerMultiListPresenter.getDataModelOf(this);
        MultiPageBuzObjDataSet<AccessLockerBean> cache = dataModel.getAccessLockerMultiPageCache();
        if (cache.isEmpty()) {
            reLoadFirstPage();
        }
    }

    /**
     * Empties the cache but neither cancels a running request nor refreshes the view.
     */
    public void clearCache() {
        getAccessLockerDataModel().destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * The cache does the position lookup; selectAccessLocker treats a null result as nothing to
     * select.
     */
    public AccessLockerBean getAccessLockerBean8Position(int position) {
        MultiPageBuzObjDataSet<AccessLockerBean> cache = getAccessLockerDataModel().getAccessLockerMultiPageCache();
        return cache.getPageBuzObj8Position(position);
    }

    public List<AccessLockerBean> getAccessLockerBeanList() {
        MultiPageBuzObjDataSet<AccessLockerBean> cache = getAccessLockerDataModel().getAccessLockerMultiPageCache();
        return cache.getPageBuzObjList();
    }

    /**
     * While a request is active, a new page request is dropped, not queued, so a second
     * loadNextPage that comes too soon is ignored.
     */
    public void getAccessLockerList8Page(int pageNum) {
        if (!isViewAttached()) {
            return;
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        // The request counts as the first page when the cache is empty, whatever page number was
        // passed.
        boolean isFirstPage = getAccessLockerDataModel().getAccessLockerMultiPageCache().isEmpty() ? true : false;
    
        getView().showLoadingAccessLockerListUi(isFirstPage, true, false);
        // A new argument is built for each request and carries the status id.
        AccessLockerServerInterface.GetAccessLockerMultiListArg mGetAccessLockerMultiListArg = new AccessLockerServerInterface.GetAccessLockerMultiListArg(mAccessLockerStatusId);
        // Uses the same fixed-list creator and Gson serializer pattern as the single-list
        // presenter, with mode 5, and applies the given page number.
        mSubscription = getAccessLockerDataModel().getBuzObjMultiListObservable(pageNum, mGetAccessLockerMultiListArg)
                .setDefaultCreator(new Func1<MutiPageRequester, Observable<List<AccessLockerBean>>>() {
                    @Override
                    public Observable<List<AccessLockerBean>> call(MutiPageRequester totalPaginationInfo) {
                        List<AccessLockerBean> list = new ArrayList<>();
                        // Builds 20 sample beans with ids "0" to "19".
                        for (int i = 0; i < 20; i++) {
                            list.add(new AccessLockerBean(String.valueOf(i), "AccessLocker " + i));
                        }
                        return Observable.just(list);
                    }
                }, new Func1<List<AccessLockerBean>, String>() {
                    @Override
                    public String call(List<AccessLockerBean> list) {
                        Gson gson = new Gson();
                        return gson.toJson(list);
                    }
                }).setMode(5).Observable()
                .subscribe(new Action1<List<AccessLockerBean>>() {
                    @Override
                    public void call(List<AccessLockerBean> buzObjList) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Clears the loading indicators before showing the list, which the view
                        // reads from the cache.
                        getView().showLoadingAccessLockerListUi(false, false, false);
                        getView().showAccessLockerListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The common handler has already reported the error, so only the loading
                        // state is reset and the failure shown.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            getView().showLoadingAccessLockerListUi(false, false, false);
                            getView().showFailAccessLockerListUi();
                            return;
                        }
                        // The cache is read before branching so the empty-state checks below can
                        // tell a first-page miss from running out of later pages.
                        AccessLockerDataModel dataModel = AccessLockerMultiListPresenter.getDataModelOf(AccessLockerMultiListPresenter.this);
                        MultiPageBuzObjDataSet<AccessLockerBean> cache = dataModel.getAccessLockerMultiPageCache();
                        if (e instanceof NoSuchElementException) {

                            // The third flag is true when no more data came back; the empty screen
                            // appears only if nothing is cached, so with pages 1 and 2 loaded, a
                            // NoSuchElementException on page 3 leaves the list in place.
                            getView().showLoadingAccessLockerListUi(false, false, true);

                            if (cache.isEmpty()) {
                                getView().showEmptyAccessLockerListUi();
                            }
                        } else if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            // Authority errors handled by the helper return without touching the
                            // loading indicators.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                return;
                            }
                            int statusCode = requestStatus.getStateCode();
                            String statusMsg = requestStatus.getStateMsg();
                            // Status code 2003 is handled the same way as NoSuchElementException.
                            if (statusCode == 2003) {
                                getView().showLoadingAccessLockerListUi(false, false, true);
                                if (cache.isEmpty()) {
                                    getView().showEmptyAccessLockerListUi();
                                }
                            } else {
                                // Other codes reset the loading state, show the failure, then show
                                // the server's message.
                                getView().showLoadingAccessLockerListUi(false, false, false);
                                getView().showFailAccessLockerListUi();
                                showInfo(statusMsg);
                            }
                        } else {
                            // Unknown throwables get the generic toast after the failure state is
                            // shown, and their stack trace is printed.
                            getView().showLoadingAccessLockerListUi(false, false, false);
                            getView().showFailAccessLockerListUi();
                            showInfo(R.string.util_toast_failed_get_data);
                            e.printStackTrace();
                        }
                    }
                });
    }

    public int getAccessLockerListSize() {
        MultiPageBuzObjDataSet<AccessLockerBean> cache = getAccessLockerDataModel().getAccessLockerMultiPageCache();
        return cache.getPageBuzObjListSize();
    }

    /**
     * Stops once the cache reports the end; otherwise, if the cache gives 3 as the next
     * pagination, page 3 is requested.
     */
    public void loadNextPage() {
        MultiPageBuzObjDataSet<AccessLockerBean> cache = getAccessLockerDataModel().getAccessLockerMultiPageCache();
        if (cache.isReachEnd()) {
            return;
        }
        int nextPage = cache.getNextPagination();
        getAccessLockerList8Page(nextPage);
    }

    public void reLoadFirstPage() {
        // Returns while a load is running, so the cache is never destroyed under an active
        // request.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        getAccessLockerDataModel().destroyBuzObjMultiCache();
        // Redraws the list from the now empty cache before page 1 loads, so stale items disappear
        // at once.
        getView().showAccessLockerListUi();
        loadFirstPage();
    }

    public void selectAccessLocker(int position) {
        AccessLockerBean currAccessLockerBean = getAccessLockerBean8Position(position);
        // A null bean means the position resolved to nothing in the cache, so no selection action
        // is sent.
        if (currAccessLockerBean == null) {
            return;
        }
        getView().showSelectedAccessLockerUiAction(currAccessLockerBean);
    }
}
