/*
 * View contract for an open-door user's detail screen, with one callback each for the loading,
 * loaded, failed and empty states.
 */
package com.welbelia.access.fun.accessControl.opendooruser.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * View层
 */


public interface OpenDoorUserDetailView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLoadingOpenDoorUserDetailUi();

    void showOpenDoorUserDetailUi();

    void showFailOpenDoorUserDetailUi();

    void showEmptyOpenDoorUserDetailUi();
}
