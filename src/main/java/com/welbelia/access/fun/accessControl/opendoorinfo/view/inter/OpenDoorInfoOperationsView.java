/*
 * View contract for editing an existing open-door record: the presenter reports the edit's
 * outcome, handing back the EditOpenDoorInfoArg it sent, plus the server's ResultBean on success
 * only.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoServerInterface;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * Inherits bad-authority handling typed to UserInterface and the base MVP view.
 */
public interface OpenDoorInfoOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 成功编辑开门信息数据
     */
    void showEditOpenDoorInfoSuccUi(OpenDoorInfoServerInterface.EditOpenDoorInfoArg arg, ResultBean result);


    /**
     * 失败编辑开门信息数据
     */
    void showEditOpenDoorInfoFailUi(OpenDoorInfoServerInterface.EditOpenDoorInfoArg arg);

}
