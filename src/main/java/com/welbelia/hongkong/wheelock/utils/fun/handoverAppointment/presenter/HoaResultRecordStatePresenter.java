/*
 * Shows the state of a handover appointment and, at most once per state, a tip dialog that
 * summarises it, using the shared HoaDataManager.sCache for both the committed record and the
 * newly selected date and slot. The result type is fixed at construction: 2 when the cached date
 * result is booked, 1 otherwise. updateDetailUI maps that type to a state label through
 * HoaResult.getObj8HoaState. When the cache's dialog flag is set and the dialog for this type has
 * not yet been shown, it builds the message from the date and time that mCache.getObj8ResultType
 * picks between uncommitted and committed values, shows the dialog, and records the type as shown.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaResult;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultRecordStateView;
import com.welbelia.utils.mvp.BasePresenter;
import com.newworld.R;

import java.util.ArrayList;

public class HoaResultRecordStatePresenter extends BasePresenter<HoaResultRecordStateView> {

    /**
     * 2 when the cached date result is booked, 1 otherwise; it cannot change after construction.
     */
    private final int mResultType;


    int mArgs;
    ArrayList<String> mDatas;

    /**
     * Read during field initialisation, so sCache and its date result must already be filled
     * before the constructor runs, since the constructor dereferences getDateHoaResult directly.
     */
    private HoaDataManager.HandoverAppointmentCache mCache = HoaDataManager.sCache;

//-------------------获取数据-----------------------

    public HoaResultRecordStatePresenter() {
        mResultType = mCache.getDateHoaResult().isBooked() ? 2 : 1;
    }


    /**
     * Date text of the committed record, or "" when no record is cached.
     */
    private String getCommittedDialogDateStr() {
        HandoverAppointmentRecord record = mCache.getHandoverHouseRecord();
        if (record == null) {
            return "";
        }
        return record.getHoaDateStr();
    }

    /**
     * Time text of the committed record, or "" when no record is cached.
     */
    private String getCommittedDialogTimeStr() {
        HandoverAppointmentRecord record = mCache.getHandoverHouseRecord();
        if (record == null) {
            return "";
        }
        return record.getHoaTimeStr();
    }

    /**
     * Selected date formatted as yyyy-MM-dd, or "" when no date is selected.
     */
    private String getUnCommittedDialogDateStr() {
        HoaDate hoaDate = mCache.getSelectedHoaDate();
        if (hoaDate == null) {
            return "";
        }
        return hoaDate.getHandoverHouseDateTime().toString("yyyy-MM-dd");

    }


    /**
     * Start time of the selected slot in HH:mm form, or "" when no slot is selected.
     */
    private String getUnCommittedDialogTimeStr() {
        HoaSlotBean slotBean = mCache.getSelectedHoaSlotBean();
        if (slotBean == null) {
            return "";
        }
        return String.format("%1$s", slotBean.getStartTime().toString("HH:mm"));

    }


    public void updateDetailUI() {
        mCache.getHandoverAppointmentBookInfo();

        //设置页面状态
        int resultType = mResultType;
        // getObj8HoaState chooses one of the five labels by result type. Three candidates are the
        // same reservation-success string, so several types share that label.
        int stateStrRes = HoaResult.getObj8HoaState(resultType,
                R.string.handover_Reservation_success, //预约成功
                R.string.handover_Reservation_success, //预约成功
                R.string.handover_Reservation_success, //预约成功
                R.string.handover_Handover_is_successful, //交楼成功
                R.string.handover_evaluation_succ); //交楼服务已评价
        String stateStr = getView().getResourceString(stateStrRes);
        getView().setHoaStateUi(stateStr);


        //判断显示dialog
        if ((!mCache.isShowed(mResultType) && mCache.isIfShowDialogInRecordStatePage())) {//可以显示dialog

            //设置dialog的内容
            String unCommittedDialogDateStr = getUnCommittedDialogDateStr();
            String committedDialogDateStr = getCommittedDialogDateStr();
            // The cache decides whether the date comes from the new selection or from the
            // committed record; the time is resolved the same way below.
            String objDate = mCache.getObj8ResultType(unCommittedDialogDateStr, committedDialogDateStr);

            String unCommittedDialogTimeStr = getUnCommittedDialogTimeStr();
            String committedDialogTimeStr = getCommittedDialogTimeStr();

            String objTime = mCache.getObj8ResultType(unCommittedDialogTimeStr, committedDialogTimeStr);

            // The reservation message fills in the date and then the time; the handover message
            // uses only the date.
            String reservationSuccessMessage = String.format(getView().getResourceString(R.string.handover_You_have_successfully_handover_appointment), objDate, objTime);
            String handoverSuccessMessage = String.format(getView().getResourceString(R.string.handover_You_have_completed_the_handover), objDate);
            String handoverEvaluationSuccessMessage = getView().getResourceString(R.string.handover_evaluation_succ);
            // The second candidate is null, so a type that maps to it produces a null dialog text.
            String toastString = HoaResult.getObj8HoaState(resultType, reservationSuccessMessage, null, reservationSuccessMessage, handoverSuccessMessage, handoverEvaluationSuccessMessage);

            //显示dialog
            HoaAndFulTipDialogView.HoaAndFulTipDialogListener listener = new HoaAndFulTipDialogView.HoaAndFulTipDialogListener() {
                @Override
                public void onConfirmBanClick() {
                    if (mResultType == 4) {
                        //拨打电话
                        getView().callPhone("21234567");
                    }
                }

            };
            getView().showHoaAndFulTipDialog(toastString, listener);

            // Marking the type after showing the dialog means a later updateDetailUI call with the
            // same type skips the dialog.
            mCache.setShowed(mResultType);
        }

        if (mResultType == 4) {
            //显示ui
            getView().showHoaEvaluateUi();
        }
    }


}
