/*
 * Owner-information commit page contract. It merges user-authority callbacks with the other-info
 * and house-setting load states. It adds an empty state, a jump to the result record page and
 * setting date-time text.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

public interface CommitOwnerInformationView extends
        UserBadAuthorityView<UserInterface>,
        GetOtherInfoView,
        VaHouseSettingView {
    void showEmptyUI();

    void updateSpeUI1();

    /**
     * 跳转保养ui
     */
    void go2VaResultRecordUi();

    /**
     * 设置时间地点ui
     */
    void setVaDateTimeUi(final String vaRecordDateTimeString);
}
