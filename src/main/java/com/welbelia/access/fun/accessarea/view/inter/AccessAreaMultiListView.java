/*
 * Callbacks for a multi-list variant of the access area list. It has the same loaded, empty,
 * failed and selection hooks as the single list, but its loading state takes three boolean flags.
 */
package com.welbelia.access.fun.accessarea.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessarea.model.bean.AccessAreaBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessAreaMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showLoadingAccessAreaListUi(boolean pv, boolean vodevice, boolean block);

    void showAccessAreaListUi();

    void showEmptyAccessAreaListUi();

    void showFailAccessAreaListUi();

    void showSelectedAccessAreaUiAction(AccessAreaBean bean);

}
