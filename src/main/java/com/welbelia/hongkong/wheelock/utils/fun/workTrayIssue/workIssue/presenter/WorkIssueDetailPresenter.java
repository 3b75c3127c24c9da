/*
 * Loads the detail of one work issue, fixed at construction, and reports the result to an optional
 * listener and to the attached WorkIssueDetailView. updateWorkIssueDetail shows the loading UI and
 * subscribes to the shared data model's detail observable. On success it stores the bean, so
 * getWorkIssueBean can serve it once showWorkIssueDetailUi is called. Failures are sorted into
 * commonly handled errors, an empty result and other errors. In both callbacks the listener is
 * told before the view-attached check, and detachView cancels the outstanding request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkIssueDetailPresenter extends BasePresenter<WorkIssueDetailView>
{
    //Builder Params ---------------------------------------------------------------------------------------
    private OnWorkIssueDetailListener mListener;
    /**
     * Holds only the latest request. A second updateWorkIssueDetail call overwrites it, so
     * detachView can cancel only that latest one.
     */
    private Subscription mSubscription;
    private String mWorkIssueId;
    /**
     * Package-private and null until the first successful load while a view is attached.
     */
    WorkIssueBean workIssueBean;
    //API -----------------------------------------------------------------------------------------------------
    public WorkIssueDetailPresenter(String workIssueId)
    {
        mWorkIssueId = workIssueId;
    }

    /**
     * Static accessor used by the anonymous callbacks below to reach the listener of the enclosing
     * instance.
     */
    public static OnWorkIssueDetailListener getListener(WorkIssueDetailPresenter instance)
    {
        return instance.mListener;
    }

    @Override
    public void detachView(boolean retainInstance)
    {
        super.detachView(retainInstance);
        // Cancels the pending detail request so no callback reaches the presenter after the view
        // is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
    }

    public WorkIssueBean getWorkIssueBean() {
        return workIssueBean;
    }

    /**
     * Returns this so it can be chained onto construction, e.g. new
     * WorkIssueDetailPresenter(id).setListener(listener).
     */
    public WorkIssueDetailPresenter setListener(OnWorkIssueDetailListener listener)
    {
        mListener = listener;
        return this;
    }

    public void updateWorkIssueDetail()
    {
        // Without a view no request is made and the listener is not called either.
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingWorkIssueDetailUi();
        // Built from the id given to the constructor, so every call fetches the same issue.
        WorkIssueServerInterface.GetWorkIssueDetailArg getWorkIssueDetailArg = new WorkIssueServerInterface.GetWorkIssueDetailArg(mWorkIssueId);
        mSubscription = WorkIssueDataManager.sWorkIssueDataModel.getBuzObjDetailObservable(
                getWorkIssueDetailArg).Observable().subscribe(new Action1<WorkIssueBean>()
        {
            @Override
            public void call(WorkIssueBean workIssueBean)
            {
                if (getListener(WorkIssueDetailPresenter.this) != null)
                {
                    getListener(WorkIssueDetailPresenter.this).onGetWorkIssueDetailSucc(workIssueBean);
                }
                if (!isViewAttached())
                {
                    return;
                }
                // Stored before showWorkIssueDetailUi, because the view reads the bean back
                // through getWorkIssueBean inside that call. It is not stored when the view has
                // detached.
                WorkIssueDetailPresenter.this.workIssueBean=workIssueBean;
                getView().showWorkIssueDetailUi();

            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable) {
                if (getListener(WorkIssueDetailPresenter.this) != null) {
                    getListener(WorkIssueDetailPresenter.this).onGetWorkIssueDetailFail(throwable);
                }
                if (!isViewAttached()) {
                    return;
                }
                // dealCommonException returns true when it has already handled the error for the
                // view. The fail UI is then shown and no further message is added.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                {
                    getView().showFailWorkIssueDetailUi();
                    return;
                }

                // A NoSuchElementException from the model means no detail exists, so the empty UI
                // is shown rather than the failure UI.
                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyWorkIssueDetailUi();
                }else {
                    getView().showFailWorkIssueDetailUi();
                    if(throwable instanceof ErrorCodeException){
                        // A server error code carries a RequestStatus whose message is shown. Any
                        // other exception shows the generic failed-to-get-data text and prints its
                        // stack trace.
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        requestStatus.getStateCode();
                        String msg = requestStatus.getStateMsg();
                        showInfo(msg);
                    }else {
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }

            }
        });
    }
    //Interface -------------------------------------------------------------------------------------------
    public interface OnWorkIssueDetailListener
    {
        void onGetWorkIssueDetailSucc(WorkIssueBean workIssueBean);
        void onGetWorkIssueDetailFail(Throwable e);
    }
}
