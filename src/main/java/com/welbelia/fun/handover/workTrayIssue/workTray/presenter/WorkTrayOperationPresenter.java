/*
 * Deletes a work tray through the shared data model and reports success to an optional listener.
 * deleteWorkTray adds hooks that open a loading dialog before the request and close it when the
 * result arrives, and the success handler closes it again. Errors reach getOnError, which first
 * gives the shared exception utility a chance, then shows the server's message for an
 * ErrorCodeException or a generic failure text otherwise. Each handler returns early if the view
 * has gone.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.presenter;

import androidx.annotation.NonNull;

import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workTray.view.inter.WorkTrayOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkTrayOperationPresenter extends BasePresenter<WorkTrayOperationsView> {

    /**
     * Holds the latest delete request; a second deleteWorkTray overwrites it, and detachView
     * cancels it if it is still running.
     */
    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Does nothing without a view; the final workTrayId is captured so the listener gets the same
     * id that was deleted.
     */
    public void deleteWorkTray(final String workTrayId) {
        if (!isViewAttached()) {
            return;
        }

        mSubscription = WorkTrayDataManager.sWorkTrayDataModel
                .deleteBuzObjResultObservable(new WorkTrayServerInterface.DeleteWorkTrayArg(workTrayId))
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
                        // The dialog is dismissed here as well; with no listener set, a success
                        // ends with no further call.
                        dismissLoadingDialog();
                        if (mListener == null) {
                            return;
                        }
                        mListener.deleteWorkTraySucc(workTrayId);
                    }
                }, getOnError());
    }

    @NonNull
    private Action1<Throwable> getOnError() {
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
                // NoSuchElementException only closes the dialog, with no message.
                if (throwable instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                } else {
                    dismissLoadingDialog();
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        int code = requestStatus.getStateCode();
                        String message = requestStatus.getStateMsg();
                        // Only the server's message is shown; the state code is read but no branch
                        // depends on it.
                        showInfo(message);
                    } else {
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Optional; while null, a successful delete is not reported anywhere.
     */
    private WorkTrayOperationListener mListener;

    /**
     * Each callback receives the id of the work tray the operation was for.
     */
    public interface WorkTrayOperationListener {
        void deleteWorkTraySucc(String workTrayId);

        void setDefaultWorkTraySucc(String workTrayId);
    }

    public void setListener(WorkTrayOperationListener listener) {
        mListener = listener;
    }


}
