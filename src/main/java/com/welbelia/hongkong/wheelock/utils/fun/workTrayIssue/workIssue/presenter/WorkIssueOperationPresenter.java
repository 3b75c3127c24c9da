/*
 * Sends work issue delete requests and reports the outcome through the view and an optional
 * listener. deleteWorkIssue builds the request from the shared model. It wraps the network call in
 * hooks that show and hide a loading dialog, sends success to the listener and sends failures to
 * the handler from getOnError. The subscription is kept so detachView can cancel it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter;

import androidx.annotation.NonNull;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Presenter to deal with the operations of the WorkIssue.
 * <p>
 * <p>This Presenter holds the View {@link WorkIssueOperationsView}, transacts with the server
 * and reports the result through its View and its {@link WorkIssueOperationListener}.
 ***/
public class WorkIssueOperationPresenter extends BasePresenter<WorkIssueOperationsView> {

    /**
     * Holds only the most recent delete. Each call to deleteWorkIssue overwrites it, so detachView
     * cancels only the latest one.
     */
    private Subscription mSubscription;
    /**
     * May be null; the success callback checks it before use. It is set through setListener.
     */
    private WorkIssueOperationListener mListener;

    /**
     * default constructor
     */
    public WorkIssueOperationPresenter() {
    }

    /**
     * Delete WorkIssue By calling server interface.
     */
    public void deleteWorkIssue(final String workIssueId) {
        // Nothing is sent when no view is attached, because the hooks and callbacks below act on
        // the view.
        if (!isViewAttached()) {
            return;
        }
        mSubscription = WorkIssueDataManager.sWorkIssueDataModel.deleteBuzObjResultObservable(new WorkIssueServerInterface.DeleteWorkIssueArg(workIssueId))
                .setBeforeHook4Network(true, new Action1<HttpRequestable>() {
                    @Override
                    public void call(HttpRequestable httpRequestable) {
                        showLoadingDialog();
                    }
                })
                .setAfterHook4Network(true, new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean resultTypeBean) {
                        dismissLoadingDialog();
                    }
                })
                .Observable().doOnError(new Action1<Throwable>() {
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

                                   // The dialog is dismissed again here. The id captured from the
                                   // method argument is then passed to the listener.
                                   dismissLoadingDialog();
                                   if (mListener != null) {
                                       mListener.deleteWorkIssueSucc(workIssueId);
                                   }


                               }
                           }
                        , getOnError());
    }

    @NonNull
    private Action1<Throwable> getOnError() {
        // Every path past the attached check dismisses the loading dialog, so a failed delete does
        // not leave it on screen.
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }

                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    dismissLoadingDialog();
                    return;
                }

                // NoSuchElementException ends quietly, with no message shown.
                if (throwable instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                    return;
                }

                dismissLoadingDialog();
                // A server error code shows the server's message. Anything else shows a generic
                // failure text and prints the stack trace.
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException exception = (ErrorCodeException) throwable;
                    RequestStatus requestStatus = exception.getRequestStatus();
                    int stateCode = requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();
                    showInfo(stateMsg);
                } else {
                    showInfo(R.string.util_toast_failed_get_data);
                    throwable.printStackTrace();
                }
            }
        };
    }

    /**
     * Destroy the presenter.
     * <p>
     * The operation View will be detached
     * and any operation request will also cancel
     * if request is still on air.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribe the data source
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void setListener(WorkIssueOperationListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for finished operations. In this class only deleteWorkIssueSucc is called, from
     * the success path of deleteWorkIssue.
     */
    public interface WorkIssueOperationListener {

        void setDefaultWorkIssueSucc(String workIssueId);
        void deleteWorkIssueSucc(String workIssueId);
    }
}
