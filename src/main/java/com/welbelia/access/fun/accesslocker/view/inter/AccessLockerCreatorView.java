/*
 * View contract for creating or editing an access locker. It shows the editor for an upload
 * argument, then reports the upload's success with the server ResultBean, or its failure, each
 * paired with the argument that was uploaded.
 */
package com.welbelia.access.fun.accesslocker.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesslocker.model.AccessLockerServerInterface;
import com.welbelia.access.fun.accesslocker.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessLockerCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showUploadEditedAccessLockerSuccUi(AccessLockerServerInterface.UploadAccessLockerArg arg, ResultBean resultBean);

    void showUploadEditedAccessLockerFailUi(AccessLockerServerInterface.UploadAccessLockerArg arg);

    /**
     * 加载UI(加载编辑界面，用来填写编辑属性)
     */
    void showAccessLockerEditorUI(AccessLockerServerInterface.UploadAccessLockerArg arg);
}
