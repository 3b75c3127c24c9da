/*
 * Loads one work tray by id from WorkTrayDataManager.sWorkTrayDataModel and reports the outcome
 * both to an optional listener and to the attached WorkTrayDetailView. A successful load is cached
 * so the view can read it through getWorkTrayBean. A view must be attached before
 * updateWorkTrayDetail is called, or the call does nothing. Errors are sorted into common, empty
 * and failed cases, and each case drives a different view state. detachView cancels the pending
 * request.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.presenter;

import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.view.inter.WorkTrayDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkTrayDetailPresenter extends BasePresenter<WorkTrayDetailView> {
    private String mWorkTrayId;
    private Subscription mSubscription;

    public WorkTrayDetailPresenter(String workTrayId) {
        mWorkTrayId = workTrayId;
    }


    /**
     * Unsubscribing stops the success and error callbacks from running once the view is gone.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }


    /**
     * Optional listener; it is notified before the view check, so it hears results even when no
     * view is attached.
     */
    private WorkTrayDetailPresenter.OnWorkTrayDetailListener mListener;
    /**
     * Null until the first successful load that finds a view attached.
     */
    WorkTrayBean workTrayBean;

    public WorkTrayBean getWorkTrayBean(){
        return workTrayBean;
    }
    /**
     * Returns this so the call can be chained after the constructor.
     */
    public WorkTrayDetailPresenter setListener(OnWorkTrayDetailListener l) {
        mListener = l;
        return this;
    }

    /**
     * Shows the loading state and then subscribes, and each call replaces mSubscription with the
     * new request.
     */
    public void updateWorkTrayDetail() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingWorkTrayDetailUi();
        WorkTrayServerInterface.GetWorkTrayDetailArg arg = new WorkTrayServerInterface.GetWorkTrayDetailArg(mWorkTrayId);
        mSubscription = WorkTrayDataManager.sWorkTrayDataModel.getBuzObjDetailObservable(arg).Observable()
                .subscribe(new Action1<WorkTrayBean>() {
                    @Override
                    public void call(WorkTrayBean WorkTrayBean) {
                        if (mListener != null) {
                            mListener.onGetWorkTrayDetailSucc(WorkTrayBean);
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                        // The bean is stored before showWorkTrayDetailUi runs, because a view such
                        // as WorkTrayEditorPresenter reads it through getWorkTrayBean inside that
                        // callback.
                        workTrayBean=WorkTrayBean;
                        getView().showWorkTrayDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mListener != null) {
                            mListener.onGetWorkTrayDetailFail(throwable);
                        }

                        if (!isViewAttached()) {
                            return;
                        }
                        // ModelSourceExceptionUtils gets the first chance to handle the error. A
                        // NoSuchElementException means there is no detail, so the empty state is
                        // shown. Any other error shows the fail state with the server message from
                        // an ErrorCodeException, or otherwise the generic failed-to-get-data text
                        // and a stack trace.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailWorkTrayDetailUi();
                        } else if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyWorkTrayDetailUi();
                        } else {
                            getView().showFailWorkTrayDetailUi();
                            if (throwable instanceof ErrorCodeException) {
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                status.getStateCode();
                                String stateMsg = status.getStateMsg();
                                showInfo(stateMsg);
                            } else {
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Callbacks for a caller that needs the raw result or error, apart from the view.
     */
    public interface OnWorkTrayDetailListener {
        void onGetWorkTrayDetailSucc(WorkTrayBean bean);

        void onGetWorkTrayDetailFail(Throwable throwable);
    }
}
