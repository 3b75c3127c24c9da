/*
 * Drives the submission of a pre-handover defect record as a chain of RxJava steps. It obtains the
 * user, may run an owner-side eligibility check, lets the view choose a submit key and show the
 * matching disclaimer or tip, asks for a final confirmation, then uploads through
 * PreDefectDataManager's data model. Each bean-taking entry point builds the upstream part by
 * filling the one shared UploadPreDefectArg field, and all end in the private
 * uploadEditedPreDefect, which owns the only Subscription. Steps that stop the flow on purpose
 * fail with an IllegalStateException whose message is an ERROR_REASON constant, and the error
 * handler switches on that text to decide what to show.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectCompleteSubmitOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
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

public class PreDefectCompleteSubmitOperatorPresenter extends BaseUserPresenter<PreDefectCompleteSubmitOperatorView> {

    /**
     * Messages for IllegalStateException used as control signals; the error handler matches the
     * exact text, so changing a value here changes which branch runs. Only User_cancel,
     * User_cancel_final, disagree_disclaimer and Cannot_submit are thrown in this class. The
     * handler has no case for disagree_disclaimer, so that refusal ends the flow without any
     * message.
     */
    public static final String ERROR_REASON_Invalid_time = "凍結期";
    public static final String ERROR_REASON_User_cancel_final = "最後用戶取消";
    public static final String ERROR_REASON_User_cancel = "用戶取消";
    public static final String ERROR_REASON_last_phase_not_complete = "閣下已提交的修繕項目正在處理中。請於修繕工程完竣後再提交其他修繕項目。";
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";
    public static final String ERROR_REASON_Cannot_submit = "不能提交";

    /**
     * Subscription of the running upload chain. The private uploadEditedPreDefect replaces it on
     * each call, and the public uploadEditedPreDefect(PreDefectBean) reads it as a busy flag.
     */
    private Subscription mSubscription;
    /**
     * Single argument object reused across submissions. Every entry point overwrites its submit
     * key, bean and user before emitting it, and the owner-side check stores its result in it. The
     * success and error handlers read this field back rather than the emitted value. It starts
     * with key 0 and no bean or user.
     */
    private HandoverV2DefectServerInterface.UploadPreDefectArg mUploadBuzObjArg = new HandoverV2DefectServerInterface.UploadPreDefectArg(null, null, 0);

    @Override
    public void attachView(PreDefectCompleteSubmitOperatorView view) {
        super.attachView(view);
    }


    /**
     * 處理上傳數據
     */
    private void uploadEditedPreDefect(Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> observable) {
        // Shows the loading dialog and drops any previous chain before subscribing, so only one
        // upload's callbacks can reach the view at a time. No scheduler is set here; callers
        // choose threads upstream with subscribeOn or observeOn.
        showLoadingDialog();
        unsubscribeSubmit();
        mSubscription = observable.flatMap(new Func1<HandoverV2DefectServerInterface.UploadPreDefectArg, Observable<ResultTypeBean>>() {
            @Override
            public Observable<ResultTypeBean> call(HandoverV2DefectServerInterface.UploadPreDefectArg uploadBuzObjArg) {
                // Each argument that reaches this point becomes one upload request, and its
                // ResultTypeBean is judged in the success callback below.
                return PreDefectDataManager.sPreDefectDataModel.uploadBuzObjResultObservable1(uploadBuzObjArg);
            }
        }).subscribe(new Action1<ResultTypeBean>() {
            @Override
            public void call(ResultTypeBean resultTypeBean) {
                // Result type 1 means success; any other value is a failure. A failure shows the
                // server message if one is usable, otherwise the generic failure text. Example:
                // type 0 with no usable message shows utils_text_Submission_Failed, and the
                // success UI is not shown.
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                if (resultTypeBean.getResultType() != 1) {
                    String resultMessage = resultTypeBean.getResultMessage();
                    if (SysRes.isNotNAstring(resultMessage)) {
                        getView().showInfo(resultMessage);
                    } else {
                        showInfo(R.string.utils_text_Submission_Failed);
                    }
                    return;
                } else {
                    String resultMessage = resultTypeBean.getResultMessage();
                    if (SysRes.isNotNAstring(resultMessage)) {
                        // On success, a server message is shown only for submit key 2 and dropped
                        // for other keys. A missing message always yields the generic success
                        // text. The success UI then receives the shared argument carrying the
                        // final key.
                        if (mUploadBuzObjArg.getSubmitKey() == 2) {
                            getView().showInfo(resultMessage);
                        }
                    } else {
                        showInfo(R.string.utils_text_Submission_successfully);
                    }
                    getView().showCompleteSubmitSuccUi(mUploadBuzObjArg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // Unlike the success path, the loading dialog is dismissed before the attachment
                // check.
                dismissLoadingDialog();
                if (!isViewAttached()) return;
                // Deliberate stops arrive here as IllegalStateException. Both user-cancel cases
                // show nothing. Any message without a case, such as
                // ERROR_REASON_disagree_disclaimer, falls through the switch and also returns
                // silently.
                if (e instanceof IllegalStateException) {
                    String message = ((IllegalStateException) e).getMessage();
                    switch (message) {
                        case ERROR_REASON_User_cancel: {
                        }
                        break;
                        case ERROR_REASON_last_phase_not_complete: {
                            showDialog(getResourceString(R.string.prehandover_defect_detail_last_phase_not_complete));
                        }
                        break;
                        case ERROR_REASON_Cannot_submit:
                            // Only the owner-side check sets the check result, and it is also the
                            // only place that raises Cannot_submit, so the stored result is
                            // present here.
                            showDialog(mUploadBuzObjArg.getCheckResult().getResultMessage());
                            break;
                        case ERROR_REASON_Invalid_time:
                            showDialog(getResourceString(R.string.prehandover_defect_detail_matter_status_timeout));
                            break;
                        case ERROR_REASON_User_cancel_final: {
                        }
                        break;
                    }
                    return;
                }
                // Other errors go to the shared handler first; when it reports them handled,
                // nothing more is shown. NoSuchElementException ends silently, server error codes
                // show their status message, and anything else shows the generic failure text.
                if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                    return;
                }
                if (e instanceof NoSuchElementException) {
                    return;
                }
                if (e instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                    requestStatus.getStateCode();
                    String msg = ((requestStatus.getStateMsg()));
                    showInfo(msg);
                    return;
                }
                e.printStackTrace();
                showInfo(R.string.utils_text_Submission_Failed);
            }
        });
    }


    /**
     * 退訂
     */
    private void unsubscribeSubmit() {
        // Does nothing when no chain has been started or the last one has already finished.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Stops the upload chain once the view is gone, so its callbacks no longer fire against a
        // detached view.
        unsubscribeSubmit();
    }

    /**
     * Exposes the shared argument, including its latest submit key and check result.
     */
    public HandoverV2DefectServerInterface.UploadPreDefectArg getUploadBuzObjArg() {
        return mUploadBuzObjArg;
    }

    /**
     * Adds the final confirmation step in front of the upload. The argument passes straight
     * through unless its submit key is 2. In that case a non-cancelable dialog waits: confirm
     * emits the argument, while cancel fails with ERROR_REASON_User_cancel_final, which the error
     * handler ignores. The dialog is built inside Observable.create, so callers deliver the
     * argument on the main thread. In RxJava 1 the subscribeOn nearest the source wins, so the
     * trailing io one does not move those steps.
     */
    public void uploadEditedPreDefect1(Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> observable) {
        if (!isViewAttached()) return;
        uploadEditedPreDefect(observable
                .flatMap(new Func1<HandoverV2DefectServerInterface.UploadPreDefectArg, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                    @Override
                    public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
                        return Observable.create(new Observable.OnSubscribe<HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                            @Override
                            public void call(Subscriber<? super HandoverV2DefectServerInterface.UploadPreDefectArg> subscriber) {
                                if (arg.getSubmitKey() == 2) {
                                    getView().showDialog(new AlertDialog.Builder(getContext())
                                            .setMessage(R.string.prehandover_defect_detail_submit_tips)
                                            .setPositiveButton(R.string.prehandover_defect_detail_confirm_submit, new DialogInterface.OnClickListener() {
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
                                            }));
                                } else {
                                    subscriber.onNext(arg);
                                    subscriber.onCompleted();
                                }
                            }
                        });
                    }
                })
                .doOnNext(new Action1<HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                    @Override
                    public void call(HandoverV2DefectServerInterface.UploadPreDefectArg uploadBuzObjArg) {
                        // Shows the loading dialog once the argument has passed confirmation, just
                        // before the upload request.
                        showLoadingDialog();
                    }
                })
                .subscribeOn(Schedulers.io()));
    }

    public void uploadEditedPreDefect4PrehandoverStaff(PreDefectBean preDefectBean) {
        if (!isViewAttached()) return;
        // Staff-side submission. It sets submit key 0, so there is no owner-side check, no key
        // choice and no confirmation dialog. The handover user lookup is subscribed on the main
        // thread, and the argument then goes straight to upload.
        Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> observable = getView().getHandoverV2User()
                .flatMap(new Func1<HandoverV2UserInterface, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                    @Override
                    public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(HandoverV2UserInterface handoverUser) {
                        mUploadBuzObjArg.setSubmitKey(0);
                        mUploadBuzObjArg.setPreDefectBean(preDefectBean);
                        mUploadBuzObjArg.setUser(handoverUser);
                        return Observable.just(mUploadBuzObjArg);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread());
        uploadEditedPreDefect1(observable);
    }

    public void uploadEditedPreDefectByKeyAppointment(PreDefectBean preDefectBean) {
        // Asks for confirmation first. Only the positive button starts the submission, so
        // cancelling leaves no chain running.
        showDialogWithCancel(getResourceString(R.string.prehandover_confirm_submit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                uploadEditedPreDefectByKeyAppointment1(preDefectBean);
            }
        });
    }

    public void uploadEditedPreDefectByKeyAppointment1(PreDefectBean preDefectBean) {
        if (!isViewAttached()) return;
        // Takes the user from the view's login UI rather than the handover user and fills the
        // shared argument with key 0. It uploads directly through the private method, skipping
        // uploadEditedPreDefect1's key-2 confirmation and extra loading step. No scheduler is set,
        // so subscription happens on the calling thread.
        Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> observable = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                    @Override
                    public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(UserInterface userInterface) {
                        mUploadBuzObjArg.setSubmitKey(0);
                        mUploadBuzObjArg.setPreDefectBean(preDefectBean);
                        mUploadBuzObjArg.setUser(userInterface);
                        return Observable.just(mUploadBuzObjArg);
                    }
                });
        uploadEditedPreDefect(observable);
    }


    /**
     * 业务逻辑处理
     */
    public void uploadEditedPreDefect(PreDefectBean preDefectBean) {
        // Ignores the call while a previous chain is still running, so repeated taps do not start
        // a second submission. The other entry points instead replace the running chain.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) return;
        // Starts with submit key 1 and runs the user lookup and the owner-side check on the io
        // scheduler.
        Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> observable = getView().getHandoverV2User()
                .flatMap(new Func1<HandoverV2UserInterface, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                    @Override
                    public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(HandoverV2UserInterface handoverUser) {
                        mUploadBuzObjArg.setSubmitKey(1);
                        mUploadBuzObjArg.setPreDefectBean(preDefectBean);
                        mUploadBuzObjArg.setUser(handoverUser);
                        return Observable.just(mUploadBuzObjArg);
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<HandoverV2DefectServerInterface.UploadPreDefectArg, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                    @Override
                    public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
                        // On the owner side, the server check result is stored in the argument.
                        // Type 1 lets the flow go on; any other type fails with
                        // ERROR_REASON_Cannot_submit so the handler can show the stored message.
                        // Other sides skip the check and pass the argument on unchanged.
                        if (HandoverV2Module.getInstance().isOwnerSide()) {
                            //業主端才做提交判斷
                            return PreDefectDataManager.sPreDefectDataModel.checkSubmitMalfunctionObservable(arg)
                                    .flatMap(new Func1<ResultTypeBean, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                                        @Override
                                        public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(ResultTypeBean bean) {
                                            return Observable.create(new Observable.OnSubscribe<HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                                                @Override
                                                public void call(Subscriber<? super HandoverV2DefectServerInterface.UploadPreDefectArg> subscriber) {
                                                    arg.setCheckResult(bean);
                                                    if (bean.getResultType() == 1) {
                                                        subscriber.onNext(arg);
                                                        subscriber.onCompleted();
                                                    } else {
                                                        subscriber.onError(new IllegalStateException(ERROR_REASON_Cannot_submit));
                                                    }
                                                }
                                            });
                                        }
                                    });

                        }
                        return Observable.just(arg);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<HandoverV2DefectServerInterface.UploadPreDefectArg, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                    // Re-emits the argument unchanged after the switch to the main thread, where
                    // the following view steps run.
                    @Override
                    public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
                        return Observable.create(new Observable.OnSubscribe<HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                            @Override
                            public void call(Subscriber<? super HandoverV2DefectServerInterface.UploadPreDefectArg> subscriber) {
                                subscriber.onNext(arg);
                                subscriber.onCompleted();
                            }
                        });
                    }
                })
                .flatMap(new Func1<HandoverV2DefectServerInterface.UploadPreDefectArg, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                    @Override
                    public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
                        // Maps the view's choice to a submit key: true gives 2, false gives 1, and
                        // null (no choice made) gives 3.
                        return getView().showChooseSubmitKeyUiObservable(arg)
                                .map(new Func1<Boolean, HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                                    @Override
                                    public HandoverV2DefectServerInterface.UploadPreDefectArg call(Boolean aBoolean) {
                                        int submitKey;
                                        if (aBoolean == null) {
                                            submitKey = 3;
                                        } else {
                                            if (aBoolean) {
                                                submitKey = 2;
                                            } else {
                                                submitKey = 1;
                                            }
                                        }
                                        return arg.setSubmitKey(submitKey);
                                    }
                                });
                    }
                })
                .flatMap(new Func1<HandoverV2DefectServerInterface.UploadPreDefectArg, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                    @Override
                    public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(HandoverV2DefectServerInterface.UploadPreDefectArg arg) {
                        // Key 2 requires the key box disclaimer: true continues, null fails as
                        // ERROR_REASON_User_cancel and false fails as
                        // ERROR_REASON_disagree_disclaimer. Key 3 always fails as a silent user
                        // cancel. Any other key, here only 1, shows the key appointment tip and
                        // continues whatever it answers. Example: choice true gives key 2, the
                        // disclaimer answer true continues, and uploadEditedPreDefect1 then asks
                        // once more before the upload.
                        int submitKey = arg.getSubmitKey();
                        switch (submitKey) {
                            case 2:
                                return getView().showKeyBoxDisclaimerUiObservable(arg)
                                        .flatMap(new Func1<Boolean, Observable<HandoverV2DefectServerInterface.UploadPreDefectArg>>() {
                                            @Override
                                            public Observable<HandoverV2DefectServerInterface.UploadPreDefectArg> call(Boolean aBoolean) {
                                                return Observable.create(new Observable.OnSubscribe<HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                                                    @Override
                                                    public void call(Subscriber<? super HandoverV2DefectServerInterface.UploadPreDefectArg> subscriber) {
                                                        if (aBoolean == null) {
                                                            subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                                            return;
                                                        }
                                                        if (aBoolean) {
                                                            subscriber.onNext(arg);
                                                            subscriber.onCompleted();
                                                        } else {
                                                            subscriber.onError(new IllegalStateException(ERROR_REASON_disagree_disclaimer));
                                                        }
                                                    }
                                                });
                                            }
                                        });
                            case 3:
                                return Observable.create(new Observable.OnSubscribe<HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                                    @Override
                                    public void call(Subscriber<? super HandoverV2DefectServerInterface.UploadPreDefectArg> subscriber) {
                                        subscriber.onError(new IllegalStateException(ERROR_REASON_User_cancel));
                                    }
                                });
                            default:
                                return getView().showKeyAppointmentTipUiObservable(arg)
                                        .map(new Func1<Boolean, HandoverV2DefectServerInterface.UploadPreDefectArg>() {
                                            @Override
                                            public HandoverV2DefectServerInterface.UploadPreDefectArg call(Boolean aBoolean) {
                                                return arg;
                                            }
                                        });
                        }
                    }
                });

        // Hands the chain to uploadEditedPreDefect1, which adds the key-2 confirmation, the
        // loading step and the upload.
        uploadEditedPreDefect1(observable);
    }
}
