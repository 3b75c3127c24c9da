/*
 * Declares the display states of a list screen that loads door and lift credentials separately,
 * plus a callback for a selected credential.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * The three flags report door loading, lift loading and whether all lift loading is done. The
     * view can use them to show each source's progress on its own.
     */
    void showLoadingAccessCredentialsListUi(boolean isDoorLoadingStatus, boolean isLiftLoadingStatus, boolean IsLiftAlLoadDone);

    void showAccessCredentialsListUi();

    void showEmptyAccessCredentialsListUi();

    void showFailAccessCredentialsListUi();

    void showSelectedAccessCredentialsUiAction(AccessCredentialsBean bean);
}
