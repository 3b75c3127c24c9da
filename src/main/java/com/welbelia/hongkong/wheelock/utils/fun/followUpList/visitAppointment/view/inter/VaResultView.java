/*
 * Result page contract with user-authority callbacks, switching between empty, result-record,
 * evaluation-success and selection displays.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

public interface VaResultView extends UserBadAuthorityView<UserInterface> {

    void showEmptyUI();

    /**
     * 设置预约保养结果UI
     */
    void showVaResultRecordUi();

    /**
     * 评价成功UI
     */
    void showVaEvaluateSuccUi();

    void showVaSelectionUi();
}
