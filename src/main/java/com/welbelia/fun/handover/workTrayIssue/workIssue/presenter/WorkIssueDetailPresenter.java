/*
 * Loads one work issue's detail by id from WorkIssueDataManager.sWorkIssueDataModel and reports
 * the outcome in two places: to an optional listener and to the attached WorkIssueDetailView.
 * updateWorkIssueDetail shows the loading UI and subscribes. On success it caches the bean in
 * workIssueBean before calling showWorkIssueDetailUi, so the view can read it back through
 * getWorkIssueBean. detachView cancels a request that is still running, so no callback reaches a
 * released view.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.presenter;

import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter.WorkIssueDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkIssueDetailPresenter extends BasePresenter<WorkIssueDetailView> {

    /**
     * Callback pair for callers that need the raw result or error. It fires whether or not a view
     * is attached.
     */
    public interface OnWorkIssueDetailListener {
        void onGetWorkIssueDetailSucc(WorkIssueBean bean);
        void onGetWorkIssueDetailFail(Throwable e);
    }

    private String mWorkIssueId;
    private Subscription mSubscription;
    private OnWorkIssueDetailListener mListener;

    public WorkIssueDetailPresenter(String id) {
        mWorkIssueId = id;
    }

    /**
     * Returns this, so it can be chained onto the constructor.
     */
    public WorkIssueDetailPresenter setListener(OnWorkIssueDetailListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Called after super.detachView, so a late emission already finds no view attached before
        // the unsubscribe lands.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Does nothing without an attached view; no request is made.
     */
    public void updateWorkIssueDetail() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingWorkIssueDetailUi();

        WorkIssueServerInterface.GetWorkIssueDetailArg arg = new WorkIssueServerInterface.GetWorkIssueDetailArg(mWorkIssueId);
        // The subscription is kept so detachView can cancel it; each call replaces the stored
        // reference.
        mSubscription = WorkIssueDataManager.sWorkIssueDataModel.getBuzObjDetailObservable(arg).Observable()
                .subscribe(new Action1<WorkIssueBean>() {
                    @Override
                    public void call(WorkIssueBean bean) {

                        // The listener is notified before the attach check, so it still hears the
                        // result after the view is gone.
                        if (mListener != null) {
                            mListener.onGetWorkIssueDetailSucc(bean);
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                        // Must be assigned before showWorkIssueDetailUi, because that callback
                        // reads the bean back through getWorkIssueBean.
                        workIssueBean = bean;
                        getView().showWorkIssueDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if (mListener != null) {
                            mListener.onGetWorkIssueDetailFail(throwable);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // Errors are sorted in order. Common cases go to the shared utility and
                        // then the fail UI. NoSuchElementException means no detail was emitted and
                        // shows the empty UI. ErrorCodeException shows the fail UI plus the
                        // server's message. Anything else shows the fail UI plus a generic toast.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailWorkIssueDetailUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyWorkIssueDetailUi();
                            return;
                        }
                        getView().showFailWorkIssueDetailUi();

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                            status.getStateCode();
                            String msg = status.getStateMsg();
                            showInfo(msg);
                            return;
                        }
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Null until the first successful load; stays package-visible.
     */
    WorkIssueBean workIssueBean;

    public WorkIssueBean getWorkIssueBean() {
        return workIssueBean;
    }
}
