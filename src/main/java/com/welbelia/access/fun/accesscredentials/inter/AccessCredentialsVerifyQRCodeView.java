/*
 * Declares the callbacks that report verification of an access QR code handshake. Log display
 * comes from ShowLogUiView, and only success carries the server's ResultBean.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.access.fun.accesslocker.view.inter.ShowLogUiView;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsVerifyQRCodeView extends UserBadAuthorityView<UserInterface>, ShowLogUiView, BaseView {
    /**
     * The handshake argument is echoed back, so the view can match the result to its request.
     */
    void verifyQRCodeSuccUi(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg arg, ResultBean resultBean);

    void verifyQRCodeFailUi(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg arg);
}
