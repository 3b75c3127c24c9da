/*
 * Offers the same states and selection callback as the single-list view. The difference is that
 * loading takes three boolean flags, and their handling is left to the implementation.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.utils.mvp.BaseView;

public interface PrehandoverPointMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLoadingPrehandoverPointListUi(boolean isNomalUi, boolean isSearchUpdate, boolean clearView);

    void showFailPrehandoverPointListUi();

    void showPrehandoverPointListUi();

    void showEmptyPrehandoverPointListUi();

    void showSelectedPrehandoverPointUiAction(PrehandoverPointBean item);
}
