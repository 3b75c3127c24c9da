/*
 * Sends an arrival request and routes the outcome both to an optional listener and to the view.
 * The request argument combines the user id and token given at construction with the id passed to
 * hoaArrive, and goes through a FoaRecordDataModel created in the constructor. For each outcome
 * the listener is told first, regardless of the view; then, if a view is attached, success stores
 * the result and shows the arrived UI while failure picks the fail or empty UI. The subscription
 * is cancelled when the view detaches.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaArriveView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FoaArrivePresenter extends BasePresenter<FoaArriveView> {

    private Subscription mSubscription;

    private FoaRecordDataModel mFoaRecordDataModel;
    private OnFoaArriveListener mListener;

    /**
     * Last successful result, set only when a view was attached at delivery; null until then.
     */
    ResultBean resultBean;

    private String mUserId;

    private String mUserToken;

    public FoaArrivePresenter(String userId, String userToken) {
        mUserId = userId;
        mUserToken = userToken;
        mFoaRecordDataModel = new FoaRecordDataModel();
    }

    /**
     * Static accessor for the listener; it returns null when setListener was never called, hence
     * the null checks in both callbacks.
     */
    public static OnFoaArriveListener getListener(
            FoaArrivePresenter foaArrivePresenter) {

        return foaArrivePresenter.mListener;
    }

    private FoaRecordDataModel getFoaRecordDataModel() {
        return mFoaRecordDataModel;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public ResultBean getResultBean() {
        return resultBean;
    }

    public void hoaArrive(final String houseDviceArrivedId) {
        if (!isViewAttached()) {
            return;
        }
        // The loading UI is shown first; while a view is attached, each outcome below replaces it
        // with the arrived, empty or fail UI.
        getView().showLoadingFoaArriveUi();

        FoaServerInterface.HandoverHouseBookedArrivedArg hoaArriveArg = new FoaServerInterface.HandoverHouseBookedArrivedArg(mUserId, mUserToken,
                houseDviceArrivedId);

        // Only the subscription from the latest call is kept for cancelling on detach.
        mSubscription = getFoaRecordDataModel().hoaArriveObservable(hoaArriveArg)
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean scheduleItem) {
                        if (getListener(FoaArrivePresenter.this) != null) {
                            getListener(FoaArrivePresenter.this).onGetSampleDetailSucc(scheduleItem);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        resultBean = scheduleItem;
                        getView().showFoaArriveUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (getListener(FoaArrivePresenter.this) != null) {
                            getListener(FoaArrivePresenter.this).onGetSampleDetailFail(throwable);
                        }
                        if (!isViewAttached()) {
                            return;
                        }
                        // Even an error the shared helper handles still switches the view to the
                        // fail UI.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailFoaArriveUi();
                            return;
                        }
                        // NoSuchElementException is treated as no data and shows the empty UI
                        // instead of the fail UI.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyFoaArriveUi();
                            return;
                        }
                        getView().showFailFoaArriveUi();
                        // Other errors show the fail UI plus a toast: the server's state message
                        // for an ErrorCodeException, otherwise the generic load-failure text.
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            showInfo(stateMsg);
                        } else {
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Returns this so it can follow the constructor, e.g. new FoaArrivePresenter(id,
     * token).setListener(l).
     */
    public FoaArrivePresenter setListener(OnFoaArriveListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Callback pair driven by hoaArrive: one method per delivered outcome, called before the view
     * is updated.
     */
    public interface OnFoaArriveListener {
        public void onGetSampleDetailSucc(ResultBean samMatterDetail);

        public void onGetSampleDetailFail(Throwable throwable);
    }
}
