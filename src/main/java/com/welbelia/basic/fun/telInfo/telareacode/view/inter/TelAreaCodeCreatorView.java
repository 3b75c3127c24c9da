/*
 * Callbacks for a screen that edits and then uploads one telephone area code: show the editor for
 * an upload argument, then report success with the server's ResultBean or failure with the same
 * argument.
 */
package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeServerInterface;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface TelAreaCodeCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showTelAreaCodeEditorUI(TelAreaCodeServerInterface.UploadTelAreaCodeArg arg);

    void showUploadEditedTelAreaCodeSuccUi(TelAreaCodeServerInterface.UploadTelAreaCodeArg arg, ResultBean serverResultRetBean);

    void showUploadEditedTelAreaCodeFailUi(TelAreaCodeServerInterface.UploadTelAreaCodeArg arg);
}
