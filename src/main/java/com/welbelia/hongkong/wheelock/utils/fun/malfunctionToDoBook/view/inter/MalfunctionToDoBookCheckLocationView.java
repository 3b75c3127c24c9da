/*
 * Declares the callbacks for a location-check screen, adding one success callback to the shared
 * base and bad-authority views.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface MalfunctionToDoBookCheckLocationView extends BaseView, UserBadAuthorityView<UserInterface>{

    void showAddMalfunctionToDoBookSuccUi();

}
