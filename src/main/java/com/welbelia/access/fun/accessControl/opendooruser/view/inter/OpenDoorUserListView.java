/*
 * View contract for a single list of open-door users: four callbacks cover the loading, loaded,
 * failed and empty states, and another receives the bean of a chosen user.
 */
package com.welbelia.access.fun.accessControl.opendooruser.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * View层
 */


public interface OpenDoorUserListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showSelectedOpenDoorUserUiAction(OpenDoorUserBean openDoorUserBean);

    void showLoadingOpenDoorUserListUi();

    void showOpenDoorUserListUi();

    void showFailOpenDoorUserListUi();

    void showEmptyOpenDoorUserListUi();
}
