/*
 * Record-state page contract. It adds phone-call, user-info update and tip-dialog abilities to an
 * empty state, opening evaluation, and setting state from a reference number.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.hkUtils.pc_hk.inter.UpdateUserInfoView;
import com.welbelia.utils.mvp.BaseView;

public interface VaResultRecordStateView extends
        PhoneCallView,
        UpdateUserInfoView,
        HoaAndFulTipDialogView,
        BaseView {
    void showEmptyUI();

    /**
     * 保养评价
     */
    void showVaEvaluateUi();

    /**
     * update Va State
     */
    void setVaStateUi(final String vaRefNo);
}
