/*
 * Loads a paged list of work issues one page at a time and tells the view which loading, empty,
 * failed or end-reached state to show. Rows are never held here: they live in the shared static
 * cache of WorkIssueDataManager.sWorkIssueDataModel, and the getters read that cache again on each
 * call. The success callback does not touch the rows; it only asks the view to redraw, and the
 * view then reads the rows back through the getters. mSubscription lets only one page request run
 * at a time, and detachView cancels it.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter.WorkIssueMultiListView;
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

public class WorkIssueMultiListPresenter extends BasePresenter<WorkIssueMultiListView> {
    /**
     * Issue id placed into every list request argument.
     */
    private String mWorkIssueId;
    /**
     * While this is non-null and still subscribed, a page request is running, so checkRefresh and
     * getWorkIssueList8Page return early.
     */
    private Subscription mSubscription;

    public WorkIssueMultiListPresenter(String workIssueId) {
        this.mWorkIssueId = workIssueId;
    }

    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancelling here stops a running request after detach, and the callbacks also check
        // isViewAttached in case one is already queued.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private void loadFirstPage() {
        // Page numbering starts at 1.
        final int firstPage = 1;
        getWorkIssueList8Page(firstPage);
    }

    /**
     * Reloads only when nothing is loading and the shared cache is empty; if rows are already
     * cached, calling this does nothing.
     */
    public void checkRefresh() {
        if ((mSubscription != null && !mSubscription.isUnsubscribed())) {
            return;
        }

        MultiPageBuzObjDataSet<WorkIssueBean> dataSet = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
        if (dataSet.isEmpty()) {
            reLoadFirstPage();
        }
    }

    public void reLoadFirstPage() {
        // Clears the shared cache, redraws, then asks for page 1; if a request is still running,
        // getWorkIssueList8Page drops that page-1 request.
        WorkIssueDataManager.sWorkIssueDataModel.destroyBuzObjMultiCache();
        getView().showWorkIssueListUi();
        // re-first-page
        loadFirstPage();
    }

    /**
     * Unlike reLoadFirstPage, this neither redraws nor requests a page.
     */
    public void clearCache() {
        WorkIssueDataManager.sWorkIssueDataModel.destroyBuzObjMultiCache();
    }

    /**
     * Silently does nothing when the view is detached or a request is running, so repeated
     * loadNextPage calls during a load are dropped, not queued.
     */
    public void getWorkIssueList8Page(int page) {
        if (!isViewAttached()) {
            return;
        }
        if ((mSubscription != null && !mSubscription.isUnsubscribed())) {
            return;
        }
        WorkIssueServerInterface.GetWorkIssueMultiListArg arg = new WorkIssueServerInterface.GetWorkIssueMultiListArg(mWorkIssueId);
        MultiPageBuzObjDataSet<WorkIssueBean> dataSet = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
        // Read before the request so the view knows whether any rows are on screen; the second
        // flag is true only while the request is outstanding.
        boolean pageEmpty = dataSet.isEmpty();
        getView().showLoadingWorkIssueListUi(pageEmpty, true, false);
        Observable<List<WorkIssueBean>> observable = WorkIssueDataManager.sWorkIssueDataModel.getBuzObjMultiListObservable(page, arg).Observable();
        mSubscription = observable.subscribe(new Action1<List<WorkIssueBean>>() {
            @Override
            public void call(List<WorkIssueBean> workIssueBeanList) {
                if (!isViewAttached()) {
                    return;
                }
                // Success clears all three flags; the redraw picks up the new rows from the cache.
                getView().showLoadingWorkIssueListUi(false, false, false);
                getView().showWorkIssueListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                // When the shared utility handles the throwable itself, only the failed state is
                // shown and nothing is toasted.
                final boolean dealCommonException = ModelSourceExceptionUtils.dealCommonException(throwable, getView());
                if (dealCommonException){
                    getView().showLoadingWorkIssueListUi(false, false, false);
                    getView().showFailWorkIssueListUi();
                    return;
                }
                MultiPageBuzObjDataSet<WorkIssueBean> dataSet = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();

                // Treated as the end of the list: isReachEnd is set, and the empty view appears
                // only when the cache holds no rows, so running out on page 3 keeps pages 1 and 2
                // shown.
                if (throwable instanceof NoSuchElementException) {
                    // 已经全部加载完
                    getView().showLoadingWorkIssueListUi(false, false, true);
                    if (dataSet.isEmpty()) {
                        getView().showEmptyWorkIssueListUi();
                    }
                    return;
                }
                // Any other error first shows the failed state and then chooses a message.
                getView().showLoadingWorkIssueListUi(false, false, false);
                getView().showFailWorkIssueListUi();
                // get err msg
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                    RequestStatus requestStatus = errorCodeException.getRequestStatus();
                    int errorCode = requestStatus.getStateCode();
                    String errorMsg = requestStatus.getStateMsg();
                    switch (errorCode) {
                        // Code 2003 gets the same end-of-list handling as NoSuchElementException.
                        case 2003:
                            //木有数据
                            getView().showLoadingWorkIssueListUi(false, false, true);
                            if (dataSet.isEmpty()) {
                                getView().showEmptyWorkIssueListUi();
                            }
                            return;

                        default:
                            // toast error msg
                            showInfo(errorMsg);
                            return;
                    }
                }
                // toast failed to get data
                showInfo(R.string.util_toast_failed_get_data);

                throwable.printStackTrace();
            }
        });
    }

    public List<WorkIssueBean> getWorkIssueBeanList() {
        MultiPageBuzObjDataSet<WorkIssueBean> dataSet = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
        return dataSet.getPageBuzObjList();
    }

    public int getWorkIssueBeanListSize() {
        MultiPageBuzObjDataSet<WorkIssueBean> dataSet = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
        return dataSet.getPageBuzObjListSize();
    }

    public WorkIssueBean getWorkIssueBean8Position(int position) {
        MultiPageBuzObjDataSet<WorkIssueBean> dataSet = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
        return dataSet.getPageBuzObj8Position(position);
    }

    public void loadNextPage() {
        MultiPageBuzObjDataSet<WorkIssueBean> dataSet = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
        // Once the cache reports the end, no request is made.
        if (dataSet.isReachEnd()) {
            // 已经全部加载完
            return;
        }
        // The cache decides which page comes next.
        int nextPage = dataSet.getNextPagination();
        getWorkIssueList8Page(nextPage);
    }

    public void selectWorkIssue(int position) {
        WorkIssueBean workIssueBean = getWorkIssueBean8Position(position);
        // A null bean for that position is ignored, so the view gets no selection call.
        if (workIssueBean == null) {
            return;
        }
        getView().showSelectedWorkIssueUiAction(workIssueBean);
    }
}
