/*
 * Loads one house-setting record for a user and an id through FoaDataManager and reports the
 * outcome both to an optional listener and to the attached view. getHouseSetting shows the loading
 * state, cancels any earlier request and subscribes. On success the bean is stored and the setting
 * UI shown; on error the view gets a fail, empty or message outcome. The running request is held
 * in mSubscription so that detachView can cancel it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FuaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaHouseSettingView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FoaHouseSettingPresenter extends BasePresenter<FoaHouseSettingView> {

    /**
     * Told of every result before the view check, so it is informed even while no view is
     * attached; set through setListener.
     */
    private OnHouseSettingListener mListener;
    private Subscription mSubscription;
    /**
     * Written only by the success callback below, and only while a view is attached; null until
     * then.
     */
    FuaRecordSettingBean houseSetting;

    /**
     * Cancels a pending load after detaching, so neither the view nor the listener gets its
     * result.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    public FuaRecordSettingBean getFuaRecordSettingBean(){
        return houseSetting;
    }

    /**
     * Does nothing, not even a listener call, when no view is attached. mFuiClerk must be
     * non-null, since its id and token go into the request argument.
     */
    public void getHouseSetting(FulUserInterface mFuiClerk,String id) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingHouseSettingUi();

        // Each call cancels an earlier load before replacing mSubscription, so only the most
        // recent request is running and it is cancelled on detach.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = FoaDataManager.getHandoverHouseSettingObservable(
                new FoaServerInterface.GetMalfunctionBookSettingArg(
                        mFuiClerk.getUserId(),
                        mFuiClerk.getUserToken(),
                        id))
                .subscribe(new Action1<FuaRecordSettingBean>() {
                    @Override
                    public void call(FuaRecordSettingBean houseSetting) {
                        if (mListener != null) {
                            mListener.onGetHouseSettingSucc(houseSetting);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        FoaHouseSettingPresenter.this.houseSetting = houseSetting;
                        getView().showHouseSettingUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (mListener != null) {
                            mListener.onGetHouseSettingFail(e);
                        }
                        if (!isViewAttached()) {
                            return;
                        }

                        // Checks run in order: common exceptions handled by
                        // ModelSourceExceptionUtils first, then NoSuchElementException as an empty
                        // result, then any other error as a failure with a toast.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            getView().showFailHouseSettingUi();
                            return;
                        }

                        if (e instanceof NoSuchElementException) {
                            getView().showEmptyHouseSettingUi();
                            return;
                        }

                        getView().showFailHouseSettingUi();

                        // An ErrorCodeException carries a server message in its RequestStatus,
                        // which is shown as is; other errors get a generic string and a printed
                        // stack trace.
                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            int errorCode = requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            showInfo(errorMsg);
                        } else {
                            showInfo(R.string.util_toast_failed_get_data);
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns this so it can be chained after construction; passing null stops listener calls.
     */
    public FoaHouseSettingPresenter setListener(OnHouseSettingListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnHouseSettingListener {
        void onGetHouseSettingSucc(FuaRecordSettingBean houseSetting);

        void onGetHouseSettingFail(Throwable throwable);
    }
}
