/*
 * Sends a booked-arrived request for one handover house record and moves the arrive view through
 * loading, done, empty and failure states. hoaArrive builds the request from the user id and token
 * given to the constructor, subscribes to the model's observable and keeps the subscription so
 * detachView can cancel it. Each outcome goes first to the optional listener and only then, if a
 * view is still attached, to the view. A success also stores the bean for getResultBean.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaArriveView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class VaArrivePresenter extends BasePresenter<VaArriveView> {
    /**
     * Built once in the constructor; it supplies the arrive observable for every hoaArrive call.
     */
    private VaRecordDataModel mVaRecordDataModel;
    /**
     * Holds only the latest request; a second hoaArrive call overwrites it, so detachView cancels
     * only the newest one.
     */
    private Subscription mSubscription;
    private String mUserId;
    private String mUserToken;
    private OnVaArriveListener mListener;

    public VaArrivePresenter(String userId, String userToken){
        mUserId=userId;
        mUserToken=userToken;
        mVaRecordDataModel=new VaRecordDataModel();
    }
    public void hoaArrive(String handoverHouseRecordId){
        // With no attached view nothing is sent, and the listener is not called either.
        if (!this.isViewAttached()) {
            return;
        }
        getView().showLoadingVaArriveUi();
        VaServerInterface.HandoverHouseBookedArrivedArg arg=
                new VaServerInterface.HandoverHouseBookedArrivedArg(mUserId,mUserToken,handoverHouseRecordId);
        mSubscription=getVaRecordDataModel().hoaArriveObservable(arg)
        .subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean result) {
                // The listener is told before the attached-view check, so it hears the result even
                // when the view part is skipped.
                if (mListener!=null){
                    mListener.onGetSampleDetailSucc(result);
                }
                if (!VaArrivePresenter.this.isViewAttached()) {
                    return;
                }
                // Stored only while a view is attached; getResultBean stays null until the first
                // such success.
                resultBean=result;
                getView().showVaArriveUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mListener!=null){
                    mListener.onGetSampleDetailFail(throwable);
                }
                if (!VaArrivePresenter.this.isViewAttached()) {
                    return;
                }
                // Order matters: the shared helper handles common errors first, then an empty
                // source (NoSuchElementException) shows the empty state instead of failure. For an
                // ErrorCodeException the server's state message is shown; any other error gets the
                // generic toast and a printed stack trace.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showFailVaArriveUi();
                } else if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyVaArriveUi();
                } else {
                    getView().showFailVaArriveUi();
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus requestStatus=((ErrorCodeException)throwable).getRequestStatus();
                        int errCode=requestStatus.getStateCode();
                        String errInfo=requestStatus.getStateMsg();
                        VaArrivePresenter.this.showInfo(errInfo);
                    } else {
                        VaArrivePresenter.this.showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Package-visible; the last successful result, null before any success.
     */
    ResultBean resultBean;
    public ResultBean getResultBean(){
        return resultBean;
    }

    private VaRecordDataModel getVaRecordDataModel() {
        return mVaRecordDataModel;
    }
    @Override
    public void detachView(boolean retainInstance) {
        // The pending request is cancelled after the base detach, so its callbacks stop arriving
        // for this presenter.
        super.detachView(retainInstance);
        if (mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }
    /**
     * Outcome callbacks for hoaArrive that work without a view.
     */
    public interface OnVaArriveListener{
        void onGetSampleDetailSucc(ResultBean bean);
        void onGetSampleDetailFail(Throwable throwable);
    }
    /**
     * Returns this so it can be chained right after the constructor.
     */
    public VaArrivePresenter setListener(OnVaArriveListener listener){
        mListener=listener;
        return this;
    }
}
