/*
 * Callbacks for creating an entry: show the editor with an upload argument, then report success
 * with the server result or report failure. Each callback gets back the same argument.
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.locationImage.model.LocationImageServerInterface;
import com.welbelia.basic.fun.locationImage.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * LocationImage創建器的view的接口
 */
public interface LocationImageCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * UploadLocationImageArg comes from the model package's LocationImageServerInterface, not from
     * the view class of that name.
     */
    void showLocationImageEditorUI(LocationImageServerInterface.UploadLocationImageArg uploadLocationImageArg);

    void showUploadEditedLocationImageSuccUi(LocationImageServerInterface.UploadLocationImageArg uploadLocationImageArg , ResultBean resultBean);

    void showUploadEditedLocationImageFailUi(LocationImageServerInterface.UploadLocationImageArg uploadLocationImageArg);
}
