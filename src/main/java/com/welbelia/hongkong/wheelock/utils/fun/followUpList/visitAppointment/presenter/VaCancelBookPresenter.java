/*
 * Cancels a handover-house booking and moves the cancel-book view between loading, done, empty and
 * failure states. cancelBookVa shows both the view's loading state and the presenter's loading
 * dialog, calls the data manager's static observable, and dismisses the dialog first in either
 * callback. A response counts as success only when its result type is 1; any other type shows a
 * cancel-failed message and the failure state. The optional listener hears every outcome before
 * the view check, and detachView cancels the stored subscription.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaCancelBookView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class VaCancelBookPresenter extends BasePresenter<VaCancelBookView> {

    /**
     * Only the latest request is kept; detachView cancels just this one.
     */
    private Subscription mSubscription;

    /**
     * The record id is final because the success callback hands it back to the view.
     */
    public void cancelBookVa(String userId,String userToken,final String malfunctionHSRecordId){
        if (!this.isViewAttached()) {
            return;
        }
        getView().showLoadingVaCancelBookUi();
        VaServerInterface.CancelBookHandoverHouseArg arg=
                new VaServerInterface.CancelBookHandoverHouseArg(userId,userToken,malfunctionHSRecordId);
        // Closed by dismissLoadingDialog at the start of both callbacks, before the attached-view
        // check.
        showLoadingDialog();
        mSubscription=VaDataManager.cancelBookHandoverHouseObservable(arg)
        .subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean result) {
                dismissLoadingDialog();
                if (mListener!=null){
                    mListener.onCancelBookSucc(result);
                }
                if (!VaCancelBookPresenter.this.isViewAttached()) {
                    return;
                }
                VaCancelBookPresenter.this.resultBean=result;
                // Example: result type 1 calls showVaCancelBookUi with the record id; 0 or 2 show
                // the cancel-failed toast and the failure state, even though the listener already
                // got onCancelBookSucc.
                if(1==result.getResultType()) {
                    getView().showVaCancelBookUi(malfunctionHSRecordId);
                }else{
                    VaCancelBookPresenter.this.showInfo(R.string.hoa_record_detail_cancel_fail);
                    getView().showFailVaCancelBookUi();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismissLoadingDialog();
                if (mListener!=null){
                    mListener.onCancelBookFail(throwable);
                }
                if (!VaCancelBookPresenter.this.isViewAttached()) {
                    return;
                }
                // Common errors go to the shared helper first; an empty source shows the empty
                // state. An ErrorCodeException shows the server's state message, and any other
                // error shows the generic toast and prints its stack trace.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showFailVaCancelBookUi();
                } else if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyVaCancelBookUi();
                } else {
                    getView().showFailVaCancelBookUi();
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus requestStatus=((ErrorCodeException)throwable).getRequestStatus();
                        int errCode=requestStatus.getStateCode();
                        String errInfo=requestStatus.getStateMsg();
                        VaCancelBookPresenter.this.showInfo(errInfo);
                    } else {
                        VaCancelBookPresenter.this.showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Last response received while a view was attached, whatever its result type; null before
     * that.
     */
    ResultBean resultBean;
    public ResultBean getResultBean(){
        return resultBean;
    }

    public interface OnCancelBookListener{
        void onCancelBookSucc(ResultBean bean);
        void onCancelBookFail(Throwable throwable);
    }

    /**
     * Optional; when null no outcome callbacks are made.
     */
    private OnCancelBookListener mListener;

    public VaCancelBookPresenter setListener(OnCancelBookListener listener){
        mListener=listener;
        return this;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Cancelling after the base detach stops a late response from reaching this presenter.
        super.detachView(retainInstance);
        if (mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }
}
