/*
 * View contract for the malfunction editor screen. Besides the inherited contracts, it lets a
 * presenter enable the button, show an upload argument and close the page.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.MalfunctionServerInterface;
import com.welbelia.utils.mvp.BaseView;

public interface MalfunctionEditorView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showBtnEnable();

    void showMalfunctionArgUiAction(MalfunctionServerInterface.UploadMalfunctionArg or);

    void closePage();
}
