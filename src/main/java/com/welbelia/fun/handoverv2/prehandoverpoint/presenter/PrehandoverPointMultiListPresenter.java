/*
 * Drives a paged list of prehandover points whose pages live in a cache on the shared data model
 * rather than in this presenter. checkRefresh and reLoadFirstPage start from page 1. loadNextPage
 * takes the next page number from the cache, and both paths go through
 * getPrehandoverPointList8Page, which requests one page for the status id given to the
 * constructor. The position, list and size getters all read that same cache, so they reflect
 * whatever pages it holds. Only one request runs at a time: a live mSubscription blocks new page
 * loads, while reLoadFirstPage cancels it, clears the cache and starts over.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointDataManager;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointMultiListView;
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

// 多页 列表 显示
public class PrehandoverPointMultiListPresenter extends BasePresenter<PrehandoverPointMultiListView> {

    /**
     * The current page request; while it is live, checkRefresh and page loads return early, which
     * keeps two page requests from overlapping.
     */
    private Subscription mSubscription;


    /**
     * Status filter copied into the argument of every page request.
     */
    private String mPrehandoverPointStatusId;

    public PrehandoverPointMultiListPresenter(String id){
        mPrehandoverPointStatusId=id;
    }

    /**
     * Does nothing while a request is running; otherwise it reloads from page 1 only if the shared
     * cache is empty, so returning to a filled list does not fetch it again.
     */
    public void checkRefresh() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        MultiPageBuzObjDataSet uniqueObjMultiCache = PrehandoverPointDataManager
                .sPrehandoverPointDataModel.getPrehandoverPointMultiPageCache();
        if (uniqueObjMultiCache.isEmpty()) {
            reLoadFirstPage();
        }
    }

    /**
     * Drops the shared multi-page cache; a later checkRefresh will then find it empty and reload
     * page 1.
     */
    public void clearCache() {
        PrehandoverPointDataManager.sPrehandoverPointDataModel.destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Reads from the shared cache; selectPrehandoverPoint guards against a null result from here.
     */
    public PrehandoverPointBean getPrehandoverPointBean8Position(int position) {
        return PrehandoverPointDataManager.sPrehandoverPointDataModel.getPrehandoverPointMultiPageCache()
                .getPageBuzObj8Position(position);
    }

    public List<PrehandoverPointBean> getPrehandoverPointBeanList() {
        return PrehandoverPointDataManager.sPrehandoverPointDataModel.getPrehandoverPointMultiPageCache()
                .getPageBuzObjList();
    }

    /**
     * Requests one page; it is skipped if the view is gone or a request is already running.
     */
    public void getPrehandoverPointList8Page(int page) {
        if (!isViewAttached()) {
            return;
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        // An empty cache here means nothing has been shown yet, and this is passed to the view as
        // its first flag.
        boolean firstLoad = PrehandoverPointDataManager.sPrehandoverPointDataModel.
                getPrehandoverPointMultiPageCache()
                .isEmpty();

        // The call starts with flags (firstLoad, true, false). Every outcome below calls it again
        // with the middle flag false, and the third flag is true only when the result means there
        // is no more data.
        getView().showLoadingPrehandoverPointListUi(firstLoad, true, false);

        PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg
                getBuzObjMultiListArg = new PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg(
                mPrehandoverPointStatusId);

        // The success callback does not keep the emitted list; the view redraws from the cache
        // that the getters read.
        mSubscription = PrehandoverPointDataManager.sPrehandoverPointDataModel
                .getBuzObjMultiListObservable(
                        page
                        , getBuzObjMultiListArg
                )
                .setDefaultCreator(
                        new Func1<MutiPageRequester, Observable<List<PrehandoverPointBean>>>() {
                            @Override
                            public Observable<List<PrehandoverPointBean>> call(MutiPageRequester mutiPageRequester) {
                                List<PrehandoverPointBean> prehandoverPointBeans = new ArrayList<>();
                                for (int i = 0; i < 20; i++) {
                                    prehandoverPointBeans.add(new PrehandoverPointBean(String.valueOf(
                                            i
                                            ), "PrehandoverPoint " + i
                                    ));
                                }
                                return Observable.just(prehandoverPointBeans);
                            }
                        }
                        , new Func1<List<PrehandoverPointBean>, String>() {
                            // Serializes a page list to a JSON string with Gson.
                            @Override
                            public String call(List<PrehandoverPointBean> prehandoverPointBeans) {
                                return new Gson().toJson(prehandoverPointBeans);
                            }
                        }
                )
                .setMode(5)
                .Observable()
                .subscribe(new Action1<List<PrehandoverPointBean>>() {
                    @Override
                    public void call(List<PrehandoverPointBean> prehandoverPointBeans) {
                        // Results that arrive after the view has detached are dropped.
                        if (!isViewAttached()) {
                            return;
                        }

                        // The loading state is cleared before the list is redrawn.
                        getView().showLoadingPrehandoverPointListUi(false, false, false);
                        getView().showPrehandoverPointListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // When the common utility handles the exception, only the loading state is
                        // cleared and the failure state shown.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showLoadingPrehandoverPointListUi(false, false, false);
                            getView().showFailPrehandoverPointListUi();
                            return;
                        }
                        MultiPageBuzObjDataSet uniqueObjMultiCache = PrehandoverPointDataManager
                                .sPrehandoverPointDataModel
                                .getPrehandoverPointMultiPageCache();

                        // NoSuchElementException marks the end of data and sets the third loading
                        // flag. The empty state is shown only if no earlier page is cached, so
                        // running out on a later page keeps the list already on screen.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showLoadingPrehandoverPointListUi(false, false, true);
                            if (uniqueObjMultiCache.isEmpty()) {
                                getView().showEmptyPrehandoverPointListUi();
                            }
                            return;
                        } else if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException errorCodeException = (
                                    (ErrorCodeException) throwable);
                            RequestStatus requestStatus =
                                    errorCodeException.getRequestStatus();
                            // When the utility handles an authority status, only the loading state
                            // is cleared; the cast requires the view to implement
                            // UserBadAuthorityView.
                            if (CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView(
                                            ((UserBadAuthorityView) getView())
                                            , requestStatus
                                    )) {
                                getView().showLoadingPrehandoverPointListUi(false, false, false);
                                return;
                            }
                            int errorCode = requestStatus.getStateCode();
                            String errorMessage = requestStatus.getStateMsg();

                            // Code 2003 is handled like running out of data. Unlike the
                            // single-page presenter, 2002 falls to the default branch, which shows
                            // the failure state and the server's message.
                            switch (errorCode) {
                                case 2003:
                                    getView().showLoadingPrehandoverPointListUi(false, false, true);
                                    if (uniqueObjMultiCache.isEmpty()) {
                                        getView().showEmptyPrehandoverPointListUi();
                                    }
                                    break;
                                default:
                                    getView().showLoadingPrehandoverPointListUi(false, false, false);
                                    getView().showFailPrehandoverPointListUi();
                                    showInfo(errorMessage);
                            }
                            // 已处理
                            return;
                        }

                        // Any other error clears loading, shows the failure state and a generic
                        // toast, then prints the stack trace.
                        getView().showLoadingPrehandoverPointListUi(false, false, false);
                        getView().showFailPrehandoverPointListUi();
                        showInfo(com.newworld.R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    public int getPrehandoverPointListSize() {
        return PrehandoverPointDataManager.sPrehandoverPointDataModel
                .getPrehandoverPointMultiPageCache()
                .getPageBuzObjListSize();
    }

    /**
     * Once the cache reports the end, no request is made; otherwise the cache, not this presenter,
     * decides which page number comes next.
     */
    public void loadNextPage() {
        MultiPageBuzObjDataSet uniqueObjMultiCache = PrehandoverPointDataManager
                .sPrehandoverPointDataModel.getPrehandoverPointMultiPageCache();
        if (uniqueObjMultiCache.isReachEnd()) {
            return;
        }
        int page = uniqueObjMultiCache.getNextPagination();
        getPrehandoverPointList8Page(page);
    }

    private void loadFirstPage() {
        getPrehandoverPointList8Page(1);
    }

    /**
     * Order matters: the live request is cancelled first, or getPrehandoverPointList8Page would
     * return early. Then the cache is cleared and the view redrawn from the empty cache before
     * page 1 is requested.
     */
    public void reLoadFirstPage() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        PrehandoverPointDataManager.sPrehandoverPointDataModel.destroyBuzObjMultiCache();
        getView().showPrehandoverPointListUi();
        loadFirstPage();
    }

    public void selectPrehandoverPoint(int position) {
        PrehandoverPointBean obj = getPrehandoverPointBean8Position(position);
        // A null bean from the cache means there is nothing at that position, so no selection is
        // shown.
        if (obj == null) {
            return;
        }
        getView().showSelectedPrehandoverPointUiAction(obj);
    }
}
