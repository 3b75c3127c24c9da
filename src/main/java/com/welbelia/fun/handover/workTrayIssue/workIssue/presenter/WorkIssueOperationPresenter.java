/*
 * Deletes a work issue through the static model WorkIssueDataManager.sWorkIssueDataModel and
 * reports the deleted id to a listener that the owner registers with setListener. deleteWorkIssue
 * builds the delete request, lets network hooks open and close a loading dialog, and subscribes
 * with a success handler and the handler from getOnError. Both handlers first check that the view
 * is attached, and both dismiss the dialog on every path after that check. Each call replaces
 * mSubscription, so detachView cancels only the most recent request.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.presenter;

import androidx.annotation.NonNull;

import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter.WorkIssueOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkIssueOperationPresenter extends BasePresenter<WorkIssueOperationsView> {
    /**
     * May be null; every use goes through getListener and is null-checked before it is called.
     */
    private WorkIssueOperationListener mListener;
    private Subscription mSubscription;


    /**
     * Static accessor over the private field; it returns null until setListener is called.
     */
    public static WorkIssueOperationListener getListener(WorkIssueOperationPresenter presenter) {
        return presenter.mListener;
    }

    @NonNull
    private Action1<Throwable> getOnError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                // Errors the common utility handles only close the dialog.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    dismissLoadingDialog();
                    return;
                }

                // A NoSuchElementException closes the dialog without any message.
                if (throwable instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                } else {
                    dismissLoadingDialog();
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        requestStatus.getStateCode();
                        String stateMsg = requestStatus.getStateMsg();
                        // The server's state message is shown as is.
                        showInfo(stateMsg);
                    } else {
                        // Any other error shows the generic failed-to-get-data string and prints
                        // its stack trace.
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        };
    }

    public void deleteWorkIssue(String workIssueId) {
        if (!isViewAttached()) {
            return;
        }
        mSubscription = WorkIssueDataManager.sWorkIssueDataModel.deleteBuzObjResultObservable(new WorkIssueServerInterface.DeleteWorkIssueArg(workIssueId))
                .setBeforeHook4Network(true, new Action1<HttpRequestable>() {
                    @Override
                    public void call(HttpRequestable httpRequestable) {
                        showLoadingDialog();
                    }
                }).setAfterHook4Network(true, new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        dismissLoadingDialog();
                    }
                }).Observable()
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
                        dismissLoadingDialog();
                        if (getListener(WorkIssueOperationPresenter.this) != null) {
                            // The id reported is the method argument, not a value read from the
                            // result bean.
                            getListener(WorkIssueOperationPresenter.this).deleteWorkIssueSucc(workIssueId);
                        }
                    }
                }, getOnError());
    }

    /**
     * 实现组件生命周期管理
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Stops a pending delete, so its handlers no longer run and the listener is not called
        // after detach.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void setListener(WorkIssueOperationListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks to the presenter's owner; this presenter calls only deleteWorkIssueSucc.
     */
    public interface WorkIssueOperationListener {
        void setDefaultWorkIssueSucc(String workIssueId);

        void deleteWorkIssueSucc(String workIssueId);
    }
}
