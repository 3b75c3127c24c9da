/*
 * Sends a signed status update for one defect and reports the outcome to the view. submitSignature
 * waits on the view's getFulUser stream and flatMaps each emitted user into an UpdateDefectArg.
 * That argument carries the status, the defect id fixed at construction, the remark and the
 * signature, and is sent through DefectDataManager.sDefectDataModel. The reply and any error reach
 * two Action1 handlers, which first check that the view is still attached. The request is kept in
 * one Subscription field so detachView can cancel it while it is still running.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectUpdateStatusOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class DefectSignatureOperatorPresenter extends BaseUserPresenter<DefectUpdateStatusOperatorView> {

    /**
     * Holds the latest submitSignature request; a new call overwrites it, so detachView only
     * cancels the most recent one.
     */
    private Subscription mSubscription;
    /**
     * Set once by the constructor and used for every submission from this presenter.
     */
    private String mDefectId;

    @Override
    public void attachView(DefectUpdateStatusOperatorView mvpView) {
        super.attachView(mvpView);
    }

    public DefectSignatureOperatorPresenter(String defectId) {
        this.mDefectId = defectId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Does nothing without an attached view, since the loading dialog and the user stream both
     * come from the view.
     */
    public void submitSignature(final int status, final String signature, final String remark){
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();
        // The request is built inside flatMap, so it is only sent once getFulUser emits a user,
        // and once more for each further user that stream emits.
        mSubscription = getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(FulUserInterface fulUserInterface) {
                DefectServerInterface.UpdateDefectArg mode = DefectServerInterface.UpdateDefectArg.newUpdateStatusInstance(status,mDefectId,remark);
                mode.setUser(fulUserInterface);
                mode.setSignature(signature);
                return DefectDataManager.sDefectDataModel.staffUpdateMalfunctionObservable(mode);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                // The view may have detached while the request ran, so the reply is dropped
                // without touching the view.
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // 1: success, 4: previous defects not completed, anything else: failure
                switch (resultBean.getResultType()) {
                    case 1:
                        getView().showUpdateStatusSuccUi(status);
                        break;
                    case 4:
                        showInfo(R.string.ful_defect_detail_previous_defects_not_completed);
                        break;
                    default:
                        showInfo(R.string.ful_defect_detail_submit_fail);
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // When the shared helper has handled the error it returns true and nothing more is
                // shown here.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                // A NoSuchElementException ends the flow quietly, with no message.
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                // Server errors show the state message from their RequestStatus; any other error
                // is only printed, so the user sees just the dialog close.
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                    RequestStatus requestStatus = errorCodeException.getRequestStatus();
                    int stateCode = requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();

                    showInfo(stateMsg);
                } else {
                    throwable.printStackTrace();
                }
            }
        });
    }
}
