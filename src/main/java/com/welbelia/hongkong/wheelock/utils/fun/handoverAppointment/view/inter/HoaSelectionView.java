/*
 * Declares the states of the handover slot picker: loading, empty, failed, and a shown slot list.
 * It also covers a general loading state, a refresh of the date list, a reaction to one chosen
 * HoaSlotBean, and moving on to the owner info step.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements HoaSelectionView.
 */
public interface HoaSelectionView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    void go2commitOwnerInfoUi();

    void showEmptyHoaSlotListUi();

    void showFailHoaSlotListUi();

    void showHoaSlotListUi();

    void showLoadingHoaSlotListUi();

    void updateDateListUi();

    void showLoadingUi();

    /**
     * Receives the slot bean the user picked, so the page can react to that exact slot.
     */
    void showSelectedHoaSlotUiAction(HoaSlotBean slotBean);
}
