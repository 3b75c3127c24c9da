/*
 * Declares the callbacks that report how an upload of edited access credentials ended, plus a
 * request to open the editor. Both outcomes receive the same upload argument, so the view can tell
 * which request finished. Only success also gets the server's ResultBean.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showUploadEditedAccessCredentialsFailUi(AccessCredentialsServerInterface.UploadAccessCredentialsArg uploadEditedAccessCredentialsArg);

    void showUploadEditedAccessCredentialsSuccUi(AccessCredentialsServerInterface.UploadAccessCredentialsArg uploadEditedAccessCredentialsArg, ResultBean resultBean);

    /**
     * Takes the same argument type as the upload callbacks, so the editor can be filled from a
     * previous upload request.
     */
    void showAccessCredentialsEditorUI(AccessCredentialsServerInterface.UploadAccessCredentialsArg arg);
}
