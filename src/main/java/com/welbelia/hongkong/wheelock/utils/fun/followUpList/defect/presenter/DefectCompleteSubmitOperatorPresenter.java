/*
 * Drives the submit-for-completion flow for a defect. It builds an upload argument from the view's
 * user and the defect's malfunction id, can ask the user to confirm in a dialog, shows a loading
 * dialog, sends the upload through DefectDataManager and turns the result or error into view
 * feedback. The public entry methods differ only in three ways: whether they refuse while an
 * upload is in flight, whether they show the confirmation, and whether they pin subscription to
 * the main thread. All of them end in uploadEditedDefect(Observable), which alone subscribes and
 * stores the Subscription that detachView cancels. Cancellation and some server states arrive as
 * IllegalStateException messages that match the reason constants.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectCompleteSubmitOperatorView;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DefectCompleteSubmitOperatorPresenter extends BaseUserPresenter<DefectCompleteSubmitOperatorView> {
    /**
     * The error handler compares IllegalStateException messages against these reason strings. Only
     * User_cancel_final, Invalid_time and last_phase_not_complete are matched in this class, and a
     * message must equal one exactly to pick its branch.
     */
    public static final String ERROR_REASON_disagree_disclaimer = "業主不同意鑰匙箱聲明";
    public static final String ERROR_REASON_User_cancel = "用戶取消";
    public static final String ERROR_REASON_User_cancel_final = "最後用戶取消";
    public static final String ERROR_REASON_Invalid_time = "凍結期";
    public static final String ERROR_REASON_last_phase_not_complete = "閣下已提交的修繕項目正在處理中。請於修繕工程完竣後再提交其他修繕項目。";

    /**
     * Holds the latest upload subscription. Each uploadEditedDefect(Observable) call replaces it,
     * and detachView unsubscribes it. Only uploadEditedDefect(DefectBean) checks it to refuse a
     * second upload while one is still live.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(DefectCompleteSubmitOperatorView defectEditOperatorView) {
        super.attachView(defectEditOperatorView);
    }

    /**
     * Uploads with confirmation and does nothing while the previous upload subscription is still
     * live. The argument carries the user, the constant 1 and the defect's malfunction id. The
     * main-thread subscribeOn keeps the user lookup subscribed on the UI thread, because in RxJava
     * 1 the subscribeOn nearest the source takes effect over the later io one added in
     * uploadEditedDefect1.
     */
    public void uploadEditedDefect(final DefectBean defectBean) {
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            return;
        }

        final Observable<DefectServerInterface.UploadRepairArg> uploadRepairArgObservable = getView()
                .getFulUser()
                .flatMap(new Func1<FulUserInterface, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(FulUserInterface ful) {
                        return Observable.just(new DefectServerInterface.UploadRepairArg(ful, 1, defectBean.getMalfunctionId()));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread());

        uploadEditedDefect1(uploadRepairArgObservable);
    }

    /**
     * Sends one request per emitted argument and handles the outcome. It does not check for an
     * upload in flight and overwrites mSubscription, so detach cancels only the newest
     * subscription.
     */
    public void uploadEditedDefect(final Observable<DefectServerInterface.UploadRepairArg> uploadRepairArgObservable) {
        mSubscription = uploadRepairArgObservable
                .flatMap(new Func1<DefectServerInterface.UploadRepairArg, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(DefectServerInterface.UploadRepairArg uploadRepairArg) {
                        return DefectDataManager.sDefectDataModel
                                .uploadBuzObjResultObservable(uploadRepairArg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean obj) {
                        // The view may have detached while the request ran, and every later step
                        // needs it, so the callback stops here.
                        if (!isViewAttached()) {
                            return;
                        }

                        dismissLoadingDialog();

                        // Only a result type of 1 counts as success. For example, 0 shows the
                        // submit-fail text instead of the success UI.
                        if (obj.getResultType() != 1) {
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

                        // Reason errors return before dismissLoadingDialog. A cancel from the
                        // confirmation dialog fires before doOnNext shows the loading dialog, so
                        // there is nothing to dismiss.
                        if (throwable instanceof IllegalStateException) {
                            switch (throwable.getMessage()) {
                                default:
                                    break;
                                // The user pressed cancel in the confirmation dialog, so no
                                // message is shown.
                                case ERROR_REASON_User_cancel_final:
                                    break;
                                case ERROR_REASON_Invalid_time:
                                    showDialog(getResourceString(R.string.ful_defect_detail_matter_status_timeout));
                                    break;
                                case ERROR_REASON_last_phase_not_complete:
                                    showDialog(getResourceString(R.string.ful_defect_detail_last_phase_not_complete));
                                    break;
                            }
                            return;
                        }

                        dismissLoadingDialog();
                        // A shared utility handles common model exceptions. When it reports the
                        // error as handled, nothing more is shown here.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }

                        // NoSuchElementException ends silently, with only the loading dialog
                        // dismissed.
                        if (throwable instanceof NoSuchElementException) {
                            return;
                        }

                        // Server error codes surface the server's own message text rather than the
                        // generic fail string.
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            requestStatus.getStateCode();
                            String msg = requestStatus.getStateMsg();
                            showInfo(msg);
                            return;
                        }

                        // Any other error is logged and reported to the user as a failed
                        // submission.
                        throwable.printStackTrace();
                        showInfo(R.string.ful_defect_detail_submit_fail);
                    }
                });
    }

    /**
     * Uploads without confirmation or a loading dialog. The argument goes straight to the request
     * with no in-flight check and no subscribeOn, so subscription happens on the caller's thread.
     */
    public void uploadEditedDefectByKeyAppointment(final DefectBean defectBean) {
        if (!isViewAttached())
            return;

        uploadEditedDefect(
                getView().getFulUser()
                        .flatMap(new Func1<FulUserInterface, Observable<DefectServerInterface.UploadRepairArg>>() {
                            @Override
                            public Observable<DefectServerInterface.UploadRepairArg> call(FulUserInterface userInterface) {
                                return Observable.just(new DefectServerInterface.UploadRepairArg(userInterface, 1, defectBean.getMalfunctionId()));

                            }
                        })
        );
    }

    /**
     * Takes the same path as uploadEditedDefect(DefectBean), with confirmation and main-thread
     * subscription. It checks that a view is attached instead of refusing while an upload is
     * running.
     */
    public void uploadEditedDefect4KeyAppointmentDialog(final DefectBean defectBean) {
        if (!isViewAttached())
            return;

        uploadEditedDefect1(
                getView().getFulUser()
                        .flatMap(new Func1<FulUserInterface, Observable<DefectServerInterface.UploadRepairArg>>() {
                            @Override
                            public Observable<DefectServerInterface.UploadRepairArg> call(FulUserInterface userInterface) {
                                return Observable.just(new DefectServerInterface.UploadRepairArg(userInterface, 1, defectBean.getMalfunctionId()));

                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
        );
    }

    private void unsubscribeSubmit() {
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancelling on detach drops the pending request so its callbacks do not act after the
        // view is gone.
        unsubscribeSubmit();
    }

    // Asks the user to confirm before the upload starts
    public void uploadEditedDefect1(final Observable<DefectServerInterface.UploadRepairArg> fulUserObservable) {

        // The dialog below needs getContext and getView, so nothing starts without an attached
        // view.
        if (!isViewAttached()) {
            return;
        }

        final Observable<DefectServerInterface.UploadRepairArg> uploadRepairArgObservableAlert = fulUserObservable
                .flatMap(new Func1<DefectServerInterface.UploadRepairArg, Observable<DefectServerInterface.UploadRepairArg>>() {
                    @Override
                    public Observable<DefectServerInterface.UploadRepairArg> call(final DefectServerInterface.UploadRepairArg uploadRepairArg) {
                        // Each argument is held back until the user answers the dialog. Confirm
                        // emits it and completes; cancel errors with User_cancel_final, which the
                        // error handler ends silently.
                        return Observable.create(new Observable.OnSubscribe<DefectServerInterface.UploadRepairArg>() {
                            @Override
                            public void call(final Subscriber<? super DefectServerInterface.UploadRepairArg> subscriber) {
                                // Owner-side users see a different confirmation text from other
                                // users, while the confirm and cancel buttons are the same for
                                // both.
                                final int confirmToSubmitResId = FulModule.getInstance().isOwnerSide() ? R.string.ful_defect_detail_submit_tips : R.string.ful_Do_you_confirm_to_submit_this_checklist;
                                // The dialog is not cancelable, so leaving it requires one of the
                                // two buttons, and each button ends the stream.
                                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                        .setMessage(confirmToSubmitResId)
                                        .setPositiveButton(R.string.ful_defect_detail_confirm_submit, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                subscriber.onNext(uploadRepairArg);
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
                                getView().showDialog(builder);
                            }
                        });
                    }
                });

        // The loading dialog appears only after confirmation, because doOnNext sees the argument
        // only once the confirm button emits it.
        uploadEditedDefect(
                uploadRepairArgObservableAlert
                        .doOnNext(new Action1<DefectServerInterface.UploadRepairArg>() {
                            @Override
                            public void call(DefectServerInterface.UploadRepairArg uploadRepairArg) {
                                showLoadingDialog();
                            }
                        })
                        .subscribeOn(Schedulers.io())
        );
    }

}
