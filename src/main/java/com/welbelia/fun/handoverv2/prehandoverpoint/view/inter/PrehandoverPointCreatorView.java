/*
 * View side of creating a prehandover point: the editor is shown for an upload argument, and the
 * upload outcome is reported through one of two callbacks.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface PrehandoverPointCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showPrehandoverPointEditorUI(PrehandoverPointServerInterface.UploadPrehandoverPointArg arg);

    void showUploadEditedPrehandoverPointFailUi(PrehandoverPointServerInterface.UploadPrehandoverPointArg uploadPrehandoverPointArg);

    /**
     * Only the success callback also receives a ResultBean; the failure callback gets just the
     * argument.
     */
    void showUploadEditedPrehandoverPointSuccUi(PrehandoverPointServerInterface.UploadPrehandoverPointArg arg, ResultBean resultBean);
}
