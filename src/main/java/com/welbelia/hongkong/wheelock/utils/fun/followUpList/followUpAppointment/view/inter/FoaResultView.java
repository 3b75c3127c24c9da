/*
 * Lists what a result page must do besides user authority: show an empty state, or switch to the
 * record, the slot selection or the evaluated screen.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FoaResultView.
 */
public interface FoaResultView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    void showEmptyUI();

    void showFoaResultRecordUi();

    void showFoaSelectionUi();

    void showFoaEvaluateSuccUi();
}
