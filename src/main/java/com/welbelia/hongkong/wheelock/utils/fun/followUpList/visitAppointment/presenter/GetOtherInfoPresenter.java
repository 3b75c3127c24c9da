/*
 * Loads one block of extra information for a numeric type from VaDataManager and keeps the latest
 * result for the view to read. getOtherInfo shows a loading state and subscribes; on success it
 * stores the bean and then tells the view to show it, so the view should read getOtherInfoBean
 * after showOtherInfoUi. Failures are split into a fail state, an empty state and a message.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.OtherInfoBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.GetOtherInfoView;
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
     * Only the latest request is tracked; a second getOtherInfo call replaces it, and detachView
     * cancels only that one.
     */
    private Subscription mSubscription;
    /**
     * One cached bean is shared by all types, and a success for any type overwrites it; after
     * requests for two types, it holds whichever finished last.
     */
    OtherInfoBean otherInfoBean;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null) {
            if (!mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
        }
    }

    public void getOtherInfo(final int type){
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingOtherInfoUi(type);
        mSubscription = VaDataManager
                .getOtherInfoObservable(new VaServerInterface.GetOtherInfoArg(type))
                .subscribe(
                        new Action1<OtherInfoBean>() {
                            @Override
                            public void call(OtherInfoBean otherInfoBean) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // Stored before the view callback, so getOtherInfoBean already
                                // returns the new data when showOtherInfoUi runs.
                                GetOtherInfoPresenter.this.otherInfoBean=otherInfoBean;
                                getView().showOtherInfoUi(type);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // Common cases are handled by ModelSourceExceptionUtils, but the
                                // fail state is still shown so the loading UI for this type is
                                // replaced.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    getView().showFailOtherInfoUi(type);
                                    return;
                                }
                                // A NoSuchElementException is shown as the empty state for this
                                // type, not as a failure.
                                if (throwable instanceof NoSuchElementException) {
                                    getView().showEmptyOtherInfoUi(type);
                                    return;
                                }
                                // Every other error shows the fail state first, then a message:
                                // the server's state text for an ErrorCodeException, or otherwise
                                // a generic load-failure toast.
                                getView().showFailOtherInfoUi(type);
                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    int stateCode = requestStatus.getStateCode();
                                    String stateMsg = requestStatus.getStateMsg();
                                    showInfo(stateMsg);
                                    return;
                                }
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                );

    }

    public OtherInfoBean getOtherInfoBean() {
        return otherInfoBean;
    }
}
