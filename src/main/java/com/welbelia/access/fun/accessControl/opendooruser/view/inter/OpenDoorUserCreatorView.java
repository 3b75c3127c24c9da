/*
 * Callbacks for creating an open-door user: one shows the editor for an upload argument, and the
 * other two report that upload's success, with its ResultBean, or its failure.
 */
package com.welbelia.access.fun.accessControl.opendooruser.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserServerInterface;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * View层
 */


public interface OpenDoorUserCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showOpenDoorUserEditorUI(OpenDoorUserServerInterface.UploadOpenDoorUserArg uploadOpenDoorUserArg);

    void showUploadEditedOpenDoorUserSuccUi(OpenDoorUserServerInterface.UploadOpenDoorUserArg uploadOpenDoorUserArg, ResultBean resultBean);

    void showUploadEditedOpenDoorUserFailUi(OpenDoorUserServerInterface.UploadOpenDoorUserArg uploadOpenDoorUserArg);
}
