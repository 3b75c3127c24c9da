/*
 * Runs the final submission of an edited pre-defect as one RxJava chain that mixes server calls
 * with blocking dialogs. uploadEditedPreDefect(PreDefectBean) builds the argument from the current
 * user, asks the server whether submitting is allowed, lets the view choose how the key is handed
 * over, and may show a key-box disclaimer. uploadEditedPreDefect1 then adds a confirm dialog and
 * the loading dialog, and uploadEditedPreDefect(Observable) performs the upload and turns results
 * and errors into UI. Cancellations and refusals travel as IllegalStateException carrying one of
 * the constant texts below, and the error handler switches on that text. The live request sits in
 * mSubscription and is cancelled on detach.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface.UploadPreDefectArg;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectCompleteSubmitOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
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

public class PreDefectCompleteSubmitOperator4FoaPresenter extends BaseUserPresenter<PreDefectCompleteSubmitOperatorView> {

    /**
     * These texts act as error keys: a step fails with an IllegalStateException holding the
     * constant, and the error handler matches the message by exact string. None of them is shown
     * from this class; a match leads to a resource-string dialog, closing the page, or nothing.
     */
    public static final String ERROR_REASON_Invalid_time = "凍結期";
    public static final String ERROR_REASON_User_cancel = "用戶取消";
    public static final String ERROR_REASON_User_cancel_final = "最後用戶取消";
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";
    public static final String ERROR_REASON_last_phase_not_complete = "閣下已提交的修繕項目正在處理中。請於修繕工程完竣後再提交其他修繕項目。";
    /**
     * Holds only the most recent upload chain. Each call to uploadEditedPreDefect(Observable)
     * overwrites it, and unsubscribeSubmit cancels whatever it holds at that moment.
     */
    private Subscription mSubscription;

    /**
     * Full flow with the server check and key choice. It needs an attached view, because getView()
     * is read here before uploadEditedPreDefect1 performs its own attachment check. Each stage
     * forwards the same UploadPreDefectArg, adding first the check result and then the submit key.
     */
    public void uploadEditedPreDefect(final PreDefectBean preDefectBean) {
        uploadEditedPreDefect1(
                getView().getHandoverV2User()
                        .flatMap(new Func1<HandoverV2UserInterface, Observable<UploadPreDefectArg>>() {
                            @Override
                            public Observable<UploadPreDefectArg> call(final HandoverV2UserInterface handoverV2UserInterface) {
                                return Observable.just(new UploadPreDefectArg(handoverV2UserInterface, preDefectBean, 1));
                            }
                        })
                        // 检查是否允许提交
                        .flatMap(new Func1<UploadPreDefectArg, Observable<UploadPreDefectArg>>() {
                            @Override
                            public Observable<UploadPreDefectArg> call(final UploadPreDefectArg arg) {
                                // The server's ResultTypeBean is stored on the argument rather
                                // than passed on alone, so the next stage sees both the original
                                // data and the verdict.
                                return PreDefectDataManager.sPreDefectDataModel
                                        .checkSubmitMalfunctionObservable(arg)
                                        .flatMap(new Func1<ResultTypeBean, Observable<UploadPreDefectArg>>() {
                                            @Override
                                            public Observable<UploadPreDefectArg> call(final ResultTypeBean resultTypeBean) {
                                                arg.setCheckResult(resultTypeBean);
                                                return Observable.just(arg);
                                            }
                                        });
                            }
                        })
                        // 都在主线程执行
                        .subscribeOn(AndroidSchedulers.mainThread())
                        // 根据检查结果决定是否继续提交
                        .flatMap(new Func1<UploadPreDefectArg, Observable<UploadPreDefectArg>>() {
                            @Override
                            public Observable<UploadPreDefectArg> call(final UploadPreDefectArg arg) {
                                return Observable.create(new Observable.OnSubscribe<UploadPreDefectArg>() {
                                    @Override
                                    public void call(final Subscriber<? super UploadPreDefectArg> subscriber) {

                                        // Turns the verdict into continue or fail. Type 1 passes
                                        // the argument on and 3 fails with the last-phase key. Any
                                        // other value, such as 0 or 2, fails with the invalid-time
                                        // key, which the error handler turns into the timeout
                                        // dialog.
                                        int resultType = arg.getCheckResult().getResultType();
                                        switch (resultType) {
                                            case 1: {
                                                subscriber.onNext(arg);
                                                subscriber.onCompleted();
                                                break;
                                            }
                                            case 3: {

                                                subscriber.onError(new IllegalStateException(ERROR_REASON_last_phase_not_complete));
                                                break;
                                            }
                                            default:
                                                subscriber.onError(new IllegalStateException(ERROR_REASON_Invalid_time));
                                        }
                                    }
                                });
                            }
                        })
                        // 显示提交Key的方式的提示框
                        .flatMap(new Func1<UploadPreDefectArg, Observable<UploadPreDefectArg>>() {
                            @Override
                            public Observable<UploadPreDefectArg> call(final UploadPreDefectArg arg) {

                                return getView()
                                        .showChooseSubmitKeyUiObservable(arg)
                                        .map(new Func1<Boolean, UploadPreDefectArg>() {
                                            @Override
                                            public UploadPreDefectArg call(final Boolean isChooseKeyBox) {
                                                // Maps the view's three-way answer to a submit-key
                                                // code: null gives 3, true gives 2 and false gives
                                                // 1. The next stage dispatches on this code.
                                                int submitKey;
                                                if (isChooseKeyBox == null) {
                                                    submitKey = 3;
                                                } else if (isChooseKeyBox) {
                                                    submitKey = 2;
                                                } else {
                                                    submitKey = 1;
                                                }
                                                return arg.setSubmitKey(submitKey);
                                            }
                                        });
                            }
                        })
                        // 根据提交Key的方式分发到不同的流程
                        .flatMap(new Func1<UploadPreDefectArg, Observable<? extends UploadPreDefectArg>>() {
                            @Override
                            public Observable<? extends UploadPreDefectArg> call(final UploadPreDefectArg arg) {
                                // Code 1 and any unlisted code take the default branch: the
                                // key-appointment tip is shown, its Boolean answer is ignored, and
                                // the flow continues with the same argument once that observable
                                // emits.
                                switch (arg.getSubmitKey()) {
                                    default: {
                                        return getView()
                                                .showKeyAppointmentTipUiObservable(arg)
                                                .map(new Func1<Boolean, UploadPreDefectArg>() {
                                                    @Override
                                                    public UploadPreDefectArg call(final Boolean aBoolean) {
                                                        return arg;
                                                    }
                                                });
                                    }
                                    // Code 2 continues only on a true disclaimer answer. Null
                                    // fails with the user-cancel key, which the handler ends
                                    // silently; false fails with the disagree key, which matches
                                    // no case in the handler, so it also ends with nothing shown.
                                    case 2: {
                                        return getView()
                                                .showKeyBoxDisclaimerUiObservable(arg)
                                                // 业主是否同意鑰匙箱声明
                                                .flatMap(new Func1<Boolean, Observable<? extends UploadPreDefectArg>>() {
                                                    @Override
                                                    public Observable<? extends UploadPreDefectArg> call(final Boolean aBoolean) {
                                                        return Observable.create(new Observable.OnSubscribe<UploadPreDefectArg>() {
                                                            @Override
                                                            public void call(final Subscriber<? super UploadPreDefectArg> subscriber) {
                                                                if (aBoolean == null) {
                                                                    // 用户选择取消
                                                                    subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                                                    return;
                                                                }
                                                                if (aBoolean) {
                                                                    // 同意，继续往下走
                                                                    subscriber.onNext(arg);
                                                                    subscriber.onCompleted();
                                                                } else {
                                                                    subscriber.onError(new IllegalStateException(ERROR_REASON_disagree_disclaimer));
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                    }
                                    // Code 3 needs no further UI and fails at once with the
                                    // user-cancel key.
                                    case 3: {
                                        // 用户选择取消
                                        return Observable.create(new Observable.OnSubscribe<UploadPreDefectArg>() {
                                            @Override
                                            public void call(final Subscriber<? super UploadPreDefectArg> subscriber) {
                                                subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                            }
                                        });
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void attachView(PreDefectCompleteSubmitOperatorView view) {
        super.attachView(view);
    }

    /**
     * Terminal stage shared by every flow. Each emitted argument is uploaded through the model's
     * uploadBuzObjResultObservable, and the outcome is turned into UI; the subscription is stored
     * so detach can cancel it.
     */
    public void uploadEditedPreDefect(final Observable<UploadPreDefectArg> uploadPreDefectArgObservable) {
        mSubscription =
                uploadPreDefectArgObservable
                        .flatMap(new Func1<UploadPreDefectArg, Observable<ResultTypeBean>>() {
                            @Override
                            public Observable<ResultTypeBean> call(final UploadPreDefectArg arg) {
                                return PreDefectDataManager.sPreDefectDataModel.uploadBuzObjResultObservable(arg).Observable();
                            }
                        })
                        .subscribe(new Action1<ResultTypeBean>() {
                                       @Override
                                       public void call(ResultTypeBean buzObjResultBean) {
                                           if (!isViewAttached()) {
                                               return;
                                           }
                                           dismissLoadingDialog();
                                           // Only result type 1 is success and opens the success
                                           // UI with a null argument; any other type shows the
                                           // generic submit-failure string.
                                           if (buzObjResultBean.getResultType() == 1) {
                                               getView().showCompleteSubmitSuccUi(null);
                                           } else {

                                               showInfo(R.string.prehandover_defect_detail_submit_fail);

                                           }
                                       }
                                   }
                                , new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        if (!isViewAttached()) {
                                            return;
                                        }

                                        // Errors carrying this class's own keys are handled here
                                        // and return before dismissLoadingDialog; the steps that
                                        // raise them all run ahead of doOnNext, which first shows
                                        // the loading dialog. Example: a check result of 3 arrives
                                        // as the last-phase key, type becomes 1 and the last-phase
                                        // dialog appears. An unmatched message, such as the
                                        // disclaimer refusal, leaves type at -1 and nothing
                                        // happens.
                                        if (throwable instanceof IllegalStateException) {
                                            String message = throwable.getMessage();
                                            int type = -1;
                                            switch (message) {
                                                case ERROR_REASON_Invalid_time:
                                                    type = 0;
                                                    break;
                                                case ERROR_REASON_last_phase_not_complete:
                                                    type = 1;
                                                    break;
                                                case ERROR_REASON_User_cancel_final:
                                                    type = 2;
                                                    break;
                                                case ERROR_REASON_User_cancel:
                                                    type = 3;
                                                    break;
                                            }
                                            switch (type) {
                                                case 0:
                                                    showDialog(getResourceString(R.string.prehandover_defect_detail_matter_status_timeout));
                                                    break;
                                                case 1:
                                                    showDialog(getResourceString(R.string.prehandover_defect_detail_last_phase_not_complete));
                                                    break;
                                                case 2:
                                                    // The final-cancel key is raised only by the confirm
                                                    // dialog's negative button, and it closes the page
                                                    // rather than just ending the flow.
                                                    getView().closePage();
                                                    break;
                                                case 3:
                                                    break;
                                            }
                                            return;
                                        }


                                        // For every other error the loading dialog is dismissed
                                        // first. The order then matches the check presenter: the
                                        // shared handler, a silent end for NoSuchElementException,
                                        // the server's state message for ErrorCodeException, and
                                        // otherwise a printed stack trace with the generic failure
                                        // string.
                                        dismissLoadingDialog();
                                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                            return;
                                        }
                                        if (throwable instanceof NoSuchElementException) {
                                            // 忽略
                                            return;
                                        }
                                        if (throwable instanceof ErrorCodeException) {
                                            // 服务端，系统异常
                                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                            requestStatus.getStateCode();
                                            String stateMsg = requestStatus.getStateMsg();
                                            showInfo(stateMsg);
                                            return;
                                        }
                                        // 代码异常
                                        throwable.printStackTrace();
                                        showInfo(R.string.prehandover_defect_detail_submit_fail);
                                    }
                                }
                        );
    }

    /**
     * Cancelling here keeps upload callbacks from reaching a detached view; they also check
     * isViewAttached for anything arriving earlier.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        unsubscribeSubmit();
    }

    /**
     * Public so a screen can cancel the upload without detaching. Nothing happens when no chain
     * was started or the stored one has already ended.
     */
    public void unsubscribeSubmit() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Wraps any argument stream with a confirmation step and does not subscribe at all when no
     * view is attached. For each argument a non-cancelable dialog is shown and the emission waits
     * for a button: confirm passes the argument on, and cancel fails with the final-cancel key.
     */
    public void uploadEditedPreDefect1(Observable<UploadPreDefectArg> observable) {
        if (!isViewAttached()) {
            return;
        }
        uploadEditedPreDefect(
                observable
                        .flatMap(new Func1<UploadPreDefectArg, Observable<? extends UploadPreDefectArg>>() {

                            @Override
                            public Observable<? extends UploadPreDefectArg> call(final UploadPreDefectArg arg) {
                                // Observable.create defers the dialog until subscription, and the
                                // click listeners keep the subscriber, so the chain stays open for
                                // as long as the dialog waits.
                                return Observable.create(new Observable.OnSubscribe<UploadPreDefectArg>() {

                                    @Override
                                    public void call(final Subscriber<? super UploadPreDefectArg> subscriber) {
                                        getView()
                                                .showDialog(new AlertDialog.Builder(getContext())
                                                        .setMessage(R.string.prehandover_defect_detail_submit_tips)
                                                        .setPositiveButton(R.string.prehandover_defect_detail_confirm_submit, new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(final DialogInterface dialog, final int which) {
                                                                subscriber.onNext(arg);
                                                                subscriber.onCompleted();
                                                            }
                                                        })
                                                        .setCancelable(false)
                                                        .setNegativeButton(R.string.util_text_cancel, new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(final DialogInterface dialog, final int which) {
                                                                subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel_final));
                                                            }
                                                        })
                                                );

                                    }
                                });
                            }
                        })
                        .doOnNext(new Action1<UploadPreDefectArg>() {
                            @Override
                            public void call(final UploadPreDefectArg uploadPreDefectArg) {
                                showLoadingDialog();
                            }
                        })
                        .subscribeOn(Schedulers.io())
        );

    }

    /**
     * Shorter flow: it skips the server check, the key choice and the disclaimer, going straight
     * from the current user to the confirm dialog and the upload.
     */
    public void uploadEditedPreDefect4KeyAppointmentDialog(
            final PreDefectBean preDefectBean) {
        if (!isViewAttached()) {
            return;
        }
        uploadEditedPreDefect1(
                getView()
                        .getHandoverV2User()
                        .flatMap(new Func1<HandoverV2UserInterface, Observable<UploadPreDefectArg>>() {
                            @Override
                            public Observable<UploadPreDefectArg> call(final HandoverV2UserInterface handoverV2UserInterface) {
                                return Observable.just(new UploadPreDefectArg(handoverV2UserInterface, preDefectBean, 1));
                            }
                        })
                        // 都在主线程执行
                        .subscribeOn(AndroidSchedulers.mainThread())
        );
    }

    /**
     * Shortest flow: builds the argument from the current user and uploads it with no server check
     * and no dialogs. It adds no subscribeOn of its own, unlike the two flows that pass through
     * uploadEditedPreDefect1.
     */
    public void uploadEditedPreDefectByKeyAppointment(
            final PreDefectBean preDefectBean) {
        if (!isViewAttached()) {
            return;
        }
        uploadEditedPreDefect(
                getView()
                        .getHandoverV2User()
                        .flatMap(new Func1<HandoverV2UserInterface, Observable<UploadPreDefectArg>>() {
                            @Override
                            public Observable<UploadPreDefectArg> call(final HandoverV2UserInterface handoverV2UserInterface) {
                                return Observable.just(new UploadPreDefectArg(handoverV2UserInterface, preDefectBean, 1));
                            }
                        })
        );
    }
}
