/*
 * The view contract of the owner-information page, combining authority-failure handling with the
 * other-info and house-setting views, plus no-car-space, date-time, result-record navigation and
 * UI update hooks.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

public interface CommitOwnerInformationView extends
        UserBadAuthorityView<UserInterface>,
        GetOtherInfoView, HoaHouseSettingView {
    // 展示"暂无车位"页面
    void showNotCarSpaceUi();

    // 设定预约服务时间
    void setHoaDateTimeUi(String datetime);

    // 跳转结果明细页面
    void go2HoaResultRecordUi();

    // 根据UI更改该方法
    void showEmptyUI();

    // 实时更新UI
    void updateSpeUI1();
}
