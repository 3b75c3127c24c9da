/*
 * Callbacks a presenter uses to drive the access area creation screen: show the editor for an
 * upload argument, then report the upload's success with its result, or its failure with that same
 * argument.
 */
package com.welbelia.access.fun.accessarea.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessarea.model.AccessAreaServerInterface;
import com.welbelia.access.fun.accessarea.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessAreaCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showAccessAreaEditorUI(AccessAreaServerInterface.UploadAccessAreaArg arg);

    void showUploadEditedAccessAreaSuccUi(
            AccessAreaServerInterface.UploadAccessAreaArg arg, ResultBean result);

    void showUploadEditedAccessAreaFailUi(AccessAreaServerInterface.UploadAccessAreaArg arg);
}
