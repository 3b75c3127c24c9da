/*
 * View contract that reports the outcome of editing an existing open-door user.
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
public interface OpenDoorUserOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * Receives both the edit argument and the ResultBean, while the failure callback below gets
     * only the argument.
     */
    void showEditOpenDoorUserSuccUi(OpenDoorUserServerInterface.EditOpenDoorUserArg editOpenDoorUserArg, ResultBean resultBean);

    void showEditOpenDoorUserFailUi(OpenDoorUserServerInterface.EditOpenDoorUserArg editOpenDoorUserArg);
}
