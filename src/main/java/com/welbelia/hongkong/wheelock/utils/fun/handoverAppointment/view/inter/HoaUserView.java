package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;

import rx.Observable;

/**
 * A page that hands out its logged-in user as a HoaUserInterface.
 */
public interface HoaUserView extends UserBadAuthorityView<UserInterface> {
    Observable<HoaUserInterface> getHoaUser();
}
