/*
 * View contract for creating an open-door record: the presenter opens the editor with an upload
 * argument, then reports the upload outcome, passing the same argument back on failure and also
 * the server's ResultBean on success.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoServerInterface;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * Combines bad-authority handling typed to UserInterface with the base MVP view.
 */
public interface OpenDoorInfoCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 打开开门信息编辑界面
     */
    void showOpenDoorInfoEditorUI(OpenDoorInfoServerInterface.UploadOpenDoorInfoArg arg);

    /**
     * 显示上传开门信息成功界面
     */
    void showUploadEditedOpenDoorInfoSuccUi(OpenDoorInfoServerInterface.UploadOpenDoorInfoArg arg, ResultBean result);

    /**
     * 显示上传开门信息失败界面
     */
    void showUploadEditedOpenDoorInfoFailUi(OpenDoorInfoServerInterface.UploadOpenDoorInfoArg arg);
}
