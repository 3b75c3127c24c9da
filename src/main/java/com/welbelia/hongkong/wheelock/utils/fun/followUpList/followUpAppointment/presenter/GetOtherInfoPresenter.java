/*
 * Loads one kind of extra info, picked by an int type, and reports loading, success, empty and
 * failure states for that same type back to the attached view. getOtherInfo shows the loading
 * state, subscribes to the observable from FoaDataManager and keeps the subscription. A successful
 * result is stored for later reading through getOtherInfoBean. detachView cancels the kept
 * subscription, and each callback also checks that a view is still attached.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.GetOtherInfoView;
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
     * Holds only the latest request, because each getOtherInfo call overwrites it, so detachView
     * cancels only that one and not any earlier request still running.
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
     * Last successful result; stays null until a request succeeds, and a later failure leaves the
     * old value in place.
     */
    OtherInfoBean otherInfoBean;
    public void getOtherInfo(final int type) {
        // With no view there is nowhere to show the loading state, so no request is sent at all.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingOtherInfoUi(type);
        // The same type goes into the request argument and into every view callback, so the view
        // can tell which section a result or error belongs to.
        mSubscription = FoaDataManager.getOtherInfoObservable(new FoaServerInterface.GetOtherInfoArg(type))
                .subscribe(new Action1<OtherInfoBean>() {
                    @Override
                    public void call(OtherInfoBean otherInfoBeans) {
                        // The view may have detached between subscribing and delivery, so nothing
                        // is stored or shown then.
                        if (!isViewAttached()) {
                            return;
                        }
                        // Stored before showOtherInfoUi is called, so the view can read it through
                        // getOtherInfoBean inside that callback.
                        otherInfoBean = otherInfoBeans;
                        getView().showOtherInfoUi(type);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // When dealCommonException returns true, only the failure state is shown
                        // here and the later checks are skipped.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailOtherInfoUi(type);
                            return;
                        }
                        // A NoSuchElementException counts as no data: the empty state is shown
                        // instead of the failure state, with no message.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyOtherInfoUi(type);
                            return;
                        }
                        // Every remaining error shows the failure state, then a message: the
                        // server's text when it is an ErrorCodeException, otherwise the generic
                        // string resource.
                        getView().showFailOtherInfoUi(type);
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            int statusCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            showInfo(stateMsg);
                            return;
                        }

                        // Only this generic branch prints the stack trace; the server-message
                        // branch returns before reaching it.
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    public OtherInfoBean getOtherInfoBean() {
        return otherInfoBean;
    }
}
