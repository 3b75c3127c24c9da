/*
 * Declares the display states of the access-credential QR code screen. The loaded state receives
 * the QR code as a ready Bitmap.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import android.graphics.Bitmap;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsQrView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showAccessCredentialsQrUi(Bitmap qr);

    void showLoadingAccessCredentialsQrUi();

    void showEmptyAccessCredentialsQrUi();

    void showFailAccessCredentialsQrUi();
}
