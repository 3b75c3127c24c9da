/*
 * Runs the submission of a completed defect repair as one RxJava chain per call. The full path
 * starts from the view's FUL user and asks the server whether the malfunction may be submitted. It
 * then lets the user pick a key option and accept the matching tip or key-box disclaimer, and
 * finally shows a confirm dialog and a loading dialog and uploads; two shorter entry points skip
 * the early steps. Each failure raised inside the chain is an IllegalStateException whose message
 * is one of the constants below, and the single error handler in uploadEditedDefect(Observable)
 * maps those messages to a dialog, a page close or silence.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface.UploadRepairArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectCompleteSubmitOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DefectCompleteSubmitOperator4FoaPresenter
        extends com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter<DefectCompleteSubmitOperatorView> {

    /**
     * These strings are thrown as IllegalStateException messages along the submit chain and
     * matched by value in the error handler's string switch, so the text must stay identical at
     * both places.
     */
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";

    public static final String ERROR_REASON_Invalid_time = "凍結期";

    public static final String ERROR_REASON_last_phase_not_complete = "閣下已提交的修繕項目正在處理中。請於修繕工程完竣後再提交其他修繕項目。";

    public static final String ERROR_REASON_User_cancel = "用戶取消";

    public static final String ERROR_REASON_User_cancel_final = "最後用戶取消";

    /**
     * Holds the subscription from the latest uploadEditedDefect(Observable) call; each call
     * overwrites it, and unsubscribeSubmit and detachView cancel it.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(DefectCompleteSubmitOperatorView view) {
        super.attachView(view);
    }

    /**
     * Wraps a stream of upload arguments with a final confirmation dialog and hands it to
     * uploadEditedDefect(Observable); nothing is subscribed when no view is attached.
     */
    public void uploadEditedDefect1(final Observable<UploadRepairArg> argObservable) {
        if (!isViewAttached()) {
            return;
        }
        // The trailing subscribeOn(io) sets the subscription thread only where the passed
        // observable has no earlier subscribeOn. uploadEditedDefect(DefectBean) and
        // uploadEditedDefect4KeyAppointmentDialog already fix theirs to the main thread.
        uploadEditedDefect(argObservable.flatMap(new Func1<UploadRepairArg, Observable<UploadRepairArg>>() {
            @Override
            public Observable<UploadRepairArg> call(final UploadRepairArg argStatic) {
                // Emits the argument only when the user presses confirm; cancel fails with
                // ERROR_REASON_User_cancel_final, which the error handler turns into closing the
                // page.
                return Observable.create(new Observable.OnSubscribe<UploadRepairArg>() {

                    @Override
                    public void call(final Subscriber<? super UploadRepairArg> subscriber) {
                        // The dialog is not cancelable, so it can only end through one of its two
                        // buttons, and the inner observable always receives either the item or an
                        // error rather than staying open.
                        getView().showDialog(new AlertDialog.Builder(getContext())
                                .setMessage(R.string.ful_defect_detail_submit_tips)
                                .setPositiveButton(R.string.ful_defect_detail_confirm_submit, new DialogInterface
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                        subscriber.onNext(argStatic);
                                        subscriber.onCompleted();
                                    }
                                })
                                .setCancelable(false)
                                .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        subscriber.onError(new IllegalStateException(
                                                ERROR_REASON_User_cancel_final));
                                    }
                                }));
                    }
                });
            }
        }).doOnNext(new Action1<UploadRepairArg>() {
            // The loading dialog appears only after confirmation, so failures raised earlier in
            // the chain never have one to dismiss.
            @Override
            public void call(UploadRepairArg uploadRepairArg) {
                showLoadingDialog();
            }
        }).subscribeOn(Schedulers.io()));
    }

    /**
     * Subscribes the chain, uploading each argument through the defect data model and letting the
     * result drive the view. There is no attachment check before subscribing; the result and error
     * callbacks check it instead.
     */
    public void uploadEditedDefect(Observable<UploadRepairArg> observable) {
        mSubscription = observable.flatMap(new Func1<UploadRepairArg, Observable<ResultBean>>() {
            @Override
            public Observable<ResultBean> call(UploadRepairArg uploadRepairArg) {
                return DefectDataManager.sDefectDataModel.uploadBuzObjResultObservable(uploadRepairArg).Observable();
            }
        }).subscribe(new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                if (!isViewAttached()) {
                    return;
                }
                dismissLoadingDialog();
                // Any result type other than 1 is shown as a generic submit failure, e.g. 0 or 2
                // both give ful_defect_detail_submit_fail; only 1 reaches the success UI.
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
                // Chain-raised reasons are handled first and return before dismissLoadingDialog
                // and the common exception handling. ERROR_REASON_User_cancel ends silently, and
                // ERROR_REASON_disagree_disclaimer or any other message has no case, so it also
                // ends with nothing shown.
                if (throwable instanceof IllegalStateException) {
                    switch (throwable.getMessage()) {
                        case ERROR_REASON_last_phase_not_complete:
                            showDialog(getResourceString(R.string.ful_defect_detail_last_phase_not_complete));
                            break;
                        case ERROR_REASON_Invalid_time:
                            showDialog(getResourceString(R.string.ful_defect_detail_matter_status_timeout));
                            break;
                        case ERROR_REASON_User_cancel:
                            break;
                        case ERROR_REASON_User_cancel_final:
                            getView().closePage();
                            break;
                    }
                    return;
                }
                dismissLoadingDialog();
                // When the shared helper reports the error as handled, nothing further is shown.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    return;
                }
                // A NoSuchElementException ends the flow silently, after the loading dialog has
                // been dismissed.
                if (throwable instanceof NoSuchElementException) {
                    return;
                }
                // A server rejection carries its own message, which is shown as is. Any other
                // error is printed and the generic failure text is shown.
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    requestStatus.getStateCode();
                    String stateMsg = requestStatus.getStateMsg();
                    showInfo(stateMsg);
                } else {
                    throwable.printStackTrace();
                    showInfo(R.string.ful_defect_detail_submit_fail);
                }
            }
        });
    }

    /**
     * 案件狀態OK後提交
     */
    public void uploadEditedDefect(final DefectBean defectBean) {

        // Full path: the argument is built from the FUL user and the defect's malfunction id, and
        // the server's submit-check result is attached to it before any dialog appears.
        Observable<UploadRepairArg> argObservable = getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<UploadRepairArg>>() {
            @Override
            public Observable<UploadRepairArg> call(FulUserInterface userInterface) {
                return Observable.just(new UploadRepairArg(userInterface, 1,defectBean.getMalfunctionId()));
            }
        }).flatMap(new Func1<UploadRepairArg, Observable<UploadRepairArg>>() {
            @Override
            public Observable<UploadRepairArg> call(final UploadRepairArg uploadRepairArg) {
                // The check result is stored on the same argument object, which is passed on so
                // later steps can read getCheckResult().
                return DefectDataManager.sDefectDataModel.checkSubmitMalfunctionObservable(uploadRepairArg)
                        .flatMap(new Func1<ResultBean, Observable<UploadRepairArg>>() {
                            @Override
                            public Observable<UploadRepairArg> call(ResultBean resultBean) {
                                uploadRepairArg.setCheckResult(resultBean);
                                return Observable.just(uploadRepairArg);
                            }
                        });
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<UploadRepairArg, Observable<UploadRepairArg>>() {
                    @Override
                    public Observable<UploadRepairArg> call(final UploadRepairArg uploadRepairArg) {
                        return Observable.create(new Observable.OnSubscribe<UploadRepairArg>() {
                            @Override
                            public void call(Subscriber<? super UploadRepairArg> subscriber) {
                                // Check result type 1 lets the submit go on, and 3 fails with the
                                // last-phase reason. Any other value, e.g. 2, fails with
                                // ERROR_REASON_Invalid_time, which the handler shows as the
                                // status-timeout dialog.
                                switch (uploadRepairArg.getCheckResult().getResultType()) {
                                    case 1:
                                        subscriber.onNext(uploadRepairArg);
                                        subscriber.onCompleted();
                                        break;
                                    case 3:
                                        subscriber.onError(
                                                new IllegalStateException(ERROR_REASON_last_phase_not_complete));
                                        break;
                                    default:
                                        subscriber.onError(new IllegalStateException(ERROR_REASON_Invalid_time));
                                        break;
                                }
                            }
                        });
                    }
                })
                .flatMap(new Func1<UploadRepairArg, Observable<UploadRepairArg>>() {
                    @Override
                    public Observable<UploadRepairArg> call(final UploadRepairArg argStatic) {
                        Observable<Boolean> enterObservable = getView()
                                .showChooseSubmitKeyUiObservable(argStatic);
                        return enterObservable.map(new Func1<Boolean, UploadRepairArg>() {
                            @Override
                            public UploadRepairArg call(Boolean aBoolean) {

                                // Maps the key choice to a submit key: true gives 2, false gives
                                // 1, and null gives 3, which the next step turns into a silent
                                // cancel.
                                int submitKey = 3;
                                if (aBoolean != null) {
                                    submitKey = aBoolean ? 2 : 1;
                                }
                                return argStatic.setSubmitKey(submitKey);
                            }
                        });
                    }
                })
                .flatMap(new Func1<UploadRepairArg, Observable<UploadRepairArg>>() {
                    @Override
                    public Observable<UploadRepairArg> call(final UploadRepairArg argVl) {
                        // The default branch covers submit key 1 and any value other than 2 and 3.
                        // The key appointment tip is shown, and the same argument continues
                        // whatever Boolean the tip emits.
                        switch (argVl.getSubmitKey()) {
                            default:
                                return getView().showKeyAppointmentTipUiObservable(
                                        argVl).map(new Func1<Boolean, UploadRepairArg>() {
                                    @Override
                                    public UploadRepairArg call(Boolean aBoolean) {
                                        return argVl;
                                    }
                                });
                            case 2:
                                return getView().showKeyBoxDisclaimerUiObservable(
                                        argVl).flatMap(new Func1<Boolean, Observable<UploadRepairArg>>() {
                                    @Override
                                    public Observable<UploadRepairArg> call(final Boolean aBoolean) {
                                        return Observable.create(
                                                new Observable.OnSubscribe<UploadRepairArg>() {
                                                    @Override
                                                    public void call(
                                                            Subscriber<? super UploadRepairArg> subscriber) {
                                                        // Disclaimer answer: null cancels silently, true
                                                        // continues, and false fails with
                                                        // ERROR_REASON_disagree_disclaimer, for which the
                                                        // error handler shows nothing.
                                                        if (aBoolean == null) {
                                                            subscriber.onError(new IllegalStateException(
                                                                    ERROR_REASON_User_cancel));
                                                            return;
                                                        }
                                                        if (aBoolean) {
                                                            subscriber.onNext(argVl);
                                                            subscriber.onCompleted();
                                                            return;
                                                        }
                                                        subscriber.onError(new IllegalStateException(
                                                                ERROR_REASON_disagree_disclaimer));
                                                    }
                                                });
                                    }
                                });
                            case 3:
                                // Submit key 3 never uploads; it fails at once with
                                // ERROR_REASON_User_cancel.
                                return Observable.create(new Observable.OnSubscribe<UploadRepairArg>() {
                                    @Override
                                    public void call(Subscriber<? super UploadRepairArg> subscriber) {
                                        subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                    }
                                });
                        }
                    }
                });
        // The checked and chosen argument still has to pass the final confirm dialog before the
        // upload.
        uploadEditedDefect1(argObservable);
    }


    /**
     * 經確認對話框後提交，不檢查案件狀態
     */
    public void uploadEditedDefect4KeyAppointmentDialog(final DefectBean defectBean) {

        if (!isViewAttached()) {
            return;
        }
        // Skips the status check and the key choice, so the argument goes straight to the final
        // confirm dialog, with the source subscribed on the main thread.
        Observable<UploadRepairArg> argObservable = getView().getFulUser().flatMap(new Func1<FulUserInterface,
                Observable<UploadRepairArg>>() {
            @Override
            public Observable<UploadRepairArg> call(FulUserInterface userInterface) {
                return Observable.just(new UploadRepairArg(userInterface, 1,defectBean.getMalfunctionId()));
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
        uploadEditedDefect1(argObservable);
    }


    /**
     * 直接提交，不顯示確認對話框
     */
    public void uploadEditedDefectByKeyAppointment(final DefectBean defectBean) {

        if (!isViewAttached()) {
            return;
        }
        // Skips the check, the key choice and the confirm dialog; because uploadEditedDefect1 is
        // bypassed, no loading dialog is shown on this path before the upload.
        Observable<UploadRepairArg> argObservable = getView().getFulUser().flatMap(new Func1<FulUserInterface, Observable<UploadRepairArg>>() {
            @Override
            public Observable<UploadRepairArg> call(FulUserInterface userInterface) {
                return Observable.just(new UploadRepairArg(userInterface, 1, defectBean.getMalfunctionId()));
            }
        });
        uploadEditedDefect(argObservable);
    }

    public void unsubscribeSubmit() {
        // Unsubscribes only a live subscription, so calls before any submit or repeated calls do
        // nothing.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Detaching drops an in-flight submit, including one still waiting on a dialog or on the
        // upload, so none of its callbacks run afterwards.
        unsubscribeSubmit();
    }
}
