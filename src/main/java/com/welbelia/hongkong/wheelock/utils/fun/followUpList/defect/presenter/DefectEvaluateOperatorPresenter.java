/*
 * Collects a defect evaluation and sends it as an update of the defect. The evaluation holds a
 * long-item flag, a reason, id lists and an estimated completion time. All of these are gathered
 * in one UpdateDefectArg made in the constructor. The pickers write the time into that argument
 * and refresh the label, and the public submitEvaluate copies the form values into it. A request
 * goes out only after a time is set and the user confirms a dialog. How the time is picked and
 * shown depends on whether the defect's submit key is 1.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import android.content.DialogInterface;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectEvaluateOperatorView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter.BaseUserPresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.base.AbstractDateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class DefectEvaluateOperatorPresenter extends BaseUserPresenter<DefectEvaluateOperatorView> {

    /**
     * Defect being evaluated. Its submit key picks the picker and the label format.
     */
    private final DefectBean mDefectBean;
    /**
     * Built once and changed in place by the pickers and by submitEvaluate, so every submit sends
     * its latest values.
     */
    private DefectServerInterface.UpdateDefectArg mUpdateDefectArg;
    private Subscription mSubscription;

    /**
     * The form values are written into the argument before the time is checked, so they are kept
     * even when this call stops for a missing time. The private submitEvaluate runs only from the
     * confirm button of the dialog.
     */
    public void submitEvaluate(
            boolean isLongItem, String longItemReason,
            String BPIDs, String longItemIDs) {
        if (!isViewAttached()) {
            return;
        }

        //更新相關參數
        mUpdateDefectArg.setLongItem(isLongItem);
        mUpdateDefectArg.setLongItemRemark(longItemReason);
        mUpdateDefectArg.setMalfunctionClassIdList(BPIDs);
        mUpdateDefectArg.setLongItemIdList(longItemIDs);
        AbstractDateTime time = mUpdateDefectArg.getEstimatedDoneTime();
        if (time == null) {
            showInfo(R.string.ful_defect_Evaluate_please_select_EstCompletion_Time);
            return;
        }
        showDialogWithCancel(String.format(getResourceString(R.string.ful_defect_Evaluate_confirm_select_EstCompletion_Time),
                time.toString("yyyy/MM/dd")),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        submitEvaluate();
                    }
                });
    }

    /**
     * Refreshing on attach shows any time already stored in the argument, including after the view
     * is attached again.
     */
    @Override
    public void attachView(DefectEvaluateOperatorView view) {
        super.attachView(view);
        updateTimeStrUi();
    }

    /**
     * Shows a loading dialog, gets the user from the view and sets it on the shared argument, then
     * sends the update. A result type of 1 counts as success, and any other value shows the
     * failure toast.
     */
    private void submitEvaluate() {

        showLoadingDialog();
        mSubscription = getView().getFulUser()
                .flatMap(new Func1<FulUserInterface, Observable<ResultBean>>() {
                    @Override
                    public Observable<ResultBean> call(FulUserInterface fui) {
                        mUpdateDefectArg.setUser(fui);
                        return DefectDataManager.sDefectDataModel.getUpdateDefectObservable(mUpdateDefectArg);
                    }
                }).subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean resultBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        dismissLoadingDialog();
                        if (resultBean.getResultType() == 1) {
                            getView().showSubmitEvaluateSuccUi();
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
                        // The loading dialog is dismissed before any error branch, so it never
                        // stays on screen after a failure.
                        dismissLoadingDialog();
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            return;
                        }
                        // A NoSuchElementException shows no message. An ErrorCodeException shows
                        // the server message, and any other error shows the generic failure toast.
                        if (throwable instanceof NoSuchElementException) {
                        } else if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException ex = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = ex.getRequestStatus();
                            int errorCode = requestStatus.getStateCode();
                            String error = requestStatus.getStateMsg();
                            showInfo(error);
                        } else {
                            throwable.printStackTrace();
                            showInfo(R.string.ful_defect_detail_submit_fail);
                        }
                    }
                });
    }

    /**
     * The argument starts as a status update with the value 1, the defect id and an empty string.
     * It has no time, so a submit is refused until a time is picked.
     */
    public DefectEvaluateOperatorPresenter(String defectId, DefectBean defectBean) {
        mDefectBean = defectBean;
        mUpdateDefectArg = DefectServerInterface.UpdateDefectArg.newUpdateStatusInstance(1, defectId, "");
    }

    /**
     * With submit key 1, the label is the day count from the start of today plus the date. For
     * example, a time three days from today at 10:00 gives a count of 3 followed by the date in
     * brackets. Any other key shows the date alone, and no time shows an empty label.
     */
    private void updateTimeStrUi() {
        AbstractDateTime time = mUpdateDefectArg.getEstimatedDoneTime();
        String timeStr = "";
        if (time != null) {
            if (mDefectBean.getSubmitKey() == 1) {
                int days = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), time).getDays();
                timeStr = String.format(getResourceString(R.string.ful_defect_list_expected_number_days), days);
                timeStr += time.toString("(yyyy/MM/dd)");
            } else {
                timeStr = time.toString("yyyy/MM/dd");
            }
        }
        getView().showEstimatedDoneTimeUi(timeStr);
    }

    /**
     * The update request is cancelled on detach.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public DefectServerInterface.UpdateDefectArg getUpdateDefectArg() {
        return mUpdateDefectArg;
    }

    /**
     * Submit key 1 asks the view for a day-based choice. Otherwise the date picker opens at the
     * stored time, or at now when none is set. Both paths store the chosen DateTime and refresh
     * the label, and picker errors are only printed.
     */
    public void pickEstimatedCompletionTime() {
        if (mDefectBean.getSubmitKey() == 1) {
            getView().showEstimatedDoneDaysUiAction()
                    .subscribe(new Action1<DateTime>() {
                        @Override
                        public void call(DateTime submitTime) {
                            mUpdateDefectArg.setEstimatedDoneTime(submitTime);
                            updateTimeStrUi();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            AbstractDateTime time = mUpdateDefectArg.getEstimatedDoneTime();
            if (time == null) {
                time = DateTime.now();
            }
            getView().showDatePickerUiAction((DateTime) time,
                    DateTime.now(), null)
                    .subscribe(new Action1<DateTime>() {
                        @Override
                        public void call(DateTime submitTime) {
                            mUpdateDefectArg.setEstimatedDoneTime(submitTime);
                            updateTimeStrUi();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }
}
