/*
 * Slot list contract: four load states, a callback for the chosen VaSlotBean, and user-authority
 * callbacks.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.utils.mvp.BaseView;

public interface VaSlotListView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {


    void showSelectedVaSlotUiAction(final VaSlotBean vaSlotBean);

    void showLoadingVaSlotListUi();

    void showEmptyVaSlotListUi();

    void showFailVaSlotListUi();

    void showVaSlotListUi();
}
