/*
 * Shows the state of a visit appointment and, once per result type, a tip dialog with the
 * appointment's date and time. The constructor reads the shared cache's date result and fixes the
 * result type: 2 when booked, 1 otherwise. updateDetailUI uses that type to pick the state text
 * and to decide whether to show the dialog. It builds the dialog title from either the uncommitted
 * selection or the committed record.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hkUtils.pc_hk.presenter.UpdateUserInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaResult;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaResultRecordStateView;
import com.newworld.R;

public class VaResultRecordStatePresenter extends UpdateUserInfoPresenter<VaResultRecordStateView>{

    private VaDataManager.VaCache mCache;
    /**
     * Fixed at construction, so a later change to the cached result is not reflected until a new
     * presenter is made.
     */
    private final int mResultType;

    /**
     * Needs VaDataManager.sCache to already hold a date result, because isBooked is called on it
     * directly.
     */
    public VaResultRecordStatePresenter(){
        mCache = VaDataManager.sCache;
        mResultType = mCache.getDateVaResult().isBooked()? 2 : 1;
    }


    /**
     * The committed strings come from the cached handover record and the uncommitted ones from the
     * selected date and slot. Each returns an empty string when its source is missing.
     */
    private String getCommittedDialogDateStr() {
        VaRecord record = mCache.getHandoverHouseRecord();
        return (record == null)? "" : record.getVaDateStr();
    }

    private String getCommittedDialogTimeStr() {
        VaRecord record = mCache.getHandoverHouseRecord();
        return (record == null)? "" : record.getVaTimeStr();
    }

    private String getUnCommittedDialogDateStr() {
        VaDate date = mCache.getSelectedVaDate();
        return (date == null)? "" : date.getHandoverHouseDateTime().toString("yyyy-MM-dd");
    }

    private String getUnCommittedDialogTimeStr() {
        VaSlotBean slotBean = mCache.getSelectedVaSlotBean();
        if(slotBean == null){
            return "";
        }
        // Only the slot's start time is used, formatted as HH:mm.
        return String.format("%1$s",slotBean.getStartTime().toString("HH:mm"));
    }

    public void updateDetailUI() {
        mCache.getVaBookInfo();
        int stateKey = mResultType;
        // The result type and five string ids go to VaResult.getObj8VaState, and the id it returns
        // is turned into the state text.
        int stateId = VaResult.getObj8VaState(
                stateKey,
                R.string.handover_Reservation_success,
                R.string.handover_Reservation_success,
                R.string.handover_Reservation_success,
                R.string.handover_Handover_is_successful,
                R.string.handover_evaluation_succ).intValue();

        String stateText = getView().getResourceString(stateId);
        getView().setVaStateUi(stateText);

        //弹框逻辑
        if(mCache.isShowed(mResultType) || !mCache.isIfShowDialogInRecordStatePage()){
            //do nothing
        }else {//if not show
            // Reached only when the dialog flag set by VaResultPresenter is on and this result
            // type has not been shown yet. Both the uncommitted and committed strings are
            // computed, and getObj8ResultType receives both to choose from.
            String dateParam = mCache.getObj8ResultType(getUnCommittedDialogDateStr(), getCommittedDialogDateStr());
            String timeParam = mCache.getObj8ResultType(getUnCommittedDialogTimeStr(), getCommittedDialogTimeStr());
            Object[] obs = {dateParam,timeParam};
            // The date and time fill the appointment message's format arguments, while the
            // manual-complete message takes the date alone.
            String fmtCommitString = String.format(
                    getView().getResourceString(R.string.handover_You_have_successfully_handover_appointment),obs);

            Object[] obs1 = {dateParam};
            String fmtManualComplete =  String.format(
                    getView().getResourceString(R.string.handover_You_have_completed_the_handover),obs1);

            String titleSucc = getView().getResourceString(R.string.handover_evaluation_succ);
            String title = VaResult.getObj8VaState(
                    mResultType,
                    fmtCommitString,
                    null,
                    fmtCommitString,
                    fmtManualComplete,
                    titleSucc);

            HoaAndFulTipDialogView.VaAndFulTipDialogListener dialogListener = new HoaAndFulTipDialogView.VaAndFulTipDialogListener() {
                @Override
                public void onConfirmBanClick() {
                    if(peekResultType(VaResultRecordStatePresenter.this) == 4){
                        getView().callPhone("55550100");
                    }
                }
            };

            getView().showVaAndFulTipDialog(title,dialogListener);

            // Marking the type as shown after the dialog is displayed stops later updateDetailUI
            // calls from showing it again for this type.
            mCache.setShowed(mResultType);
        }

        if(mResultType == 4){
            updateCurrentUserInfo();
            getView().showVaEvaluateUi();
        }else if(mResultType == 3){
            updateCurrentUserInfo();
        }


    }


    public static int peekResultType(VaResultRecordStatePresenter presenter) {
        return presenter.mResultType;
    }
}
