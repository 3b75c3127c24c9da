/*
 * Loads a paged list of open-door records for one status id and moves the list view through its
 * loading, filled, empty and failed states. Each page request goes through the data model's
 * multi-page cache, and the callbacks read that cache afterwards to decide whether the list is
 * empty or has reached its end. A single subscription field guards against overlapping requests:
 * while it is active, page loads, refreshes and reloads return early, and detachView cancels it.
 * Row lookups and selection read from the same cache, so they reflect every page fetched so far.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoDataModel;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoServerInterface;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.view.inter.OpenDoorInfoMultiListView;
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

public class OpenDoorInfoMultiListPresenter extends BasePresenter<OpenDoorInfoMultiListView> {
    /**
     * Status id sent with every page request; set once in the constructor.
     */
    private String mOpenDoorInfoStatusId;

    public OpenDoorInfoMultiListPresenter(String id) {
        this.mOpenDoorInfoStatusId = id;
        mOpenDoorInfoDataModel = new OpenDoorInfoDataModel();
    }

    /**
     * Static accessor that lets the anonymous error callback reach the private model through the
     * outer instance.
     */
    public static OpenDoorInfoDataModel getPresenterDataModel(OpenDoorInfoMultiListPresenter presenter) {
        return presenter.getOpenDoorInfoDataModel();
    }

    private OpenDoorInfoDataModel mOpenDoorInfoDataModel;

    private OpenDoorInfoDataModel getOpenDoorInfoDataModel() {
        return mOpenDoorInfoDataModel;
    }

    private void loadFirstPage() {
        getOpenDoorInfoList8Page(1);
    }

    /**
     * Reloads only when no request is in flight and the cache holds no rows, for example after
     * clearCache has emptied it.
     */
    public void checkRefresh() {
        if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) return;
        if (getOpenDoorInfoDataModel().getOpenDoorInfoMultiPageCache().isEmpty()) {
            reLoadFirstPage();
        }
    }

    public void clearCache() {
        getOpenDoorInfoDataModel().destroyBuzObjMultiCache();
    }

    /**
     * Last page request; non-null and still subscribed means a load is running.
     */
    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancelling here stops callbacks aimed at a detached view and lets a later request pass
        // the in-flight check.
        if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) {
            mSubscription.unsubscribe();
        }
    }


    public OpenDoorInfoBean getOpenDoorInfoBean8Position(int pos) {
        return getOpenDoorInfoDataModel().getOpenDoorInfoMultiPageCache().getPageBuzObj8Position(pos);
    }

    public List<OpenDoorInfoBean> getOpenDoorInfoBeanList() {
        return getOpenDoorInfoDataModel().getOpenDoorInfoMultiPageCache().getPageBuzObjList();
    }

    public void getOpenDoorInfoList8Page(int page) {
        if (!isViewAttached()) return;

        if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) return;

        // An empty cache means this is the first page, so the view is told to clear old content
        // while it shows the loader.
        boolean needCleanUi = getOpenDoorInfoDataModel().getOpenDoorInfoMultiPageCache().isEmpty();
        getView().showLoadingOpenDoorInfoListUi(needCleanUi, true, false);
        OpenDoorInfoServerInterface.GetOpenDoorInfoMultiListArg arg = new OpenDoorInfoServerInterface.GetOpenDoorInfoMultiListArg(mOpenDoorInfoStatusId);
        // The default creator yields an empty list, and the second function turns a list into JSON
        // with Gson; both go to the requester with the page number and the status argument.
        mSubscription = getOpenDoorInfoDataModel().getBuzObjMultiListObservable(page, arg)
                .setDefaultCreator(new Func1<MutiPageRequester, Observable<List<OpenDoorInfoBean>>>() {
                    @Override
                    public Observable<List<OpenDoorInfoBean>> call(MutiPageRequester mutiPageRequester) {
                        return Observable.just(new ArrayList<>());
                    }
                }, new Func1<List<OpenDoorInfoBean>, String>() {
                    @Override
                    public String call(List<OpenDoorInfoBean> badAuthorityBeen) {
                        return new Gson().toJson(badAuthorityBeen);
                    }
                })
                .setMode(5)
                .Observable()
                .subscribe(new Action1<List<OpenDoorInfoBean>>() {
                    @Override
                    public void call(List<OpenDoorInfoBean> badAuthorityBeanList) {
                        // The delivered list is not passed on; the view is only told to hide the
                        // loader and show the list.
                        if (!isViewAttached()) return;
                        getView().showLoadingOpenDoorInfoListUi(false, false, false);
                        getView().showOpenDoorInfoListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (!isViewAttached()) return;

                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            getView().showLoadingOpenDoorInfoListUi(false, false, false);
                            getView().showFailOpenDoorInfoListUi();
                            return;
                        }

                        MultiPageBuzObjDataSet multiPageBuzObjDataSet = getPresenterDataModel(OpenDoorInfoMultiListPresenter.this).getOpenDoorInfoMultiPageCache();
                        // NoSuchElementException is treated as no more data: the loader is hidden
                        // with its third flag set, and the empty state appears only when no
                        // earlier page was cached.
                        if (e instanceof NoSuchElementException) {
                            getView().showLoadingOpenDoorInfoListUi(false, false, true);
                            if (multiPageBuzObjDataSet.isEmpty()) {
                                getView().showEmptyOpenDoorInfoListUi();
                            }
                            return;
                        }

                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            // The view must also implement UserBadAuthorityView or this cast
                            // throws; when the helper handles the status, the callback stops here.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                return;
                            }

                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            // Code 2003 takes the same no-more-data path as
                            // NoSuchElementException, while any other code shows the failed state
                            // and the server's message.
                            if (stateCode != 2003) {
                                getView().showFailOpenDoorInfoListUi();
                                showInfo(stateMsg);
                                return;
                            }
                            getView().showLoadingOpenDoorInfoListUi(false, false, true);
                            if (multiPageBuzObjDataSet.isEmpty()) {
                                getView().showEmptyOpenDoorInfoListUi();
                            }
                            return;
                        }

                        // Any other error falls back to the failed state, a generic toast and a
                        // printed stack trace.
                        getView().showFailOpenDoorInfoListUi();
                        showInfo(com.newworld.R.string.util_toast_failed_get_data);
                        e.printStackTrace();
                    }
                });

    }

    public int getOpenDoorInfoListSize() {
        return getOpenDoorInfoDataModel().getOpenDoorInfoMultiPageCache().getPageBuzObjListSize();
    }

    public void loadNextPage() {
        MultiPageBuzObjDataSet multiPageBuzObjDataSet = getOpenDoorInfoDataModel().getOpenDoorInfoMultiPageCache();
        // Once the cache reports its end, loadNextPage sends no further request.
        if (multiPageBuzObjDataSet.isReachEnd()) {
            return;
        }
        getOpenDoorInfoList8Page(multiPageBuzObjDataSet.getNextPagination());
    }

    public void reLoadFirstPage() {
        if ((mSubscription != null) && (!mSubscription.isUnsubscribed())) return;
        // The cache is wiped before the view redraws, so the list shows empty and the page 1
        // request then starts with needCleanUi true.
        getOpenDoorInfoDataModel().destroyBuzObjMultiCache();
        getView().showOpenDoorInfoListUi();
        loadFirstPage();
    }

    public void selectOpenDoorInfo(int position) {
        OpenDoorInfoBean openDoorInfoBean = getOpenDoorInfoBean8Position(position);
        // Positions with no bean in the cache are ignored.
        if (openDoorInfoBean == null) return;
        getView().showSelectedOpenDoorInfoUiAction(openDoorInfoBean);
    }
}
