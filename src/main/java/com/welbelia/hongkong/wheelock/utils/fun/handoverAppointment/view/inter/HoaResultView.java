package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements HoaResultView.
 */
public interface HoaResultView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    void showEmptyUI();

    void showHoaResultRecordUi();

    void showHoaSelectionUi();

    void showHoaEvaluateSuccUi();
}
