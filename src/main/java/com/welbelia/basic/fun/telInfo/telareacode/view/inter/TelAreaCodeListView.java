/*
 * View callbacks for an area-code list that loads once: loading, filled, empty and failed states,
 * plus a callback for the TelAreaCodeBean chosen from the list.
 */
package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.TelAreaCodeBean;
import com.welbelia.utils.mvp.BaseView;

public interface TelAreaCodeListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showSelectedTelAreaCodeUiAction(TelAreaCodeBean selectedObj);

    void showLoadingTelAreaCodeListUi();

    void showTelAreaCodeListUi();

    void showFailTelAreaCodeListUi();

    void showEmptyTelAreaCodeListUi();
}
