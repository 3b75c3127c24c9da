/*
 * Loads house settings for a user and date, keeping at most one request running, and reports the
 * result to an optional listener and to the attached view. The listener is told of every result
 * even after the view detaches. The bean is stored, and the view updated, only while a view is
 * attached. detachView cancels any pending request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverHouseSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaHouseSettingView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class    HoaHouseSettingPresenter extends BasePresenter<HoaHouseSettingView> {
    HandoverHouseSettingBean mHandoverHouseSettingBean;
    /**
     * Holds the current settings request, replaced on each call and cancelled on detach.
     */
    private Subscription mSubscription;
    private OnHouseSettingListener mListener;

    /**
     * Returns this so it can be chained after construction.
     */
    public HoaHouseSettingPresenter setListener(OnHouseSettingListener listener) {
        mListener = listener;
        return this;
    }

    public HoaHouseSettingPresenter() {
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels after super has detached, so no callback reaches the old view.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public HandoverHouseSettingBean getHandoverHouseSettingBean() {
        return mHandoverHouseSettingBean;
    }

    public void getHouseSetting(HoaUserInterface buser, String handoverHouseDate) {
        // Without a view the call does nothing, not even notify the listener.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingHouseSettingUi();
        // Cancels the previous request so an older date's response cannot overwrite the newer one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = HoaDataManager.getHandoverHouseSettingObservable(
                new HandoverAppointmentServerInterface.GetHandoverHouseSettingArg(
                        buser.getUserId(), buser.getUserToken(), handoverHouseDate
                )).subscribe(new Action1<HandoverHouseSettingBean>() {
            @Override
            public void call(HandoverHouseSettingBean setting) {
                // The listener runs before the attachment check, so it is called even when the
                // view has gone.
                if (mListener != null) {
                    mListener.onGetHouseSettingSucc(setting);
                }
                if (!isViewAttached()) {
                    return;
                }
                // Updated only while attached, so the getter may return null or an earlier date's
                // setting.
                mHandoverHouseSettingBean = setting;
                getView().showHouseSettingUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mListener != null) {
                    mListener.onGetHouseSettingFail(throwable);
                }
                if (!isViewAttached()) {
                    return;
                }
                // A common-handled error shows the fail UI, and an empty stream shows the empty
                // UI. Any other error shows the fail UI plus the server message for error codes,
                // or a generic message for everything else.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    // common exception already handled, show fail ui
                    getView().showFailHouseSettingUi();
                } else if (throwable instanceof NoSuchElementException) {
                    //1.show empty ui
                    getView().showEmptyHouseSettingUi();
                } else {
                    //2.show fail ui
                    getView().showFailHouseSettingUi();
                    if (throwable instanceof ErrorCodeException) {
                        ErrorCodeException exception = (ErrorCodeException) throwable;
                        RequestStatus status = exception.getRequestStatus();
                        int errorCode = status.getStateCode();
                        String errorMsg = status.getStateMsg();
                        showInfo(errorMsg);
                    } else {
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        });
    }

    public interface OnHouseSettingListener {
        void onGetHouseSettingSucc(HandoverHouseSettingBean houseSettingBean);

        void onGetHouseSettingFail(Throwable throwable);
    }
}
