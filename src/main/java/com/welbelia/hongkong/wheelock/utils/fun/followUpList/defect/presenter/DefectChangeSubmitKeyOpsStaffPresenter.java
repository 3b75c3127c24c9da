/*
 * Staff-side flow that marks a defect complete without asking about key handover. It shows a
 * loading dialog, builds the same status-10 update argument from the view's current user, and
 * sends it through the shared defect data model. One stored subscription blocks a second
 * submission while the first is live and is cancelled on detach. The error handler matches
 * IllegalStateException messages against the constants below. For other errors that no earlier
 * branch handles, it shows the view's failure UI.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectChangeSubmitKeyOpsStaffView;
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

public class DefectChangeSubmitKeyOpsStaffPresenter extends BaseUserPresenter<DefectChangeSubmitKeyOpsStaffView> {

    /**
     * Compared by text in the error handler's string switch; an IllegalStateException whose
     * message equals one of these is treated as a known reason rather than a generic failure.
     */
    public static final String ERROR_REASON_Invalid_time = "凍結期";
    public static final String ERROR_REASON_last_phase_not_complete = "閣下已提交的修繕項目正在處理中。請於修繕工程完竣後再提交其他修繕項目。";
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";
    public static final String ERROR_REASON_User_cancel_final = "最後用戶取消";
    public static final String ERROR_REASON_User_cancel = "用戶取消";

    private Subscription mSubscription;

    public void uploadEditedDefect(final DefectBean defectBean) {
        // Returning here, before showLoadingDialog, keeps a repeated call from stacking a second
        // loading dialog or request.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        showLoadingDialog();
        //step.1 获取更新所需参数
        Observable<DefectServerInterface.UpdateDefectArg> updateDefectArgObservable =
                getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<DefectServerInterface.UpdateDefectArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UpdateDefectArg> call(FulUserInterface fulUserInterface) {
                        // Only the malfunction id comes from the bean; the other arguments are
                        // fixed, matching the owner flow's argument.
                        return Observable.just(new DefectServerInterface.UpdateDefectArg(fulUserInterface, defectBean.getMalfunctionId(), 10, //10：完成
                                null, "", "", false, "", "", "", "", 1));
                    }
                });
        //开始上传
        uploadEditedDefect(updateDefectArgObservable);
    }

    /**
     * Subscribing starts the user lookup and the request. mSubscription keeps the handle so the
     * guard above and detachView can see it.
     */
    private void uploadEditedDefect(Observable<DefectServerInterface.UpdateDefectArg> argObservable) {
        mSubscription = argObservable.flatMap(new Func1<DefectServerInterface.UpdateDefectArg, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(DefectServerInterface.UpdateDefectArg updateDefectArg) {
                return DefectDataManager.sDefectDataModel.getUpdateDefectObservable(updateDefectArg);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // resultType 1 is success; anything else shows the submit-failure string.
                if (resultBean.getResultType() != 1) {
                    showInfo(R.string.ful_defect_detail_submit_fail);
                    return;
                }
                getView().showCompleteSubmitSuccUi();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                // The dialog is dismissed before any error branch because
                // uploadEditedDefect(DefectBean) always shows it first.
                dismissLoadingDialog();
                // Known reasons return after their dialog, so the failure UI below is never shown
                // for them. A message that matches no constant leaves the type at -1 and shows
                // nothing.
                if(throwable instanceof IllegalStateException){
                    String errorMsg = throwable.getMessage();
                    int errorReasonType = -1;
                    switch (errorMsg){
                        case ERROR_REASON_Invalid_time:errorReasonType = 0;break;
                        case ERROR_REASON_last_phase_not_complete:errorReasonType = 1;break;
                        case ERROR_REASON_User_cancel_final:errorReasonType = 2;break;
                        case ERROR_REASON_User_cancel:errorReasonType = 3;break;
                    }
                    switch (errorReasonType){
                        case 0:
                            showDialog(getResourceString(R.string.ful_defect_detail_matter_status_timeout));break;
                        case 1:
                            showDialog(getResourceString(R.string.ful_defect_detail_last_phase_not_complete));break;
                        case 2:
                            //用戶取消最後（不執行任何動作）
                            break;
                        case 3:
                            //用戶取消（不執行任何動作）
                            break;
                    }
                    return;
                }
                // Errors handled by the shared helper end here without the failure UI, as does
                // NoSuchElementException just below.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                if(throwable instanceof NoSuchElementException){
                    return;
                }
                //其他错误都提示操作失败
                getView().showCompleteSubmitFailUi();
                // By this point the failure UI is already shown. Server errors also show their
                // RequestStatus message; any other error is only printed.
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    requestStatus.getStateCode();
                    String errorMsg = requestStatus.getStateMsg();
                    showInfo(errorMsg);
                    return;
                }
                throwable.printStackTrace();
            }
        });
    }

    private void unsubscribeSubmit() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Unsubscribing on detach cancels an in-flight request, so no callback reaches the detached
     * view.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        unsubscribeSubmit();
    }
}
