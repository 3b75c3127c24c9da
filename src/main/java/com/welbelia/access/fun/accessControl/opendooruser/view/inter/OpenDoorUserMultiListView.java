/*
 * View contract for the multi-list of open-door users, matching the single-list contract except
 * that the loading callback also receives the isFirst, isReLoad and isReLoadSync flags.
 */
package com.welbelia.access.fun.accessControl.opendooruser.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * View层
 */


public interface OpenDoorUserMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showSelectedOpenDoorUserUiAction(OpenDoorUserBean openDoorUserBean);

    void showLoadingOpenDoorUserListUi(boolean isFirst, boolean isReLoad, boolean isReLoadSync);

    void showOpenDoorUserListUi();

    void showFailOpenDoorUserListUi();

    void showEmptyOpenDoorUserListUi();
}
