/*
 * Posts a remark on a defect and tells the view whether it succeeded. submitRemark waits for a
 * user from the view's getFulUser stream, builds a SubmitMalfunctionRemarkArg from that user and
 * its own arguments, and sends it through DefectDataManager.sDefectDataModel. The success and
 * error handlers both check that the view is still attached before touching the loading dialog or
 * the view. The single mSubscription field lets detachView cancel the request while it is still
 * running.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectSubmitRemarkOperatorView;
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

public class DefectSubmitRemarkOperatorPresenter extends BaseUserPresenter<DefectSubmitRemarkOperatorView> {

    /**
     * Holds only the latest request; a second submitRemark replaces the reference to the first.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(DefectSubmitRemarkOperatorView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The base detach runs first, then a request that is still live is unsubscribed, so its
        // handlers stop receiving results.
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * canDelete and isAlerm pass unchanged into the argument object; nothing here checks them.
     */
    public void submitRemark(final String defectId, final String remark, final boolean canDelete, final String isAlerm){
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();
        mSubscription = getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(FulUserInterface fulUserInterface) {
                DefectServerInterface.SubmitMalfunctionRemarkArg mArg = new DefectServerInterface.SubmitMalfunctionRemarkArg(fulUserInterface,defectId,remark,canDelete,isAlerm);
                return DefectDataManager.sDefectDataModel.submitMalfunctionRemarkObservable(mArg);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // Result type 1 is success; any other type shows the generic failure message and
                // makes no view call.
                if (resultBean.getResultType() == 1) {
                    getView().showSubmitRemarkSuccUi();
                } else {
                    showInfo(R.string.ful_defect_detail_submit_fail);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // If the shared helper handled the error it returns true and nothing else is
                // shown.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                // A NoSuchElementException ends quietly with no message.
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                // Only ErrorCodeException has a server message to show. Any other error is
                // printed and gets the generic failure message.
                if (throwable instanceof ErrorCodeException) {
                    ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                    RequestStatus requestStatus = errorCodeException.getRequestStatus();
                    int stateCode = requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();

                    showInfo(stateMsg);
                } else {
                    throwable.printStackTrace();
                    showInfo(R.string.ful_defect_detail_submit_fail);
                }
            }
        });
    }

}
