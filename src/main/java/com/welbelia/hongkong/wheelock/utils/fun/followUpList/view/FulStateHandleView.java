/*
 * View contract for a page that combines the user-authority, user and tip-dialog callbacks with
 * actions for closing the page and for closed, browsable-and-submittable and
 * browsable-but-not-submittable states.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;

public interface FulStateHandleView extends UserBadAuthorityView<UserInterface>, FulUserView, HoaAndFulTipDialogView {
    void closePage();

    void showUiAction4CloseState();

    void showUiAction4BrowsableAndSubmittableState();

    void showUiAction4BrowsableButUnSubmittableState();
}
