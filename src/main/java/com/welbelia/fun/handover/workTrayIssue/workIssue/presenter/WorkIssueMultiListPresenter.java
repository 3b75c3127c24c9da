/*
 * Pages through the work issues of one issue id and drives the multi-list view through its
 * loading, empty, failure and selection states. Every page request goes through the static model
 * WorkIssueDataManager.sWorkIssueDataModel, and every read of items goes back to that model's page
 * cache, so this presenter keeps no list of its own and never uses the emitted list. The single
 * mSubscription works as a lock: while it is live, getWorkIssueList8Page and checkRefresh return
 * at once, reLoadFirstPage cancels it before restarting, and detachView cancels it. Paging starts
 * at page 1, and later pages take their number from the cache.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter.WorkIssueMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkIssueMultiListPresenter extends BasePresenter<WorkIssueMultiListView> {
    /**
     * The running page request, or null before the first one; a page load is refused while this is
     * still subscribed, so at most one request runs at a time.
     */
    private Subscription mSubscription;
    /**
     * 事件id
     */
    private String mWorkIssueId;

    /**
     * The id goes into each list request argument and stays fixed for the life of the presenter.
     */
    public WorkIssueMultiListPresenter(String workIssueId) {
        mWorkIssueId = workIssueId;
    }

    private void loadFirstPage() {
        getWorkIssueList8Page(1);
    }

    /**
     * 检查是否需要刷新 UI
     * 刷新条件: 缓存为空且没有刷新任务
     */
    public void checkRefresh() {
        // A running load is left alone, so an empty cache during the first fetch does not start a
        // second reload.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        if (WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().isEmpty()) {
            reLoadFirstPage();
        }
    }

    public void clearCache() {
        // The cache belongs to the static model, so this empties it for every reader of that
        // model, not only for this presenter.
        WorkIssueDataManager.sWorkIssueDataModel.destroyBuzObjMultiCache();
    }

    /**
     * 实现组件生命周期管理
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancelling stops the pending callbacks; they also check isViewAttached for a result
        // already on its way.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public WorkIssueBean getWorkIssueBean8Position(int position) {
        // Reads from the shared page cache; selectWorkIssue treats null as no item at that
        // position.
        return WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().getPageBuzObj8Position(position);
    }

    public List<WorkIssueBean> getWorkIssueBeanList() {
        return WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().getPageBuzObjList();
    }

    public int getWorkIssueBeanListSize() {
        return WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().getPageBuzObjListSize();
    }

    /**
     * 获取某一页的数据
     */
    public void getWorkIssueList8Page(int pageNum) {
        if (!isViewAttached()) {
            return;
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        WorkIssueServerInterface.GetWorkIssueMultiListArg arg = new WorkIssueServerInterface.GetWorkIssueMultiListArg(mWorkIssueId);
        // Taken before the request: the first argument is true only when nothing is cached yet, so
        // a first load shows the full loading state, while a later page, with at least one page
        // cached, passes false.
        boolean isEmpty = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().isEmpty();
        getView().showLoadingWorkIssueListUi(isEmpty, true, false);
        mSubscription = WorkIssueDataManager.sWorkIssueDataModel.getBuzObjMultiListObservable(pageNum, arg).Observable()
                .subscribe(new Action1<List<WorkIssueBean>>() {
                    @Override
                    public void call(List<WorkIssueBean> workIssueBeanList) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The list argument is ignored; the loading flags are cleared and the list
                        // UI is shown from the cache.
                        getView().showLoadingWorkIssueListUi(false, false, false);
                        getView().showWorkIssueListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Errors handled by the common utility get only the failure UI here, with
                        // no extra message.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showLoadingWorkIssueListUi(false, false, false);
                            getView().showFailWorkIssueListUi();
                            return;
                        }

                        MultiPageBuzObjDataSet<WorkIssueBean> pageCache = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
                        // End of data: isEndReach is passed as true, and the empty UI appears only
                        // when nothing was ever cached. For example, an empty page 1 shows the
                        // empty UI, while an empty page 3 after two filled pages only marks the
                        // end.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showLoadingWorkIssueListUi(false, false, true);
                            // 已加载完毕
                            if (pageCache.isEmpty()) {
                                getView().showEmptyWorkIssueListUi();
                            }
                        } else {
                            // Every other error lands here. State code 2003 is treated as the end
                            // of data, any other error shows the failure UI.
                            if (throwable instanceof ErrorCodeException) {
                                RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                int stateCode = requestStatus.getStateCode();
                                String stateMsg = requestStatus.getStateMsg();
                                if (stateCode == 2003) {
                                    // 已加载完毕
                                    getView().showLoadingWorkIssueListUi(false, false, true);
                                    if (pageCache.isEmpty()) {
                                        getView().showEmptyWorkIssueListUi();
                                    }
                                } else {
                                    getView().showLoadingWorkIssueListUi(false, false, false);
                                    getView().showFailWorkIssueListUi();
                                    // The message from the server's request status is shown to the
                                    // user as is.
                                    showInfo(stateMsg);
                                }
                            } else {
                                // Any other error shows the generic failed-to-get-data string and
                                // prints its stack trace.
                                getView().showLoadingWorkIssueListUi(false, false, false);
                                getView().showFailWorkIssueListUi();
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }

    public void loadNextPage() {
        // The cache decides paging: once it reports the end, no request is made; otherwise its
        // next page number is requested, and if a load is already running that request is silently
        // dropped.
        MultiPageBuzObjDataSet<WorkIssueBean> pageCache = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
        if (pageCache.isReachEnd()) {
            // 已加载完毕
            return;
        }
        int nextPagination = pageCache.getNextPagination();
        getWorkIssueList8Page(nextPagination);
    }

    /**
     * 重新加载第一页
     */
    public void reLoadFirstPage() {
        // The cache is cleared first so page 1 starts from empty. The end and empty checks then
        // see only the new data. A running page load is ended first so page 1 is not refused.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        WorkIssueDataManager.sWorkIssueDataModel.destroyBuzObjMultiCache();
        // The list UI is shown against the emptied cache before page 1 is requested.
        getView().showWorkIssueListUi();
        loadFirstPage();
    }

    /**
     * 选择工作事件
     */
    public void selectWorkIssue(int position) {
        WorkIssueBean workIssueBean = getWorkIssueBean8Position(position);
        // With no item at the position, the view is not told anything.
        if (workIssueBean == null) {
            return;
        }
        getView().showSelectedWorkIssueUiAction(workIssueBean);
    }

}
