/*
 * Drives a paged list of work issues for one issue id, turning page requests into view updates.
 * The paging state lives in the shared cache on WorkIssueDataManager.sWorkIssueDataModel, and the
 * list getters read that cache directly. This presenter keeps only the running request, in
 * mSubscription. getWorkIssueList8Page is the single method that starts a request, and
 * loadNextPage, reLoadFirstPage and checkRefresh all lead into it. At most one request runs at a
 * time; reLoadFirstPage cancels a running one and clears the cache before asking again for page 1.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueMultiListView;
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
     * Set once in the constructor and put into every list request argument.
     */
    private String mWorkIssueId;

    public WorkIssueMultiListPresenter(String workIssueId){
        this.mWorkIssueId =  workIssueId;
    }

    /**
     * Holds the page request that is in flight, or the last finished one. Every method checks
     * whether it is unsubscribed to tell whether a load is still running.
     */
    private Subscription mSubscription;

    private void loadFirstPage() {
        this.getWorkIssueList8Page(1);
    }

    public void checkRefresh() {
        // If loading the list, ignore this check.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        // If the list data is EMPTY, load first page data.
        if (WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().isEmpty()) {
            this.reLoadFirstPage();
        }
    }

    /**
     * Clears the cached work issue pages.
     */
    public void clearCache() {
        WorkIssueDataManager.sWorkIssueDataModel.destroyBuzObjMultiCache();

    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancelling here stops the callbacks from running against a detached view. The callbacks
        // also check isViewAttached themselves.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns whatever the cache holds for that position. selectWorkIssue treats a null result as
     * nothing to select.
     */
    public WorkIssueBean getWorkIssueBean8Position(int position) {
        return WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().getPageBuzObj8Position(position);
    }

    public List<WorkIssueBean> getWorkIssueBeanList() {
        return WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().getPageBuzObjList();
    }

    public int getWorkIssueBeanListSize() {
        return WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().getPageBuzObjListSize();
    }

    public void getWorkIssueList8Page(int pageNum) {
        if (!isViewAttached()) {
            return;
        }

        // A second request is dropped rather than queued, so calling this while a page is loading
        // does nothing. For example, loadNextPage during a first-page load is ignored.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        WorkIssueServerInterface.GetWorkIssueMultiListArg requestArg = new WorkIssueServerInterface.GetWorkIssueMultiListArg(mWorkIssueId);
        // Read before the request is sent, so the loading UI can tell a first load apart from
        // loading more onto an existing list.
        boolean isCacheEmpty = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache().isEmpty();
        this.getView().showLoadingWorkIssueListUi(isCacheEmpty, true, false);
        mSubscription = WorkIssueDataManager.sWorkIssueDataModel.getBuzObjMultiListObservable(pageNum, requestArg)
                .Observable()
                .subscribe(new Action1<List<WorkIssueBean>>() {
                    @Override
                    public void call(List<WorkIssueBean> workIssueBean8Pages) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // The success handler does not touch the list itself; showWorkIssueListUi
                        // redraws from the cache through the getters above.
                        getView().showLoadingWorkIssueListUi(false, false, false);
                        getView().showWorkIssueListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // The shared utility handles common errors first and returns true when it
                        // has dealt with one. Only the failure UI is shown afterwards.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showLoadingWorkIssueListUi(false, false, false);
                            getView().showFailWorkIssueListUi();
                            return;
                        }

                        MultiPageBuzObjDataSet cache = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
                        // NoSuchElementException and state code 2003 both end the list. Each sets
                        // the third loading flag, and the empty view shows only when nothing was
                        // cached. So running out on a later page keeps the earlier pages visible.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showLoadingWorkIssueListUi(false, false, true);
                            if (cache.isEmpty()) {
                                getView().showEmptyWorkIssueListUi();
                            }
                            return;
                        }
                        if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException exception = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = exception.getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            // State code 2003 is treated as the end of the list.
                            if (stateCode == 2003) {
                                getView().showLoadingWorkIssueListUi(false, false, true);
                                if (cache.isEmpty()) {
                                    // If the first page is EMPTY, should display
                                    getView().showEmptyWorkIssueListUi();
                                }
                            } else {
                                // Any other server error code shows the failure UI with the
                                // server's own message.
                                getView().showLoadingWorkIssueListUi(false, false, false);
                                getView().showFailWorkIssueListUi();
                                showInfo(stateMsg);
                            }
                        } else {
                            // A throwable that is not an ErrorCodeException gets a generic failure
                            // text from resources, and its stack trace is printed.
                            getView().showLoadingWorkIssueListUi(false, false, false);
                            getView().showFailWorkIssueListUi();
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    public void loadNextPage() {
        MultiPageBuzObjDataSet buzObjCache = WorkIssueDataManager.sWorkIssueDataModel.getWorkIssueMultiPageCache();
        // Once the cache reports the end, no request is started. Otherwise the page number comes
        // from the cache, so this presenter never counts pages itself.
        if (buzObjCache.isReachEnd()) {
            return;
        }
        getWorkIssueList8Page(buzObjCache.getNextPagination());
    }

    /**
     * The cache is destroyed before the redraw so the view shows an empty list. A request still
     * running is cancelled first, so the first page is always requested.
     */
    public void reLoadFirstPage() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        WorkIssueDataManager.sWorkIssueDataModel.destroyBuzObjMultiCache();
        // Clean the old list and redraw.
        this.getView().showWorkIssueListUi();

        // Load the first page again.
        loadFirstPage();
    }

    public void selectWorkIssue(int position) {
        // A null bean makes the call a no-op, so the view is never handed null.
        WorkIssueBean WorkIssueBean = getWorkIssueBean8Position(position);
        if (WorkIssueBean == null) {
            return;
        }
        this.getView().showSelectedWorkIssueUiAction(WorkIssueBean);
    }

}
