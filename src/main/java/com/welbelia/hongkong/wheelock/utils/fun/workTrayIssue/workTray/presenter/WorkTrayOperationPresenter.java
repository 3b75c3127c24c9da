/*
 * Presenter that deletes a work tray on the server and reports success through an optional
 * listener. deleteWorkTray builds the request with hooks that show a loading dialog before the
 * network call and dismiss it afterwards, then subscribes and keeps the subscription so detachView
 * can cancel it. On success the listener receives the same id that was passed in. Errors go to the
 * handler from getOnError, which dismisses the dialog and shows a message when one applies.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.presenter;

import androidx.annotation.NonNull;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter.WorkTrayOperationsView;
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
     * Each deleteWorkTray call replaces this, so detachView cancels only the most recent request.
     */
    private Subscription mSubscription;

    /**
     * May be null; the success path checks it before calling.
     */
    private WorkTrayOperationListener mListener;

    /**
     * Callbacks receive the id of the work tray the operation was run on.
     */
    public interface WorkTrayOperationListener{

        void setDefaultWorkTraySucc(String workTrayId);

        void deleteWorkTraySucc(String workTrayId);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @NonNull
    private Action1<Throwable> getOnError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }

                // 处理全局异常
                boolean isGlobalEx = ModelSourceExceptionUtils.dealCommonException(e, getView());
                // dealCommonException has already reported the error, so only the dialog is
                // closed.
                if (isGlobalEx) {
                    dismissLoadingDialog();
                    return;
                }

                // Treated as silent: the dialog closes and no message is shown.
                if (e instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                    return;
                }

                // HTTP 请求异常
                dismissLoadingDialog();
                // Any status code shows the server's state message, while other throwables show a
                // generic text resource and print the stack trace.
                if (e instanceof ErrorCodeException) {
                    ErrorCodeException ex = (ErrorCodeException) e;
                    RequestStatus requestStatus = ex.getRequestStatus();
                    int stateCode = requestStatus.getStateCode();
                    String msg = requestStatus.getStateMsg();
                    switch (stateCode) {
                        default:
                            showInfo(msg);
                            break;
                    }
                } else {
                    showInfo(R.string.util_toast_failed_get_data);
                    e.printStackTrace();
                }
            }
        };
    }

    public void deleteWorkTray(final String workTrayId) {

        if (!isViewAttached()) {
            return;
        }

        // The before-hook opens the loading dialog, and the after-hook and success callback both
        // dismiss it.
        mSubscription = WorkTrayDataManager.sWorkTrayDataModel
                .deleteBuzObjResultObservable(new WorkTrayServerInterface.DeleteWorkTrayArg(workTrayId))
                .setBeforeHook4Network(true, new Action1<HttpRequestable>(){
                    @Override
                    public void call(HttpRequestable requestable) {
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
                        // Skips the dialog and listener once the view is gone.
                        if (!isViewAttached()){
                            return;
                        }

                        dismissLoadingDialog();
                        if (mListener != null){
                            // Uses the id captured from the method argument, which must be final
                            // for the anonymous class.
                            mListener.deleteWorkTraySucc(workTrayId);
                        }
                    }
                }, getOnError());
    }

    public void setListener(WorkTrayOperationListener listener) {
        // Replaces any earlier listener; null turns off success reporting.
        this.mListener = listener;
    }
}
