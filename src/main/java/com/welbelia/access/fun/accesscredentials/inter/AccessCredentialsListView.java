/*
 * Declares the display states of the access-credential list screen. It combines them with
 * location-permission requests, bad-authority handling and a log sink from AccessLogView.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.LocationPermissionView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsListView extends LocationPermissionView
        , UserBadAuthorityView<UserInterface>
        , AccessLogView, BaseView {

    void showLoadingAccessCredentialsListUi();

    void showAccessCredentialsListUiAction();

    void showEmptyAccessCredentialsListUi();

    void showFailAccessCredentialsListUi();

    /**
     * A separate state from the general failure, for when the network is unavailable.
     */
    void showNetworkBrokenUi();

    /**
     * Hands over the chosen credential bean so the view can act on it.
     */
    void showSelectedAccessCredentialsUiAction(AccessCredentialsBean bean);
}
