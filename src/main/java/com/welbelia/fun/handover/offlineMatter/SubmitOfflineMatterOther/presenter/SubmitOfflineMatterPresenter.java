/*
 * Submits the offline matter saved for the current user, and prefetches the 791 and 792 other-info
 * beans into the cache in OfflineMatterUtils. SubmitOfflineMatter loads the saved
 * SubmitOfflineMatterBean keyed by the user id from the MMKV-stored user bean, wraps it in an
 * argument, and hands that same argument back to the view on both success and failure. The two
 * getOtherInfo methods only fill the cache, the same one OfflineMatterOtherInfoPresenter reads;
 * the view sees them only through common error handling. All three requests share one
 * mSubscription, which detachView cancels.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.presenter;

import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherDataModel;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherServerInterface;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterUserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OtherInfoBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.ResultBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter.SubmitOfflineMatterView;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class SubmitOfflineMatterPresenter extends BasePresenter<SubmitOfflineMatterView> {

    /**
     * Shared by the submit request and both prefetches; each call overwrites it, so only the most
     * recent request can be cancelled on detach.
     */
    private Subscription mSubscription;

    public void SubmitOfflineMatter() {
        if (!isViewAttached()) {
            return;
        }

        // The user id from the stored OfflineMatterUserBean selects which saved submission is
        // loaded, and the loaded bean is passed into the argument as returned.
        SubmitOfflineMatterBean submitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter(MMKVHelper.getUserBean(OfflineMatterUserBean.class).getUserId(), SubmitOfflineMatterBean.class);
        // Declared final so both callbacks can return this exact argument to the view, letting it
        // know which submission the result belongs to.
        final OtherServerInterface.SubmitOfflineMatterArg arg = new OtherServerInterface.SubmitOfflineMatterArg(submitOfflineMatterBean);
        mSubscription = OtherDataModel.SubmitOfflineMatterObservable(arg)
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // No result-type check is made here, unlike in the delete presenter; the
                        // view gets the raw ResultBean and decides what it means.
                        getView().showSubmitOfflineMatterSuccUi(arg, resultBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The presenter shows no message itself; the view is handed the failed
                        // argument and decides how to react.
                        getView().showSubmitOfflineMatterFailUi(arg);
                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            // Stops any outstanding callback from the last stored request once the view detaches.
            mSubscription.unsubscribe();
        }
    }

    /**
     * A prefetch only: on success the cache is updated and nothing is reported to the view.
     */
    public void getOtherInfo791() {
        if (!isViewAttached()) {
            return;
        }

        OtherServerInterface.GetOtherInfoArg arg = new OtherServerInterface.GetOtherInfoArg(791);
        mSubscription = OtherDataModel.getOtherInfoObservable(arg)
                .subscribe(new Action1<OtherInfoBean>() {
                    @Override
                    public void call(OtherInfoBean otherInfoBean) {
                        // A result that arrives after the view detached is dropped and not cached.
                        if (!isViewAttached()) {
                            return;
                        }
                        OfflineMatterUtils.setOtherInfo791(otherInfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // A true return means the shared handler dealt with the error.
                        // NoSuchElementException and ErrorCodeException then end quietly, and only
                        // other errors are printed.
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
     * Matches getOtherInfo791, using argument 792 and filling the 792 cache slot instead.
     */
    public void getOtherInfo792() {
        if (!isViewAttached()) {
            return;
        }

        OtherServerInterface.GetOtherInfoArg arg = new OtherServerInterface.GetOtherInfoArg(792);
        mSubscription = OtherDataModel.getOtherInfoObservable(arg)
                .subscribe(new Action1<OtherInfoBean>() {
                    @Override
                    public void call(OtherInfoBean otherInfoBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Once stored, this lets OfflineMatterOtherInfoPresenter answer 792 from
                        // the cache, provided the content is non-empty.
                        OfflineMatterUtils.setOtherInfo792(otherInfoBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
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

}
