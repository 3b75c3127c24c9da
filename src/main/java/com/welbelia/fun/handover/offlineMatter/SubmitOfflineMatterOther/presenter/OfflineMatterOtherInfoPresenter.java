/*
 * Loads "other info" beans for three fixed arguments (791, 792 and 793) and delivers them through
 * an OnOfflineMatterOtherListener rather than through the view. For 791 and 792 it first reads a
 * cache in OfflineMatterUtils; when the cached bean has non-empty content it answers from the
 * cache and sends no request, and fresh results are written back to that cache. 793 always sends a
 * request and never touches the cache. The loading dialog and listener callbacks happen only when
 * setListener has supplied a listener; without one the 791 and 792 requests still run and only
 * refresh the cache. All three methods share one mSubscription, which detachView cancels.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.presenter;

import android.text.TextUtils;

import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherDataModel;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherServerInterface;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OtherInfoBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter.OfflineMatterOtherInfoView;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class OfflineMatterOtherInfoPresenter extends BasePresenter<OfflineMatterOtherInfoView> {

    /**
     * Holds the latest request from any of the three methods; each call overwrites it, so
     * detachView can only cancel the last one.
     */
    private Subscription mSubscription;

    public void getOtherInfo791() {
        if (!isViewAttached()) {
            return;
        }

        OtherServerInterface.GetOtherInfoArg arg = new OtherServerInterface.GetOtherInfoArg(791);
        // The cache is consulted only when a listener is set; without one the cached value is
        // ignored and a request always goes out.
        if (listener != null) {
            // A cached bean counts only when it is non-null and its content is non-empty. For
            // example, a cached bean whose content is "" triggers a new fetch.
            if (OfflineMatterUtils.getOtherInfo791() != null &&
                    !TextUtils.isEmpty(OfflineMatterUtils.getOtherInfo791().getContent())) {
                listener.onOfflineMatterOtherSucc(OfflineMatterUtils.getOtherInfo791());
                return;
            } else {
                showLoadingDialog();
            }
        }
        mSubscription = OtherDataModel.getOtherInfoObservable(arg)
                .subscribe(new Action1<OtherInfoBean>() {
                    @Override
                    public void call(OtherInfoBean otherInfoBean) {
                        // If the view detached during the request, the listener gets a failure
                        // with a null throwable instead of the result, and the result is not
                        // cached.
                        if (!isViewAttached()) {
                            if (listener != null) {
                                listener.onOfflineMatterOtherFail(null);
                                dismissLoadingDialog();
                            }
                            return;
                        }
                        // The cache is written before the listener is notified, so the next call
                        // with a listener answers from the cache without a request.
                        OfflineMatterUtils.setOtherInfo791(otherInfoBean);
                        if (listener != null) {
                            listener.onOfflineMatterOtherSucc(otherInfoBean);
                            dismissLoadingDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The listener hears about the failure and the dialog closes whether or
                        // not the view is still attached.
                        if (listener != null) {
                            listener.onOfflineMatterOtherFail(throwable);
                            dismissLoadingDialog();
                        }
                        if (!isViewAttached()) {
                            return;
                        }

                        // A true return means the shared handler has already dealt with the error,
                        // so nothing further is done.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }
                        // NoSuchElementException and ErrorCodeException end quietly; only other
                        // errors reach printStackTrace.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            requestStatus.getStateCode();
                            requestStatus.getStateMsg();
                            return;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Read by the callbacks at the moment they run. When it is null, the 791 and 792 results only
     * update the cache and no loading dialog is shown.
     */
    private OnOfflineMatterOtherListener listener;

    /**
     * Follows the same flow as getOtherInfo791, using argument 792 and its own cache slot in
     * OfflineMatterUtils.
     */
    public void getOtherInfo792() {
        if (!isViewAttached()) {
            return;
        }

        OtherServerInterface.GetOtherInfoArg arg = new OtherServerInterface.GetOtherInfoArg(792);
        if (listener != null) {
            if (OfflineMatterUtils.getOtherInfo792() != null &&
                    !TextUtils.isEmpty(OfflineMatterUtils.getOtherInfo792().getContent())) {
                listener.onOfflineMatterOtherSucc(OfflineMatterUtils.getOtherInfo792());
                return;
            } else {
                showLoadingDialog();
            }
        }
        mSubscription = OtherDataModel.getOtherInfoObservable(arg)
                .subscribe(new Action1<OtherInfoBean>() {
                    @Override
                    public void call(OtherInfoBean otherInfoBean) {
                        if (!isViewAttached()) {
                            if (listener != null) {
                                listener.onOfflineMatterOtherFail(null);
                                dismissLoadingDialog();
                            }
                            return;
                        }
                        OfflineMatterUtils.setOtherInfo792(otherInfoBean);
                        if (listener != null) {
                            listener.onOfflineMatterOtherSucc(otherInfoBean);
                            dismissLoadingDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (listener != null) {
                            listener.onOfflineMatterOtherFail(throwable);
                            dismissLoadingDialog();
                        }
                        if (!isViewAttached()) {
                            return;
                        }

                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            requestStatus.getStateCode();
                            requestStatus.getStateMsg();
                            return;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Unlike the two methods above, there is no cache read or write: a request is always sent, and
     * the result reaches only the listener.
     */
    public void getOtherInfo793() {
        if (!isViewAttached()) {
            return;
        }

        OtherServerInterface.GetOtherInfoArg arg = new OtherServerInterface.GetOtherInfoArg(793);
        // The dialog depends on a listener being present at call time, matching the callbacks,
        // which dismiss it only when a listener exists.
        if (listener != null) {
            showLoadingDialog();
        }
        mSubscription = OtherDataModel.getOtherInfoObservable(arg)
                .subscribe(new Action1<OtherInfoBean>() {
                    @Override
                    public void call(OtherInfoBean otherInfoBean) {
                        if (!isViewAttached()) {
                            if (listener != null) {
                                listener.onOfflineMatterOtherFail(null);
                                dismissLoadingDialog();
                            }
                            return;
                        }
                        if (listener != null) {
                            listener.onOfflineMatterOtherSucc(otherInfoBean);
                            dismissLoadingDialog();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (listener != null) {
                            listener.onOfflineMatterOtherFail(throwable);
                            dismissLoadingDialog();
                        }
                        if (!isViewAttached()) {
                            return;
                        }

                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            requestStatus.getStateCode();
                            requestStatus.getStateMsg();
                            return;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The callbacks read the field when they fire, so a listener set or cleared while a request is
     * in flight changes who is notified. The loading dialog, however, was decided when the call
     * was made.
     */
    public void setListener(OnOfflineMatterOtherListener listener){
        this.listener = listener;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Only the subscription stored last is cancelled here.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * On success it receives the bean, from the cache or the server. On failure it receives the
     * throwable, or null when the view detached before a result arrived.
     */
    public interface OnOfflineMatterOtherListener {

        void onOfflineMatterOtherSucc(OtherInfoBean otherInfoBean);
        void onOfflineMatterOtherFail(Throwable throwable);
    }
}
