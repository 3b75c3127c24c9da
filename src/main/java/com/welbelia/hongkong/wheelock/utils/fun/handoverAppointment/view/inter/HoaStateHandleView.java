/*
 * Combines bad-authority handling, the tip dialog and HoaUserView's user source, adding a handover
 * UI action and a way to close the page.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

public interface HoaStateHandleView extends
        UserBadAuthorityView<UserInterface>,
        HoaAndFulTipDialogView,
        HoaUserView {

    void showHoaUiAction();

    void closePage();
}
