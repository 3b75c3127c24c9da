/*
 * Joins the other-info, house-setting and user-authority views with four calls of its own: opening
 * the result record, an empty state, updateSpeUI1, and showing the chosen date and time as one
 * string.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements CommitOwnerInformationView.
 */
public interface CommitOwnerInformationView extends
        UserBadAuthorityView<UserInterface>,
        GetOtherInfoView,
        FoaHouseSettingView,
        BaseView {
    void go2FoaResultRecordUi();

    void showEmptyUI();

    void updateSpeUI1();

    void setFoaDateTimeUi(String dateTimeString);
}
