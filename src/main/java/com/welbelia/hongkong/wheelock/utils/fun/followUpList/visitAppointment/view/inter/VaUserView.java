/*
 * Extends the user-authority view with an Rx stream that supplies the follow-up user for a visit
 * appointment; callers subscribe to getVaUser to receive it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;

import rx.Observable;

public interface VaUserView extends UserBadAuthorityView<UserInterface> {
    Observable<FulUserInterface> getVaUser();
}
