/*
 * Gathers an evaluation of a pre-defect and submits it as a status update. All input accumulates
 * in one UpdatePreDefectArg created in the constructor: the estimated completion time comes from a
 * picker, and the escalation flag, remark and id lists come from submitEvaluate. The bean's submit
 * key chooses the input mode: key 1 asks for a number of days and shows the time as a day count
 * plus date, while any other key uses a date picker and shows only the date. The public
 * submitEvaluate refuses to continue without a time and asks for confirmation. The private
 * overload then fetches the user from the view, sets it on the argument and sends the update.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import android.content.DialogInterface;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectEvaluateOperatorView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import org.joda.time.DateTime;
import org.joda.time.Days;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 故障评估过程捕获信息
 */
public class PreDefectEvaluateOperatorPresenter extends BaseUserPresenter<PreDefectEvaluateOperatorView> {
    private Subscription mSubscription;
    /**
     * One mutable argument shared by the pickers and by both submitEvaluate overloads, so values
     * set in one call remain for the next.
     */
    private HandoverV2DefectServerInterface.UpdatePreDefectArg mUpdatePreDefectArg;
    private final PreDefectBean mPreDefectBean;


    public PreDefectEvaluateOperatorPresenter(String preDefectId, PreDefectBean preDefectBean, String remarkStr) {
        mPreDefectBean = preDefectBean;
        // The constructor's remark is only a starting value; submitEvaluate overwrites it with the
        // remark it is given.
        mUpdatePreDefectArg = HandoverV2DefectServerInterface.UpdatePreDefectArg.newUpdateStatusInstance(
                5, preDefectId, "", remarkStr
        );
    }

    public void submitEvaluate(boolean ifEscalate, String remarkStr
            , String malfunctionClassIdList, String longItemIdList) {
        if (!isViewAttached()) {
            return;
        }


        // These setters run before the time check, so even a submit that stops for a missing time
        // leaves these values stored on the argument.
        mUpdatePreDefectArg.setLongItem(ifEscalate);
        mUpdatePreDefectArg.setRemark(remarkStr);
        mUpdatePreDefectArg.setMalfunctionClassIdList(malfunctionClassIdList);
        mUpdatePreDefectArg.setLongItemIdList(longItemIdList);

        DateTime estimatedDoneTime = mUpdatePreDefectArg.getEstimatedDoneTime();
        // The time stays null until a pick succeeds; without it the user is prompted and nothing
        // is sent.
        if (estimatedDoneTime == null) {
            showInfo(R.string.prehandover_defect_Evaluate_please_select_EstCompletion_Time);
            return;
        }
        // The confirmation text puts the chosen date, formatted as yyyy/MM/dd, into a resource
        // template; only the OK listener continues to the request.
        showDialogWithCancel(
                String.format(
                        getResourceString(R.string.prehandover_defect_Evaluate_confirm_select_EstCompletion_Time),
                        estimatedDoneTime.toString("yyyy/MM/dd")
                ), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Calls the private no-argument overload, not this method again.
                        submitEvaluate();
                    }
                });
    }

    @Override
    public void attachView(PreDefectEvaluateOperatorView view) {
        super.attachView(view);
        // Fills in the time text once the view is present; it is an empty string until a time has
        // been picked.
        updateTimeStrUi();
    }

    private void submitEvaluate() {
        // Both callbacks dismiss this dialog, but only while the view is still attached.
        showLoadingDialog();
        mSubscription = getView().getHandoverV2User()
                .flatMap(new Func1<HandoverV2UserInterface, Observable<ResultTypeBean>>() {
                    @Override
                    public Observable<ResultTypeBean> call(HandoverV2UserInterface handoverV2User) {
                        // The user is set inside flatMap, so the request carries whichever user
                        // the view emits at submit time.
                        mUpdatePreDefectArg.setUser(handoverV2User);
                        return PreDefectDataManager.sPreDefectDataModel
                                .getUpdatePreDefectObservable(
                                        mUpdatePreDefectArg
                                );
                    }
                })
                .subscribe(
                        new Action1<ResultTypeBean>() {
                            @Override
                            public void call(ResultTypeBean resultTypeBean) {
                                if (!isViewAttached()) {
                                    return;
                                }

                                dismissLoadingDialog();
                                // Result type 1 shows the success UI; any other value shows a
                                // submit-failure message.
                                if (resultTypeBean.getResultType()
                                        != 1) {
                                    showInfo(R.string.prehandover_defect_detail_submit_fail);
                                } else {
                                    getView().showSubmitEvaluateSuccUi();
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }

                                dismissLoadingDialog();
                                // If the shared utility has already dealt with the error, no
                                // further message is shown.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    return;
                                }
                                // A NoSuchElementException ends the submit silently, apart from
                                // the dismissed dialog.
                                if (throwable instanceof NoSuchElementException) {
                                    // no result: nothing to show
                                } else if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    requestStatus.getStateCode();
                                    String message = requestStatus.getStateMsg();
                                    showInfo(message);
                                } else {
                                    throwable.printStackTrace();
                                    // Unclassified errors are printed and reported with the
                                    // generic submit-failure text.
                                    showInfo(R.string.prehandover_defect_detail_submit_fail);
                                }
                            }
                        }
                );
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels only the submit request; picker subscriptions are not stored here.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
    }

    public HandoverV2DefectServerInterface.UpdatePreDefectArg getUpdatePreDefectArg() {
        return mUpdatePreDefectArg;
    }

    private void updateTimeStrUi() {
        DateTime estimatedDoneTime = mUpdatePreDefectArg.getEstimatedDoneTime();
        String timeTxt;
        if (estimatedDoneTime != null) {
            // Key 1 shows whole days from the start of today to the estimate, then the date. For
            // example, an estimate 3 days and 6 hours after today's midnight gives 3, followed by
            // the date in parentheses.
            if (mPreDefectBean.getSubmitKey() == 1) {
                timeTxt = String.format(
                        getResourceString(R.string.prehandover_defect_list_expected_number_days),
                        Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), estimatedDoneTime).getDays()
                ) + estimatedDoneTime.toString("(yyyy/MM/dd)");
            } else {
                timeTxt = estimatedDoneTime.toString("yyyy/MM/dd");
            }
        } else {
            timeTxt = "";
        }
        getView().showEstimatedDoneTimeUi(timeTxt);
    }


    public void pickEstimatedCompletionTime() {
        // Any key other than 1 opens a date picker seeded with the current estimate, or with the
        // present moment when none has been picked yet.
        if (mPreDefectBean.getSubmitKey() != 1) {
            DateTime originalEstimatedDoneTime = mUpdatePreDefectArg.getEstimatedDoneTime();
            if (originalEstimatedDoneTime == null) {
                originalEstimatedDoneTime = DateTime.now();
            }
            ((PreDefectEvaluateOperatorView) getView())
                    .showDatePickerUiAction(
                            originalEstimatedDoneTime, DateTime.now(), null)
                    .subscribe(
                            new Action1<DateTime>() {
                                @Override
                                public void call(DateTime dateTime) {
                                    // Each pick overwrites the estimate and redraws the text, so
                                    // the last pick wins.
                                    mUpdatePreDefectArg.setEstimatedDoneTime(dateTime);
                                    updateTimeStrUi();
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A picker error is only printed; the estimate and the text
                                    // stay unchanged.
                                    throwable.printStackTrace();
                                }
                            }
                    );
        } else {
            ((PreDefectEvaluateOperatorView) getView())
                    .showEstimatedDoneDaysUiAction()
                    .subscribe(
                            new Action1<DateTime>() {
                                @Override
                                public void call(DateTime dateTime) {
                                    mUpdatePreDefectArg.setEstimatedDoneTime(dateTime);
                                    updateTimeStrUi();
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                    );
        }
    }
}
