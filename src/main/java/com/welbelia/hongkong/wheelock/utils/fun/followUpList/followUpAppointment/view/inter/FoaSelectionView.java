/*
 * Lists what a slot-selection page must do: show the slot list as empty, failed, loading or
 * filled, show a general loading state and refresh the date list. It must also act on a chosen
 * slot and go on to the owner-information page, and it takes the user-authority calls as well.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FoaSelectionView.
 */
public interface FoaSelectionView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    void go2commitOwnerInfoUi();

    void showEmptyFoaSlotListUi();

    void showFailFoaSlotListUi();

    void showFoaSlotListUi();

    void showLoadingFoaSlotListUi();

    void updateDateListUi();

    void showLoadingUi();

    void showSelectedFoaSlotUiAction(FoaSlotBean foaSlotBean);
}
