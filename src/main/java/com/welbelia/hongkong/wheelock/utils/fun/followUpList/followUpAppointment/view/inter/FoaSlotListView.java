/*
 * Declares the view for a list of Foa slots with loading, populated, empty and failed states and
 * an action for the chosen FoaSlotBean.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * Inherits UserBadAuthorityView typed to UserInterface, so implementers handle that case too.
 */
public interface FoaSlotListView extends UserBadAuthorityView<UserInterface>,BaseView{
    void showLoadingFoaSlotListUi();

    void showFoaSlotListUi ();

    void showEmptyFoaSlotListUi ();

    void showFailFoaSlotListUi ();


    void showSelectedFoaSlotUiAction (FoaSlotBean selectedFoaSlot);
}
