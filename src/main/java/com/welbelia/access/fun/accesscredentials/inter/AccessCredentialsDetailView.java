/*
 * Declares one callback for each display state of an access-credential detail screen: loading,
 * loaded, empty and failed. It also inherits the bad-authority hook.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsDetailView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLoadingAccessCredentialsDetailUi();

    void showAccessCredentialsDetailUi();

    void showEmptyAccessCredentialsDetailUi();

    void showFailAccessCredentialsDetailUi();
}
