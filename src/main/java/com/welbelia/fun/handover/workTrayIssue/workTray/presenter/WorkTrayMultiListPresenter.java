/*
 * Pages through work trays for the tray id given at construction, keeping the loaded pages in the
 * shared cache of WorkTrayDataManager.sWorkTrayDataModel rather than in this presenter. Every page
 * request goes through getWorkTrayList8Page, which lets only one request run at a time by checking
 * mSubscription. loadNextPage asks the cache for the next page number, while reLoadFirstPage
 * cancels any request, clears the cache and starts again at page 1. The success handler does not
 * keep the emitted list; the list accessors read rows back from the cache, and the error handler
 * picks the view calls from the kind of failure and whether the cache is empty.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.view.inter.WorkTrayMultiListView;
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
     * Passed into the argument of every page request.
     */
    private String mWorkTrayId;

    public WorkTrayMultiListPresenter(String workTrayId) {

        this.mWorkTrayId = workTrayId;
    }

    /**
     * A non-null, still subscribed value means a page request is running; checkRefresh and
     * getWorkTrayList8Page do nothing while that holds.
     */
    private Subscription mSubscription;

    /**
     * The cache is cleared so page 1 starts from an empty set. A request still running is
     * cancelled first, so the first-page request is always made.
     */
    public void reLoadFirstPage() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        WorkTrayDataManager.sWorkTrayDataModel.destroyBuzObjMultiCache();
        // Called after the cache is cleared and before the first-page request starts.
        getView().showWorkTrayListUi();
        loadFirstPage();
    }

    /**
     * Clears the cache only; a request that is running is not cancelled.
     */
    public void clearCache() {
        WorkTrayDataManager.sWorkTrayDataModel.destroyBuzObjMultiCache();
    }

    /**
     * Reads straight from the shared cache; selectWorkTray treats a null result as no tray.
     */
    public WorkTrayBean getWorkTrayBean8Position(int position) {
        return WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache().getPageBuzObj8Position(position);
    }

    public List<WorkTrayBean> getWorkTrayBeanList() {
        return WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache().getPageBuzObjList();
    }

    public int getWorkTrayBeanListSize() {
        return WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache().getPageBuzObjListSize();
    }

    /**
     * A position with no tray in the cache is ignored without any view call.
     */
    public void selectWorkTray(int position) {
        WorkTrayBean workTrayBean = getWorkTrayBean8Position(position);

        if (workTrayBean == null) {
            return;
        }

        getView().showSelectedWorkTrayUiAction(workTrayBean);
    }

    // Reloads from the first page when no request is running and the cache is empty
    public void checkRefresh() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        MultiPageBuzObjDataSet<WorkTrayBean> multiPageBuzObjDataSet = WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache();

        if (multiPageBuzObjDataSet.isEmpty()) {
            reLoadFirstPage();
        }
    }

    private void loadFirstPage() {
        getWorkTrayList8Page(1);
    }

    /**
     * The page is 1 for the first page and the cache's next pagination otherwise. A call while a
     * request runs is dropped, not queued.
     */
    public void getWorkTrayList8Page(int page) {
        if (!isViewAttached()) {
            return;
        }

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        WorkTrayServerInterface.GetWorkTrayMultiListArg getWorkTrayMultiListArg = new WorkTrayServerInterface.GetWorkTrayMultiListArg(mWorkTrayId);
        // Measured before the request, so the first loading flag is true only when nothing has
        // been loaded yet.
        boolean mIsEmpty = WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache().isEmpty();

        getView().showLoadingWorkTrayListUi(mIsEmpty, true, false);

        // The emitted list is not used here; the view reads rows back through the accessors above,
        // which read the cache.
        mSubscription = WorkTrayDataManager.sWorkTrayDataModel.getBuzObjMultiListObservable(page, getWorkTrayMultiListArg).Observable().subscribe(new Action1<List<WorkTrayBean>>() {
            @Override
            public void call(List<WorkTrayBean> workTrayBeans) {
                if (!isViewAttached()) {
                    return;
                }

                getView().showLoadingWorkTrayListUi(false, false, false);
                getView().showWorkTrayListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showLoadingWorkTrayListUi(false, false, false);
                    getView().showFailWorkTrayListUi();
                    return;
                }

                MultiPageBuzObjDataSet<WorkTrayBean> mMultiPageBuzObjDataSet = WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache();

                // NoSuchElementException and code 2003 take the same path: the third loading flag
                // is true, and the empty UI appears only when the cache holds no rows, so an empty
                // later page keeps the rows already shown.
                if (throwable instanceof NoSuchElementException) {
                    getView().showLoadingWorkTrayListUi(false, false, true);

                    if (mMultiPageBuzObjDataSet.isEmpty()) {
                        getView().showEmptyWorkTrayListUi();
                    }
                } else {
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        int code = requestStatus.getStateCode();
                        String message = requestStatus.getStateMsg();
                        if (code == 2003) {
                            getView().showLoadingWorkTrayListUi(false, false, true);

                            if (mMultiPageBuzObjDataSet.isEmpty()) {
                                getView().showEmptyWorkTrayListUi();
                            }
                        } else {
                            // Any other server code shows the fail UI and the server's message.
                            getView().showLoadingWorkTrayListUi(false, false, false);
                            getView().showFailWorkTrayListUi();
                            showInfo(message);
                        }
                    } else {
                        getView().showLoadingWorkTrayListUi(false, false, false);
                        getView().showFailWorkTrayListUi();
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Stops once the cache reports the end; otherwise it requests the page number the cache gives
     * next.
     */
    public void loadNextPage() {
        MultiPageBuzObjDataSet<WorkTrayBean> multiPageBuzObjDataSet = WorkTrayDataManager.sWorkTrayDataModel.getWorkTrayMultiPageCache();

        if (multiPageBuzObjDataSet.isReachEnd()) {
            return;
        }

        int page = multiPageBuzObjDataSet.getNextPagination();
        getWorkTrayList8Page(page);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancels a page request still running so its callbacks do not run after detach.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
