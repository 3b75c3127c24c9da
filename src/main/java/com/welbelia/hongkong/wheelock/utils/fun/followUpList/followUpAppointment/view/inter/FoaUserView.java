package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;

import rx.Observable;

/**
 * A page that hands out its logged-in user as a FulUserInterface.
 */
public interface FoaUserView extends UserBadAuthorityView<UserInterface> {
    Observable<FulUserInterface> getFoaUser();
}
