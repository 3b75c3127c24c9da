/*
 * Declares the loaded, loading, empty and failed display states for fetching an access QR code,
 * plus bad-authority handling.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface AccessGetAccessQrCodeView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showAccessGetAccessQrCodeUi();

    void showLoadingAccessGetAccessQrCodeUi();

    void showEmptyAccessGetAccessQrCodeUi();

    void showFailAccessGetAccessQrCodeUi();
}
