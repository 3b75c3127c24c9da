/*
 * Reports the outcome of an edit request to the view: success gets the EditTelAreaCodeArg that was
 * sent plus the server's ResultBean, failure gets only the argument, so the screen knows which
 * edit is meant.
 */
package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.telInfo.telareacode.model.TelAreaCodeServerInterface;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface TelAreaCodeOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showEditTelAreaCodeSuccUi(TelAreaCodeServerInterface.EditTelAreaCodeArg arg, ResultBean serverResultRetBean);

    void showEditTelAreaCodeFailUi(TelAreaCodeServerInterface.EditTelAreaCodeArg arg);
}
