/*
 * Shows the status line and, once per result type, a tip dialog on the booking result page. The
 * constructor fixes the result type from the cached setting: 2 when booked, 1 otherwise.
 * updateDetailUI passes that type with several candidates to FoaResult.getObj8FoaState to pick the
 * status text and the dialog message. It fills the dialog's date and time from either the selected
 * date and slot or the stored record, through mCache.getObj8ResultType. The dialog also needs the
 * cache's dialog flag, which FoaResultPresenter sets when it resets the cache.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.hkUtils.pc_hk.presenter.UpdateUserInfoPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaResult;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaResultRecordStateView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.HoaAndFulTipDialogView;
import com.newworld.R;

public class FoaResultRecordStatePresenter extends UpdateUserInfoPresenter<FoaResultRecordStateView> {

    private final int mResultType;
    /**
     * Shared static cache from FoaDataManager; the shown flags it records outlive this presenter.
     */
    private FoaDataManager.FoaCache mCache;

    public FoaResultRecordStatePresenter() {
        mCache = FoaDataManager.sCache;
        // The cache must already hold a setting result, or isBooked is called on null and
        // construction fails.
        mResultType = mCache.getDateFoaResult()
                            .isBooked() ? 2 : 1;
    }


    /**
     * 已提交弹框
     */
    private String getCommittedDialogDateStr() {
        // Returns an empty string when no record is stored, so String.format below never gets null
        // from here.
        FoaRecord record = mCache.getHandoverHouseRecord();
        if (record == null) {
            return "";
        }
        return record.getFoaDateStr();
    }

    private String getCommittedDialogTimeStr() {
        FoaRecord record = mCache.getHandoverHouseRecord();
        if (record == null) {
            return "";
        }

        return record.getFoaTimeStr();
    }

    /**
     * 未提交弹框
     */
    private String getUnCommittedDialogDateStr() {
        FoaDate foaDate = mCache.getSelectedFoaDate();
        if (foaDate == null) {
            // 应该非正常情况下走到的
            return "";
        }
        return foaDate.getHandoverHouseDateTime()
                      .toString("yyyy-MM-dd");
    }

    private String getUnCommittedDialogTimeStr() {
        // Returns an empty string when no slot is selected; otherwise it returns the start time as
        // HH:mm, for example "09:00".
        FoaSlotBean foaSlotBean = mCache.getSelectedFoaSlotBean();
        if (foaSlotBean == null) {
            return "";
        }
        return String.format("%1$s", foaSlotBean.getStartTime()
                                                .toString("HH:mm"));
    }


    public void updateDetailUI() {
        mCache.getFoaBookInfo();

        // The type chooses among five candidates; the first three are the same reservation string.
        int stateResId = FoaResult.getObj8FoaState(
                mResultType,
                R.string.handover_Reservation_success,
                R.string.handover_Reservation_success,
                R.string.handover_Reservation_success,
                R.string.handover_Handover_is_successful,
                R.string.handover_evaluation_succ
                                                  );
        String stateStr = getView().getResourceString(stateResId);
        getView().setFoaStateUi(stateStr);

        // The dialog appears only if it has not been shown for this type and the cache's flag is
        // on; marking it shown right after keeps later refreshes from repeating it.
        if (!mCache.isShowed(mResultType) && mCache.isIfShowDialogInRecordStatePage()) {
            // Both the uncommitted and the committed values are computed before the cache picks
            // one.
            String dateStr = mCache.getObj8ResultType(getUnCommittedDialogDateStr(), getCommittedDialogDateStr());
            String timeStr = mCache.getObj8ResultType(getUnCommittedDialogTimeStr(), getCommittedDialogTimeStr());

            String string4Committed = getView().getResourceString(R.string.handover_You_have_successfully_handover_appointment);
            // The committed template gets the date then the time; the finish template below gets
            // only the date.
            string4Committed = String.format(string4Committed, dateStr, timeStr);
            String string4Finish = getView().getResourceString(R.string.handover_You_have_completed_the_handover);
            string4Finish = String.format(string4Finish, dateStr);
            String evaluateSuccess = getView().getResourceString(R.string.handover_evaluation_succ);

            final String tipMsg = FoaResult.getObj8FoaState(
                    mResultType,
                    string4Committed,
                    null,
                    string4Committed,
                    string4Finish,
                    evaluateSuccess
                                                           );
            HoaAndFulTipDialogView.FoaAndFulTipDialogListener listener = new HoaAndFulTipDialogView.FoaAndFulTipDialogListener() {
                @Override
                public void onConfirmBanClick() {
                    if (mResultType == 4) {
                        getView().callPhone("55550000");
                    }
                }
            };
            getView().showFoaAndFulTipDialog(tipMsg, listener);
            mCache.setShowed(mResultType);
        }

        // updateCurrentUserInfo comes from UpdateUserInfoPresenter; types other than 3 and 4 do
        // nothing more here.
        switch (mResultType) {
            case 3:
                updateCurrentUserInfo();
                break;
            case 4:
                updateCurrentUserInfo();
                getView().showFoaEvaluateUi();
                break;
        }
    }
}
