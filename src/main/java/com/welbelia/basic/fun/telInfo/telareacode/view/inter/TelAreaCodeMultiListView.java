/*
 * List view callbacks like the plain list, except that the loading call carries three flags, so
 * the screen can tell a first load, a load-more and a refresh apart; selection again receives the
 * chosen TelAreaCodeBean.
 */
package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.telInfo.telareacode.model.bean.TelAreaCodeBean;
import com.welbelia.utils.mvp.BaseView;

public interface TelAreaCodeMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showSelectedTelAreaCodeUiAction(TelAreaCodeBean selectedObj);

    void showLoadingTelAreaCodeListUi(boolean isFirstLoad, boolean isLoadingMore, boolean isRefreshing);

    void showTelAreaCodeListUi();

    void showFailTelAreaCodeListUi();

    void showEmptyTelAreaCodeListUi();
}
