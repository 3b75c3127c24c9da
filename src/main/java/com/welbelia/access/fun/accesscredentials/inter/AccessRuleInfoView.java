/*
 * Declares the loaded, loading, empty and failed display states for the access-rule info screen,
 * with bad-authority handling.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface AccessRuleInfoView  extends UserBadAuthorityView<UserInterface>, BaseView {
    void showAccessRuleInfoUi();

    void showLoadingAccessRuleInfoUi();

    void showEmptyAccessRuleInfoUi();

    void showFailAccessRuleInfoUi();
}
