/*
 * Drives the submission of a finished defect repair as one chain of Rx steps. It builds an upload
 * argument from the current user and the defect's malfunction id, asks the server whether
 * submitting is allowed, asks the user about handing over the key, shows a final confirmation
 * dialog, then uploads and reports the outcome. Each refusal or cancellation along the way is
 * raised as an IllegalStateException whose message is one of the ERROR_REASON constants. The
 * shared error handler in uploadEditedDefect(Observable) switches on that message to pick a
 * dialog, a page close or silence. The two shorter entry points skip early stages of the same
 * path.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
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

/**
 * Extends the BaseUserPresenter of the handoverAppointment package, not the class of that name in
 * this package.
 */
public class DefectCompleteSubmitOperator4VaPresenter
        extends com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter<DefectCompleteSubmitOperatorView> {
    /**
     * These texts double as error codes: they are raised as IllegalStateException messages in the
     * chain and used as case labels in the error handler, so they must stay distinct compile-time
     * constants or that switch will not compile.
     */
    public static final String ERROR_REASON_Invalid_time = "凍結期";
    public static final String ERROR_REASON_last_phase_not_complete = "閣下已提交的修繕項目正在處理中。請於修繕工程完竣後再提交其他修繕項目。";
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";
    public static final String ERROR_REASON_User_cancel = "用戶取消";
    public static final String ERROR_REASON_User_cancel_final = "最後用戶取消";
    /**
     * Holds only the latest upload subscription; each call to uploadEditedDefect(Observable)
     * replaces it, and unsubscribeSubmit cancels only that one.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(DefectCompleteSubmitOperatorView view) {
        super.attachView(view);
    }

    /**
     * Full path: server check, key question and key follow-up, then hand-off to
     * uploadEditedDefect1 for confirmation and upload. Nothing runs until the subscribe at the end
     * of uploadEditedDefect(Observable).
     */
    public void uploadEditedDefect(final DefectBean defect) {

        // If getFulUser completes without emitting a user, every later step is skipped and neither
        // callback of the final subscribe is called.
        Observable<DefectServerInterface.UploadRepairArg> observable = getView()
                .getFulUser()
                .flatMap(new Func1<FulUserInterface, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(FulUserInterface fulUser) {
                        // Every entry point builds the argument the same way, with the fixed value
                        // 1 and the defect's malfunction id.
                        return Observable.just(new DefectServerInterface.UploadRepairArg
                                (fulUser, 1, defect.getMalfunctionId()));
                    }
                })
                .flatMap(new Func1<DefectServerInterface.UploadRepairArg, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(final DefectServerInterface.UploadRepairArg arg) {
                        // The check result is stored on the same arg object, so the next step
                        // reads it through getCheckResult instead of receiving it as a separate
                        // value.
                        return DefectDataManager.sDefectDataModel.checkSubmitMalfunctionObservable(arg)
                                .flatMap(new Func1<ResultBean, Observable<DefectServerInterface.UploadRepairArg>>() {
                                    @Override
                                    public Observable<DefectServerInterface.UploadRepairArg> call(ResultBean resultBean) {
                                        arg.setCheckResult(resultBean);
                                        return Observable.just(arg);
                                    }
                                });
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<DefectServerInterface.UploadRepairArg, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(final DefectServerInterface.UploadRepairArg arg) {
                        return Observable.create(new Observable.OnSubscribe<DefectServerInterface.UploadRepairArg>() {
                            @Override
                            public void call(Subscriber<? super DefectServerInterface.UploadRepairArg> subscriber) {
                                int resultType = arg.getCheckResult().getResultType();
                                // 1: can submit, 3: a previous submission is still in progress, otherwise frozen period
                                switch (resultType) {
                                    case 3:
                                        // Both refusals end the chain here, before any key
                                        // question; the error handler turns each message into its
                                        // own dialog.
                                        subscriber.onError(new IllegalStateException(ERROR_REASON_last_phase_not_complete));
                                        break;
                                    case 1:
                                        subscriber.onNext(arg);
                                        subscriber.onCompleted();
                                        break;
                                    default:
                                        subscriber.onError(new IllegalStateException(ERROR_REASON_Invalid_time));
                                }

                            }
                        });

                    }
                })
                .flatMap(new Func1<DefectServerInterface.UploadRepairArg, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(final DefectServerInterface.UploadRepairArg arg) {
                        return getView().showChooseSubmitKeyUiObservable(arg)
                                .map(new Func1<Boolean, DefectServerInterface.UploadRepairArg>() {
                                    @Override
                                    public DefectServerInterface.UploadRepairArg call(Boolean keyAppointmentLater) {
                                        // 2: key later, 1: not later, 3: cancelled
                                        int submitKey;
                                        // null is kept apart from false, so a dismissed key dialog
                                        // becomes a cancellation and is not read as a choice of
                                        // not later.
                                        if (keyAppointmentLater != null) {
                                            if (keyAppointmentLater) {
                                                submitKey = 2;
                                            } else {
                                                submitKey = 1;
                                            }
                                        } else {
                                            submitKey = 3;
                                        }
                                        // The value returned by setSubmitKey is what flows into
                                        // the next step, which branches on getSubmitKey.
                                        return arg.setSubmitKey(submitKey);
                                    }
                                });

                    }
                })
                .flatMap(new Func1<DefectServerInterface.UploadRepairArg, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(final DefectServerInterface.UploadRepairArg arg) {
                        final int submitKey = arg.getSubmitKey();
                        switch (submitKey) {
                            // Cancelling the key choice ends the chain with
                            // ERROR_REASON_User_cancel, which the handler ignores, so the page
                            // stays open without a message.
                            case 3:
                                return Observable.create(new Observable.OnSubscribe<DefectServerInterface.UploadRepairArg>() {
                                    @Override
                                    public void call(Subscriber<? super DefectServerInterface.UploadRepairArg> subscriber) {
                                        subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                    }
                                });
                            case 2:
                                // Choosing to hand over the key later requires the key-box
                                // disclaimer: true continues, false fails as disagreement, and
                                // null fails as a plain cancel; both failures leave the page open
                                // with no message.
                                return getView().showKeyBoxDisclaimerUiObservable(arg)
                                        .flatMap(new Func1<Boolean, Observable<DefectServerInterface.UploadRepairArg>>() {
                                            @Override
                                            public Observable<DefectServerInterface.UploadRepairArg> call(final Boolean disclaimer) {
                                                return Observable.create(new Observable.OnSubscribe<DefectServerInterface.UploadRepairArg>() {
                                                    @Override
                                                    public void call(Subscriber<? super DefectServerInterface.UploadRepairArg> subscriber) {
                                                        if (disclaimer == null) {
                                                            subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                                            return;
                                                        }
                                                        if (disclaimer) {
                                                            subscriber.onNext(arg);
                                                            subscriber.onCompleted();
                                                        } else {
                                                            subscriber.onError(new IllegalStateException(ERROR_REASON_disagree_disclaimer));
                                                        }
                                                    }
                                                });
                                            }
                                        });
                            // For submitKey 1, a tip is shown and its Boolean answer is ignored;
                            // the arg continues whatever that answer is, as long as the tip
                            // observable emits.
                            default:
                                return getView().showKeyAppointmentTipUiObservable(arg)
                                        .map(new Func1<Boolean, DefectServerInterface.UploadRepairArg>() {
                                            @Override
                                            public DefectServerInterface.UploadRepairArg call(Boolean aBoolean) {
                                                return arg;
                                            }
                                        });
                        }
                    }
                });
        // The assembled chain is still cold here; uploadEditedDefect1 adds the confirmation step
        // and passes it on for subscription.
        uploadEditedDefect1(observable);
    }

    /**
     * Final stage shared by all entry points: it uploads the prepared arg, subscribes, and routes
     * the result or error to the view. Both callbacks return at once if the view was detached in
     * the meantime.
     */
    public void uploadEditedDefect(Observable<DefectServerInterface.UploadRepairArg> observable) {
        mSubscription = observable
                .flatMap(new Func1<DefectServerInterface.UploadRepairArg, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(DefectServerInterface.UploadRepairArg uploadRepairArg) {
                        return DefectDataManager.sDefectDataModel
                                .uploadBuzObjResultObservable(uploadRepairArg).Observable();
                    }
                }).subscribe(
                        new Action1<ResultBean>() {
                            @Override
                            public void call(ResultBean resultBean) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // Closes the loading dialog that was opened after confirmation,
                                // before either outcome is reported.
                                dismissLoadingDialog();
                                int resultType = resultBean.getResultType();
                                // Only resultType 1 counts as success; any other value, for
                                // example 0 or 2, shows the generic submit-failure text.
                                if (resultType == 1) {
                                    getView().showCompleteSubmitSuccUi();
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
                                // The chain's own refusals and cancellations are all raised before
                                // the confirmation step opens the loading dialog, so this branch
                                // returns without dismissing it.
                                if (throwable instanceof IllegalStateException) {
                                    // Matching is by exact message text, so an
                                    // IllegalStateException with any other message falls to
                                    // default and is dropped without a message.
                                    switch (throwable.getMessage()) {
                                        case ERROR_REASON_Invalid_time:
                                            showDialog(getResourceString(R.string.ful_defect_detail_matter_status_timeout));
                                            break;
                                        case ERROR_REASON_last_phase_not_complete:
                                            showDialog(getResourceString(R.string.ful_defect_detail_last_phase_not_complete));
                                            break;
                                        // Refusing the disclaimer and cancelling the key choice
                                        // both leave the page as it is, with no message.
                                        case ERROR_REASON_disagree_disclaimer:
                                            break;
                                        case ERROR_REASON_User_cancel:
                                            break;
                                        // Only cancelling the final confirmation dialog closes the
                                        // page.
                                        case ERROR_REASON_User_cancel_final:
                                            getView().closePage();
                                            break;
                                        default:
                                            break;
                                    }
                                    return;
                                }
                                // Errors that reach this point come from outside the chain's own
                                // checks, for example the upload, so the loading dialog is closed
                                // before any message is shown.
                                dismissLoadingDialog();
                                // Cases recognised by ModelSourceExceptionUtils are handled there,
                                // and handling stops here.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    return;
                                }
                                // A NoSuchElementException ends handling with no message shown.
                                if (throwable instanceof NoSuchElementException) {

                                    return;
                                }
                                // A server error code shows the server's own state message instead
                                // of the generic failure text.
                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    int stateCode = requestStatus.getStateCode();
                                    String stateMsg = requestStatus.getStateMsg();
                                    showInfo(stateMsg);
                                    return;
                                }


                                // Any other error is logged and the generic failure text is shown.
                                throwable.printStackTrace();
                                showInfo(R.string.ful_defect_detail_submit_fail);
                            }
                        });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels any pending submission once the view is gone; the isViewAttached checks in the
        // callbacks cover emissions already in flight.
        unsubscribeSubmit();
    }

    /**
     * Does nothing when no submission has been started or the last one is already unsubscribed.
     */
    public void unsubscribeSubmit() {
        if (mSubscription != null) {
            if (!mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
        }
    }

    /**
     * Adds the confirmation dialog and the loading indicator to any prepared chain, then hands it
     * to uploadEditedDefect(Observable). When no view is attached, it returns without subscribing,
     * so nothing runs.
     */
    public void uploadEditedDefect1(Observable<DefectServerInterface.UploadRepairArg> observable) {
        if (!isViewAttached()) {
            return;
        }
        observable = observable
                .flatMap(new Func1<DefectServerInterface.UploadRepairArg, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(final DefectServerInterface.UploadRepairArg arg) {
                        return Observable.create(new Observable.OnSubscribe<DefectServerInterface.UploadRepairArg>() {
                            @Override
                            public void call(final Subscriber<? super DefectServerInterface.UploadRepairArg> subscriber) {
                                // The chain waits here until a button is pressed: positive emits
                                // arg and completes, negative fails with
                                // ERROR_REASON_User_cancel_final. setCancelable(false) stops a
                                // back press or an outside tap from closing the dialog without
                                // either signal.
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext())
                                        .setMessage(R.string.ful_defect_detail_submit_tips)
                                        .setPositiveButton(R.string.ful_defect_detail_confirm_submit, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                subscriber.onNext(arg);
                                                subscriber.onCompleted();
                                            }
                                        })
                                        .setCancelable(false)
                                        .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel_final));
                                            }
                                        });

                                getView().showDialog(dialogBuilder);
                            }
                        });
                    }
                })
                .doOnNext(new Action1<DefectServerInterface.UploadRepairArg>() {
                    @Override
                    public void call(DefectServerInterface.UploadRepairArg uploadRepairArg) {
                        showLoadingDialog();
                    }
                })
                .subscribeOn(Schedulers.io());
        uploadEditedDefect(observable);
    }

    /**
     * Entry point that skips the server check and the key questions: it builds the arg and goes
     * straight to the confirmation dialog and upload.
     */
    public void uploadEditedDefect4KeyAppointmentDialog(final DefectBean defect) {
        if (!isViewAttached()) {
            return;
        }
        Observable<DefectServerInterface.UploadRepairArg> observable = getView()
                .getFulUser()
                .flatMap(new Func1<FulUserInterface, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(FulUserInterface fulUser) {
                        return Observable.just(new DefectServerInterface.UploadRepairArg
                                (fulUser, 1, defect.getMalfunctionId()));
                    }
                })

                .subscribeOn(AndroidSchedulers.mainThread());
        uploadEditedDefect1(observable);
    }

    /**
     * Entry point that also skips the confirmation dialog and uploads as soon as the user is
     * available; showLoadingDialog is not called on this path.
     */
    public void uploadEditedDefectByKeyAppointment(final DefectBean defect) {
        if (!isViewAttached()) {
            return;
        }
        Observable<DefectServerInterface.UploadRepairArg> observable = getView()
                .getFulUser()
                .flatMap(new Func1<FulUserInterface, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(FulUserInterface fulUser) {
                        return Observable.just(new DefectServerInterface.UploadRepairArg
                                (fulUser, 1, defect.getMalfunctionId()));
                    }
                });
        uploadEditedDefect(observable);
    }
}
