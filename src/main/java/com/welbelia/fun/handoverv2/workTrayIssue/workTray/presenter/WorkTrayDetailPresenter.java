/*
 * Loads one work tray's detail from the shared data model and reports the outcome both to an
 * optional listener and to the attached view. updateWorkTrayDetail shows a loading state and
 * subscribes to the detail observable. On success it stores the bean for getWorkTrayBean before
 * calling showWorkTrayDetailUi; on error it picks a fail or empty state. The listener is notified
 * even when no view is attached, but view calls are skipped in that case. detachView unsubscribes
 * any pending request.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.presenter;

import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.view.inter.WorkTrayDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class WorkTrayDetailPresenter extends BasePresenter<WorkTrayDetailView> {

    private Subscription mSubscription;
    private String mWorkTrayId;
    private OnWorkTrayDetailListener mListener;
    /**
     * Null until a load succeeds; set just before showWorkTrayDetailUi so the view can read it
     * through getWorkTrayBean.
     */
    WorkTrayBean  workTrayBean;

    public WorkTrayDetailPresenter(String workTrayId) {
        mWorkTrayId = workTrayId;
    }

    /**
     * Returns this so the listener can be set in the same expression as the constructor.
     */
    public WorkTrayDetailPresenter setListener(OnWorkTrayDetailListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancelling the active request stops its success or error callbacks from running after
        // the view is gone.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }


    public void updateWorkTrayDetail(){

        // Without a view no request is made at all, so the listener is not called either.
        if(!isViewAttached()){
            return;
        }



        getView().showLoadingWorkTrayDetailUi();

        WorkTrayServerInterface.GetWorkTrayDetailArg getBuzObjTodoListArg = new WorkTrayServerInterface.GetWorkTrayDetailArg(mWorkTrayId);

        mSubscription = WorkTrayDataManager.sWorkTrayDataModel.getBuzObjDetailObservable(getBuzObjTodoListArg).Observable()
                .subscribe(new Action1<WorkTrayBean>() {
                    @Override
                    public void call(WorkTrayBean workTrayBean) {
                        // The listener runs before the view check, so it hears the result even
                        // after the view is detached.
                        if(mListener != null){
                            mListener.onGetWorkTrayDetailSucc(workTrayBean);
                        }

                        if(!isViewAttached()){
                            return;
                        }

                        // Must precede showWorkTrayDetailUi, because the view reads the bean back
                        // from getWorkTrayBean inside that call.
                        WorkTrayDetailPresenter.this.workTrayBean =workTrayBean;
                        getView().showWorkTrayDetailUi();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(mListener != null){
                            mListener.onGetWorkTrayDetailFail(throwable);

                        }

                        if(!isViewAttached()){
                            return;
                        }

                        // The shared utility handles common exceptions itself, leaving only the
                        // fail state to show; a NoSuchElementException means no record and shows
                        // the empty state.
                        if(ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                            getView().showFailWorkTrayDetailUi();

                        }else if(throwable instanceof NoSuchElementException){
                            getView().showEmptyWorkTrayDetailUi();
                        }else {
                            getView().showFailWorkTrayDetailUi();
                            // A server error code shows the server's message; any other error
                            // shows a generic failure text and prints its stack trace.
                            if(throwable instanceof ErrorCodeException){
                                ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                                RequestStatus requestStatus = errorCodeException.getRequestStatus();
                                int code = requestStatus.getStateCode();
                                String msg = requestStatus.getStateMsg();
                                WorkTrayDetailPresenter.this.showInfo(msg);
                            }else{
                                WorkTrayDetailPresenter.this.showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }

                        }

                    }
                });
    }

    public WorkTrayBean getWorkTrayBean() {
        return workTrayBean;
    }

    /**
     * Lets a caller observe the load result independently of the attached view.
     */
    public static interface OnWorkTrayDetailListener {

        void onGetWorkTrayDetailSucc(WorkTrayBean workTrayBean);

        void onGetWorkTrayDetailFail(Throwable throwable);

    }

}
