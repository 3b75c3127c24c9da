/*
 * Presenter that submits a remark on a pre-defect and shows the result on the view. submitRemark
 * takes the user emitted by the view's getHandoverV2User, builds a SubmitMalfunctionRemarkArg with
 * it and subscribes to submitMalfunctionRemarkObservable. The callbacks dismiss the loading dialog
 * and show showSubmitRemarkSuccUi, a server message or a generic failure text. The subscription is
 * kept in mSubscription so detachView can cancel it.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectSubmitRemarkOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PreDefectSubmitRemarkOperatorPresenter extends BaseUserPresenter<PreDefectSubmitRemarkOperatorView> {
    private Subscription mSubscription;

    @Override
    public void attachView(PreDefectSubmitRemarkOperatorView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // The base detach runs first, then a request still in flight is unsubscribed so it
        // delivers no callback. Only the subscription stored last is cancelled.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void submitRemark(final String mPreDefectId, final String mRemark, final boolean mIsTC, final String remark) {
        // With no view attached, nothing is requested and no loading dialog is shown.
        if (!isViewAttached()) return;
        showLoadingDialog();
        mSubscription = getView().getHandoverV2User().flatMap(new Func1<HandoverV2UserInterface, Observable<ResultTypeBean>>() {
            @Override
            public Observable<ResultTypeBean> call(HandoverV2UserInterface hvui) {
                // Two remark strings are taken, mRemark and remark, and both are passed to the
                // argument, in that order, after mIsTC.
                HandoverV2DefectServerInterface.SubmitMalfunctionRemarkArg arg = new HandoverV2DefectServerInterface.SubmitMalfunctionRemarkArg(hvui
                        , mPreDefectId, mRemark, mIsTC, remark);
                return PreDefectDataManager.sPreDefectDataModel.submitMalfunctionRemarkObservable(arg);
            }
        }).subscribe(new Action1<ResultTypeBean>() {
            @Override
            public void call(ResultTypeBean resultTypeBean) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                // Only resultType 1 counts as success; any other value shows the generic
                // submit-failure text.
                if (resultTypeBean.getResultType() != 1) {
                    showInfo(com.newworld.R.string.prehandover_defect_detail_submit_fail);
                    return;
                }
                getView().showSubmitRemarkSuccUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                // Errors handled by dealCommonException end here, and so do NoSuchElementException
                // errors, with no further message. An ErrorCodeException shows the server's state
                // message, and anything else shows the generic failure text.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    requestStatus.getStateCode();
                    String msg = requestStatus.getStateMsg();
                    showInfo(msg);
                    return;
                }
                throwable.printStackTrace();
                showInfo(com.newworld.R.string.prehandover_defect_detail_submit_fail);
            }
        });
    }
}
