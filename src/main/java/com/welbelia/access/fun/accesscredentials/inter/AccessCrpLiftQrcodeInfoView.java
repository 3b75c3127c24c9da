/*
 * Declares the loaded, loading, empty and failed display states for the lift QR code info screen,
 * plus the inherited bad-authority hook.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCrpLiftQrcodeInfoView  extends UserBadAuthorityView<UserInterface>, BaseView {
    void showAccessCrpLiftQrcodeInfoUi();

    void showLoadingAccessCrpLiftQrcodeInfoUi();

    void showEmptyAccessCrpLiftQrcodeInfoUi();

    void showFailAccessCrpLiftQrcodeInfoUi();
}
