/*
 * State-handling contract with user-authority, tip-dialog and user calls, plus showing the
 * appointment and closing the page.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

public interface VaStateHandleView extends
        UserBadAuthorityView<UserInterface>,
        HoaAndFulTipDialogView,
        VaUserView {

    void showVaUiAction();

    void closePage();
}
