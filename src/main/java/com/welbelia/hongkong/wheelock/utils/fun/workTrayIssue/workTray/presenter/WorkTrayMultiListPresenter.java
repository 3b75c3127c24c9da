/*
 * Presenter for the paged list of work trays under one tray id, backed by the shared multi-page
 * cache in WorkTrayDataManager.sWorkTrayDataModel. Page loads all go through getWorkTrayList8Page,
 * which keeps at most one running request in mSubscription and turns each outcome into loading,
 * list, empty or failure states on the view. The success callback ignores the emitted list, and
 * the view reads rows back from the cache through the position, list and size getters.
 * reLoadFirstPage cancels any running request and clears the cache before loading page 1, while
 * checkRefresh does so only when idle with an empty cache. detachView cancels any running request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter.WorkTrayMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkTrayMultiListPresenter extends BasePresenter<WorkTrayMultiListView> {

    /**
     * The running page request; non-null and still subscribed acts as a busy flag for
     * checkRefresh, getWorkTrayList8Page and reLoadFirstPage.
     */
    private Subscription mSubscription;
    /**
     * Set once here and placed in the argument of every page request.
     */
    private String mWorkTrayId;

    public WorkTrayMultiListPresenter(String workTrayId) {
        mWorkTrayId = workTrayId;
    }

    private void loadFirstPage() {
        // Page numbering starts at 1.
        getWorkTrayList8Page(1);
    }

    /**
     * 检查刷新
     */
    public void checkRefresh() {
        // Leaves a running load alone, since reLoadFirstPage would cancel it.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        MultiPageBuzObjDataSet multiPageCache = WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache();
        // A cache that already holds rows is kept as it is, so the list is not reloaded.
        if (multiPageCache.isEmpty()) {
            reLoadFirstPage();
        }
    }

    /**
     * Unlike reLoadFirstPage, this neither cancels a running request nor updates the view.
     */
    public void clearCache() {
        // 销毁缓存
        WorkTrayDataManager.sWorkTrayDataModel.destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public WorkTrayBean getWorkTrayBean8Position(int position) {
        // selectWorkTray treats a null result here as nothing to select.
        return (WorkTrayBean) WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache()
                .getPageBuzObj8Position(position);
    }

    public List<WorkTrayBean> getWorkTrayBeanList() {
        return WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache().getPageBuzObjList();
    }

    public int getWorkTrayBeanListSize() {
        return WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache().getPageBuzObjListSize();
    }

    public void getWorkTrayList8Page(final int pageNumber) {
        // Both guards return silently, so a call made while a load runs is dropped, not queued.
        if (!isViewAttached()) {
            return;
        }

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        WorkTrayServerInterface.GetWorkTrayMultiListArg getWorkTrayListArg =
                new WorkTrayServerInterface.GetWorkTrayMultiListArg(mWorkTrayId);

        // 显示加载状态
        boolean isEmptyCache = WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache().isEmpty();
        // The first flag is true only when no rows are cached yet, as right after reLoadFirstPage,
        // and false when a further page loads below existing rows.
        getView().showLoadingWorkTrayListUi(isEmptyCache, true, false);

        mSubscription =
                WorkTrayDataManager.sWorkTrayDataModel.getBuzObjMultiListObservable(pageNumber, getWorkTrayListArg)
                        .Observable()
                        .subscribe(new Action1<List<WorkTrayBean>>() {
                            @Override
                            public void call(List<WorkTrayBean> workTrayBeen) {
                                if (!isViewAttached()) {
                                    return;
                                }

                                // The emitted list is not used here; the view reads the new rows
                                // through the getters.
                                getView().showLoadingWorkTrayListUi(false, false, false);
                                getView().showWorkTrayListUi();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                if (!isViewAttached()) {
                                    return;
                                }

                                // 处理全局异常
                                boolean isGlobalEx =
                                        ModelSourceExceptionUtils.dealCommonException(e, getView());
                                // dealCommonException has already reported this error to the view,
                                // so only the failure state is set and no message is shown.
                                if (isGlobalEx) {
                                    getView().showLoadingWorkTrayListUi(false, false, false);
                                    getView().showFailWorkTrayListUi();
                                    return;
                                }

                                MultiPageBuzObjDataSet multiPageCache =
                                        WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache();
                                // The third flag is set, and the empty view appears only if no
                                // rows are cached. For example, if page 3 fails this way after two
                                // pages loaded, those rows stay visible.
                                if (e instanceof NoSuchElementException) {
                                    getView().showLoadingWorkTrayListUi(false, false, true);
                                    if (multiPageCache.isEmpty()) {
                                        getView().showEmptyWorkTrayListUi();
                                    }
                                    return;
                                }

                                // HTTP 请求异常
                                if (e instanceof ErrorCodeException) {
                                    ErrorCodeException ex = (ErrorCodeException) e;
                                    RequestStatus requestStatus = ex.getRequestStatus();
                                    int stateCode = requestStatus.getStateCode();
                                    String msg = requestStatus.getStateMsg();
                                    // Code 2003 gets the same handling as NoSuchElementException,
                                    // and any other code shows the server's state message.
                                    switch (stateCode) {
                                        // 状态码 2003 按无数据处理
                                        case 2003:
                                            getView().showLoadingWorkTrayListUi(false, false, true);
                                            if (multiPageCache.isEmpty()) {
                                                getView().showEmptyWorkTrayListUi();
                                            }
                                            break;
                                        default:
                                            getView().showLoadingWorkTrayListUi(false, false, false);
                                            getView().showFailWorkTrayListUi();
                                            showInfo(msg);
                                            break;
                                    }
                                } else {
                                    // Any other throwable shows a generic text resource and prints
                                    // the stack trace.
                                    getView().showLoadingWorkTrayListUi(false, false, false);
                                    getView().showFailWorkTrayListUi();
                                    showInfo(R.string.util_toast_failed_get_data);
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    public void loadNextPage() {
        MultiPageBuzObjDataSet multiPageCache = WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache();
        // Once the cache reports its end, no further page is requested; otherwise the next page
        // number comes from the cache itself.
        if (multiPageCache.isReachEnd()) {
            return;
        }
        getWorkTrayList8Page(multiPageCache.getNextPagination());
    }

    public void reLoadFirstPage() {
        // The cache is destroyed before loading. A request still running is cancelled first, so
        // the first-page request is always made.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // Clearing the cache before loadFirstPage makes isEmptyCache true, so the loading UI gets
        // its first-load flag.
        WorkTrayDataManager.sWorkTrayDataModel.destroyBuzObjMultiCache();
        getView().showWorkTrayListUi();
        loadFirstPage();
    }

    public void selectWorkTray(int position) {

        WorkTrayBean workTrayBean = getWorkTrayBean8Position(position);
        if (workTrayBean == null) {
            return;
        }
        getView().showSelectedWorkTrayUiAction(workTrayBean);
    }
}
