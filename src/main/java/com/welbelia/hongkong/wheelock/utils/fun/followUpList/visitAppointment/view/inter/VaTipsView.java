/*
 * Contract for showing one VaTips item; VaBaseFragment implements it by forwarding to its
 * VaContainerView.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaTips;

public interface VaTipsView extends UserBadAuthorityView<UserInterface> {

    void showTipUi(final VaTips vaTips);
}
