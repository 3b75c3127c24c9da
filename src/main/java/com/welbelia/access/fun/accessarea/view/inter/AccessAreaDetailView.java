/*
 * Callbacks for the access area detail screen's four display states (loading, loaded, empty and
 * failed), plus the inherited bad-authority and base view contracts.
 */
package com.welbelia.access.fun.accessarea.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface AccessAreaDetailView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLoadingAccessAreaDetailUi();

    void showAccessAreaDetailUi();

    void showEmptyAccessAreaDetailUi();

    void showFailAccessAreaDetailUi();
}
