/*
 * Deletes a work issue through the shared data model and reports success to an optional listener.
 * The request's network hooks show a loading dialog before the call and dismiss it afterwards.
 * Every error path goes through the handler from getOnError, which also dismisses the dialog and
 * then chooses between no message, the server's message and a generic one. mSubscription keeps the
 * latest request so detachView can cancel it.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.presenter;

import androidx.annotation.NonNull;

import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter.WorkIssueOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class WorkIssueOperationPresenter extends BasePresenter<WorkIssueOperationsView> {
    /**
     * May be null; success is then not reported to anyone.
     */
    private WorkIssueOperationListener mListener;
    private Subscription mSubscription;

    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancelling after detach keeps callbacks from running, and each callback checks
        // isViewAttached as well.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @NonNull
    private Action1<Throwable> getOnError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                final boolean dealCommonException = ModelSourceExceptionUtils.dealCommonException(throwable, getView());
                // Errors the shared utility handles just close the dialog.
                if (dealCommonException){
                    dismissLoadingDialog();
                    return;
                }
                // A NoSuchElementException closes the dialog with no toast.
                if (throwable instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                    return;
                }
                dismissLoadingDialog();

                // get err msg
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                    RequestStatus requestStatus = errorCodeException.getRequestStatus();
                    int errorCode = requestStatus.getStateCode();
                    String errorMsg = requestStatus.getStateMsg();
                    // The switch has only a default branch, so every error code toasts the
                    // server's message and skips the stack trace.
                    switch (errorCode) {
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
        };
    }

    /**
     * Unlike the list presenter, nothing here skips a second call while a delete is still running.
     */
    public void deleteWorkIssue(final String workIssueId) {
        if (!isViewAttached()) {
            return;
        }
        Observable<ResultTypeBean> observable = WorkIssueDataManager.sWorkIssueDataModel.deleteBuzObjResultObservable(new WorkIssueServerInterface.DeleteWorkIssueArg(workIssueId))
                .setBeforeHook4Network(true, new Action1<HttpRequestable>() {
                    @Override
                    public void call(HttpRequestable httpRequestable) {
                        showLoadingDialog();
                    }
                })
                .setAfterHook4Network(true, new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean httpRequestable) {
                        dismissLoadingDialog();
                    }
                })
                .Observable();
        mSubscription = observable
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                })
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // After the attach check, the dialog is closed and the listener receives
                        // the same id that was passed in, which is why the parameter is final.
                        dismissLoadingDialog();
                        // The listener is read through the static accessor, and the null check
                        // skips the report when none was set.
                        if (getListener(WorkIssueOperationPresenter.this)!= null){
                            getListener(WorkIssueOperationPresenter.this).deleteWorkIssueSucc(workIssueId);
                        }

                    }
                }, getOnError());

    }

    public void setListener(WorkIssueOperationListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks keyed by issue id; only deleteWorkIssueSucc is called in this presenter.
     */
    public interface WorkIssueOperationListener {
        void setDefaultWorkIssueSucc(String workIssueId);

        void deleteWorkIssueSucc(String workIssueId);
    }

    /**
     * Returns the presenter's listener field as it is, possibly null.
     */
    static public WorkIssueOperationListener getListener(WorkIssueOperationPresenter presenter) {
        return presenter.mListener;
    }
}
