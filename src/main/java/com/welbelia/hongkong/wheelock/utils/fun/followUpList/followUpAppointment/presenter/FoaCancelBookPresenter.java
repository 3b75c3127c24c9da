/*
 * Cancels a booked appointment on the server and reports the outcome to the attached view and to
 * an optional listener. cancelBookFoa builds the request argument, shows two loading indicators
 * and subscribes to FoaDataManager. Both callbacks first dismiss the dialog, then notify the
 * listener, and only then touch the view, and only if it is still attached. The latest
 * subscription is kept so that detachView can cancel it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaCancelBookView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class FoaCancelBookPresenter extends BasePresenter<FoaCancelBookView> {
    /**
     * Holds the latest cancel request; each call to cancelBookFoa replaces it.
     */
    private Subscription mSubscription;
    /**
     * Optional; notified of every outcome, even when no view is attached.
     */
    private OnCancelBookListener mListener;

    public void cancelBookFoa(String userToken, String userId, String malfunctionBookId) {
        // Without a view nothing is sent, so neither the view nor the listener hears anything.
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingFoaCancelBookUi();

        FoaServerInterface.CancelBookHandoverHouseArg arg =
                new FoaServerInterface.CancelBookHandoverHouseArg(userToken,userId,malfunctionBookId);

        showLoadingDialog();

        mSubscription = FoaDataManager.cancelBookHandoverHouseObservable(arg)
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultType) {
                        dismissLoadingDialog();
                        // The listener runs before the attach check, so a caller that has no
                        // screen still gets the result.
                        if (mListener != null) {
                            mListener.onCancelBookSucc(resultType);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // Stored only when a view is attached, so getResultBean stays null if the
                        // view left before the reply.
                        resultBean = resultType;

                        // A result type of 1 means the cancel succeeded; any other value, e.g. 0,
                        // shows the failure text and the failure UI.
                        if (1 == resultType.getResultType()) {
                            getView().showFoaCancelBookUi(malfunctionBookId);
                        } else {
                            showInfo(R.string.hoa_record_detail_cancel_fail);

                            getView().showFailFoaCancelBookUi();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        dismissLoadingDialog();
                        if (mListener != null) {
                            mListener.onCancelBookFail(e);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // True when the shared handler has already dealt with the error; the
                        // failure UI is still shown.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {

                            getView().showFailFoaCancelBookUi();
                            return;
                        }

                        // An empty stream is shown as the empty state rather than as a failure.
                        if (e instanceof NoSuchElementException) {
                            getView().showEmptyFoaCancelBookUi();
                        } else if (e instanceof ErrorCodeException) {
                            getView().showFailFoaCancelBookUi();
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            int errorCode = requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            // Shows the server's own status message instead of a local string.
                            showInfo(errorMsg);
                        } else {
                            getView().showFailFoaCancelBookUi();
                            showInfo(R.string.util_toast_failed_get_data);
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Stops a pending request so that no callback reaches a detached view.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Last result received while a view was attached; null before that.
     */
    ResultBean resultBean;

    public ResultBean getResultBean() {
        return resultBean;
    }

    /**
     * Returns this so it can be chained after construction; set it before cancelBookFoa to receive
     * that call's result.
     */
    public FoaCancelBookPresenter setListener(OnCancelBookListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnCancelBookListener {
        public void onCancelBookSucc(ResultBean resultBean);
        public void onCancelBookFail(Throwable throwable);
    }

}
