/*
 * Moves one defect to a new status and shows the outcome. Each public method fixes a status number
 * and a remark and calls updateStatus. updateStatus waits for a user from the view's getFulUser
 * stream, builds an UpdateDefectArg for the defect id given at construction, and sends it through
 * getUpdateDefectObservable. The reply's result type picks one of three outcomes: the success UI,
 * the previous-defects-not-completed message, or the generic failure. detachView cancels the last
 * stored request.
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

public class DefectUpdateStatusOperatorPresenter extends BaseUserPresenter<DefectUpdateStatusOperatorView> {

    private Subscription mSubscription;
    /**
     * Fixed at construction; every status change from this presenter targets this defect.
     */
    private String mDefectId;

    @Override
    public void attachView(DefectUpdateStatusOperatorView mvpView) {
        super.attachView(mvpView);
    }

    public DefectUpdateStatusOperatorPresenter(String defectId) {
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
     * Status 2 with an empty remark.
     */
    public void processComplete() {
        updateStatus(2,"");
    }

    /**
     * Status numbers per method: checkThrouth 5, checkNotThrouth 6, acceptanceThrouth 3,
     * acceptanceNotThrouth 4, ownerCheckedPassed 11, ownerCheckedNotPassed 12; each of these
     * passes its remark on.
     */
    public void checkThrouth(String remark){
        updateStatus(5 ,remark);
    }

    public void checkNotThrouth(String remark){
        updateStatus(6 ,remark);
    }

    public void acceptanceThrouth(String remark){
        updateStatus(3 ,remark);
    }

    public void acceptanceNotThrouth(String remark){
        updateStatus(4 ,remark);
    }

    public void ownerCheckedPassed(String remark){
        updateStatus(11 ,remark);
    }

    public void ownerCheckedNotPassed(String remark){
        updateStatus(12 ,remark);
    }

    /**
     * Sends status 8 with an empty remark; the remark argument is not used.
     */
    public void hasFollow(String remark){
        updateStatus(8 ,"");
    }

    /**
     * Returns at once without a view; the status passed in is also the value
     * showUpdateStatusSuccUi receives, so the view learns which change succeeded.
     */
    private void updateStatus(final int status, final String remark){
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();
        // mSubscription is replaced on each call, so when two updates overlap detachView only
        // cancels the second.
        mSubscription = getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(FulUserInterface fulUserInterface) {
                DefectServerInterface.UpdateDefectArg mode = DefectServerInterface.UpdateDefectArg.newUpdateStatusInstance(status,mDefectId,remark);
                mode.setUser(fulUserInterface);
                // Unlike the signature flow, no signature is set and the request goes through
                // getUpdateDefectObservable.
                return DefectDataManager.sDefectDataModel.getUpdateDefectObservable(mode);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                // Drops the reply if the view detached during the request.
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
                // Errors handled by the shared helper stop here.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                // Server errors show their state message; any other error is only printed, so no
                // message appears and only the dialog closes.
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
