/*
 * Drives the owner-side flow for marking a defect complete and handing over its key by chaining
 * lazy RxJava steps. It reads the current user from the view, builds an update argument, asks how
 * the key will be submitted, shows the matching confirmation dialog, then sends the update through
 * the shared defect data model. Nothing runs until the Observable overload subscribes. That
 * subscription is kept in one field that blocks a second submission while live and is cancelled on
 * detach. User refusals travel down the chain as IllegalStateException carrying one of the
 * constants below, and the error handler matches those texts to pick a dialog.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectChangeSubmitKeyOpsView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class DefectChangeSubmitKeyOpsPresenter extends BaseUserPresenter<DefectChangeSubmitKeyOpsView> {

    /**
     * These texts double as error keys: the chain throws IllegalStateException with one of them,
     * and the error handler compares getMessage() against them in a string switch, so changing a
     * value changes which branch it reaches.
     */
    public static final String ERROR_REASON_Invalid_time = "凍結期";
    public static final String ERROR_REASON_last_phase_not_complete = "閣下已提交的修繕項目正在處理中。請於修繕工程完竣後再提交其他修繕項目。";
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";
    public static final String ERROR_REASON_User_cancel_final = "最後用戶取消";
    public static final String ERROR_REASON_User_cancel = "用戶取消";

    /**
     * Holds the current submit chain; non-null and not unsubscribed means a submission is still
     * running. RxJava 1 marks it unsubscribed once the chain ends with onCompleted or onError,
     * which allows a new submission.
     */
    private Subscription mSubscription;

    public void uploadEditedDefect(DefectBean defectBean) {
        // Ignores repeated calls while a previous chain is live, so the dialogs and the update
        // request are not started twice.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        //step.1 获取更新所需参数
        Observable<DefectServerInterface.UpdateDefectArg> updateDefectArgObservable =
                getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<DefectServerInterface.UpdateDefectArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UpdateDefectArg> call(FulUserInterface fulUserInterface) {
                        // Only the malfunction id comes from the bean; every other constructor
                        // argument is a fixed value.
                        return Observable.just(new DefectServerInterface.UpdateDefectArg(fulUserInterface, defectBean.getMalfunctionId(), 10, //10：完成
                                null, "", "", false, "", "", "", "", 1));
                    }
                });
        //step2 選擇提交鑰匙方法
        Observable<DefectServerInterface.UpdateDefectArg> finalUpdateDefectArgObservable = updateDefectArgObservable.flatMap(new Func1<DefectServerInterface.UpdateDefectArg, Observable<DefectServerInterface.UpdateDefectArg>>() {
            @Override
            public Observable<DefectServerInterface.UpdateDefectArg> call(DefectServerInterface.UpdateDefectArg arg) {
                return getView().showChooseSubmitKeyUiObservable(arg).map(new Func1<Boolean, DefectServerInterface.UpdateDefectArg>() {
                    @Override
                    public DefectServerInterface.UpdateDefectArg call(Boolean chooseSubmitKeyResult) {
                        // Maps the dialog result to a type: true gives 2 (key box), false gives 1
                        // (key appointment), and null gives 3 (cancel). The type is stored on the
                        // arg so the next step can branch on it.
                        int submitKeyType = chooseSubmitKeyResult != null ? (chooseSubmitKeyResult ? 2 : 1) : 3;
                        arg.setToSubmitKey(submitKeyType);
                        return arg;
                    }
                });
            }
        });
        //step.3 鑰匙交收/ 鑰匙箱 /取消提交 對話框
        Observable<DefectServerInterface.UpdateDefectArg> finalResultUpdateDefectArgObservable = finalUpdateDefectArgObservable
                .flatMap(new Func1<DefectServerInterface.UpdateDefectArg, Observable<DefectServerInterface.UpdateDefectArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UpdateDefectArg> call(final DefectServerInterface.UpdateDefectArg arg) {
                        int submitKeyType = arg.getToSubmitKey();
                        // Each case returns either an Observable of the same arg or one that fails
                        // with a cancel reason, which stops the chain before the upload.
                        switch (submitKeyType){
                            case 2://鑰匙箱 要斷言
                               // The key box needs the disclaimer. A null answer fails with the
                               // user-cancel text, true passes the arg on, and false fails with
                               // the disclaimer text.
                               return getView().showKeyBoxDisclaimerUiObservable(arg).flatMap(new Func1<Boolean, Observable<DefectServerInterface.UpdateDefectArg>>() {
                                    @Override
                                    public Observable<DefectServerInterface.UpdateDefectArg> call(final Boolean isUserAgreeDisclaimer) {

                                        return Observable.create(new Observable.OnSubscribe<DefectServerInterface.UpdateDefectArg>() {
                                            @Override
                                            public void call(Subscriber<? super DefectServerInterface.UpdateDefectArg> subscriber) {
                                                if(isUserAgreeDisclaimer == null){
                                                    subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                                    return;
                                                }
                                                if(isUserAgreeDisclaimer){
                                                    subscriber.onNext(arg);
                                                    subscriber.onCompleted();
                                                }else{//業主不同意鑰匙箱免責聲明
                                                    subscriber.onError(new IllegalStateException(ERROR_REASON_disagree_disclaimer));
                                                }
                                            }
                                        });
                                    }
                                });
                            // Cancelling never emits; it fails at once with the user-cancel text,
                            // which the error handler ends silently.
                            case 3://取消
                                return Observable.create(new Observable.OnSubscribe<DefectServerInterface.UpdateDefectArg>() {
                                    @Override
                                    public void call(Subscriber<? super DefectServerInterface.UpdateDefectArg> subscriber) {
                                        subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                    }
                                });
                            case 1://鑰匙交收 要约
                            default:
                                // Key appointment and any unknown type only show a tip; whatever
                                // Boolean it returns, the arg passes on unchanged.
                                return getView().showKeyAppointmentTipUiObservable(arg).map(new Func1<Boolean, DefectServerInterface.UpdateDefectArg>() {
                                    @Override
                                    public DefectServerInterface.UpdateDefectArg call(Boolean aBoolean) {
                                        return arg;
                                    }
                                });
                        }
                    }
                });
        //开始上传
        uploadEditedDefect(finalResultUpdateDefectArgObservable);
    }

    /**
     * Subscribing here is what makes the dialogs above appear. Each emitted arg is then sent to
     * the data model and the outcome is routed to the view. This overload does not check
     * mSubscription itself.
     */
    public void uploadEditedDefect(Observable<DefectServerInterface.UpdateDefectArg> argObservable) {
        mSubscription = argObservable.flatMap(new Func1<DefectServerInterface.UpdateDefectArg, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(DefectServerInterface.UpdateDefectArg updateDefectArg) {
                return DefectDataManager.sDefectDataModel.getUpdateDefectObservable(updateDefectArg);
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                // Both callbacks return early once the view is detached, because getView() and the
                // dialog helpers need an attached view.
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // Only resultType 1 counts as success; any other value, such as 0, shows the
                // submit-failure string instead of the success UI.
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
                // Cancel reasons are handled here before the common handling below. Example:
                // refusing the disclaimer throws with the disclaimer text, which matches none of
                // the four cases, leaves errorReasonType at -1 and shows nothing.
                if(throwable instanceof IllegalStateException){
                    String errorMsg = throwable.getMessage();
                    int errorReasonType = -1;
                    // The first switch turns the message into a number, and the second picks the
                    // reaction: 0 and 1 show a message dialog, while 2 and 3 end quietly.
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
                dismissLoadingDialog();
                // The shared helper handles common model exceptions; a true return means it has
                // already informed the view.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                // NoSuchElementException ends quietly, with no message.
                if(throwable instanceof NoSuchElementException){
                    return;
                }
                // Server-reported errors show the state message carried in the exception's
                // RequestStatus.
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
     * Cancelling the subscription on detach stops a pending dialog chain or request from calling
     * back into a view that is gone.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        unsubscribeSubmit();
    }
}
