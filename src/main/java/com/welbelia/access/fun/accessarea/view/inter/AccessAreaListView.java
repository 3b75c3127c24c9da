/*
 * Callbacks for the access area list screen's loading, loaded, empty and failed states, plus an
 * action for a bean the user selected, alongside inherited bad-authority and base view handling.
 */
package com.welbelia.access.fun.accessarea.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessarea.model.bean.AccessAreaBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessAreaListView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showLoadingAccessAreaListUi();

    void showAccessAreaListUi();

    void showEmptyAccessAreaListUi();

    void showFailAccessAreaListUi();

    void showSelectedAccessAreaUiAction(AccessAreaBean bean);

}
