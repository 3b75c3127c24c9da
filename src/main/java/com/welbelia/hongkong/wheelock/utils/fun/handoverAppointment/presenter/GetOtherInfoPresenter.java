/*
 * Loads the "other info" of a given type and reports loading, success, empty or failure to the
 * attached GetOtherInfoView. getOtherInfo shows the loading state and subscribes to
 * HoaDataManager's observable. On success it stores the bean, which the view reads back through
 * getOtherInfoBean after showOtherInfoUi is called. detachView cancels the pending subscription,
 * and each callback checks that the view is still attached before touching it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.GetOtherInfoView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class GetOtherInfoPresenter extends BasePresenter<GetOtherInfoView> {

    /**
     * Holds only the most recent request; a second getOtherInfo call overwrites it, so detachView
     * can cancel only that latest one.
     */
    private Subscription mSubscription;

    /**
     * Null until the first successful load, then replaced by each later success; the type is not
     * stored alongside it.
     */
    OtherInfoBean mOtherInfoBean;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    /**
     * type is final because both callbacks pass it back to the view, so the view can tell which
     * load finished.
     */
    public void getOtherInfo(final int type){
        if (!isViewAttached()){
            return;
        }
        getView().showLoadingOtherInfoUi(type);
        mSubscription = HoaDataManager.getOtherInfoObservable(new HandoverAppointmentServerInterface.GetOtherInfoArg(type)).subscribe(
                new Action1<OtherInfoBean>() {
                    @Override
                    public void call(OtherInfoBean otherInfoBean) {
                        // A callback can arrive once the view is gone, so every view call is
                        // guarded here.
                        if (!isViewAttached()){
                            return;
                        }
                        mOtherInfoBean = otherInfoBean;
                        getView().showOtherInfoUi(type);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()){
                            return;
                        }
                        // Order of checks: common exceptions first (fail UI only), then
                        // NoSuchElementException as an empty result, then everything else as a
                        // failure with a message.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable , getView())){
                            getView().showFailOtherInfoUi(type);
                        }else {
                            if (throwable instanceof NoSuchElementException){
                                getView().showEmptyOtherInfoUi(type);
                            }else {
                                getView().showFailOtherInfoUi(type);
                                // A server error code shows the server's own message; any other
                                // error shows the generic "failed to get data" string and prints
                                // the stack trace.
                                if (throwable instanceof ErrorCodeException){
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    requestStatus.getStateCode();
                                    String stateMessage = requestStatus.getStateMsg();
                                    showInfo(stateMessage);
                                }else {
                                    showInfo(R.string.util_toast_failed_get_data);
                                    throwable.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    public OtherInfoBean getOtherInfoBean() {
        return mOtherInfoBean;
    }
}
