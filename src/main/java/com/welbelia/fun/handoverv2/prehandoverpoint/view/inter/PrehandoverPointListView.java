/*
 * Display states for a single list of prehandover points (loading, failed, shown and empty), plus
 * a callback for a selected point.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.utils.mvp.BaseView;

public interface PrehandoverPointListView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLoadingPrehandoverPointListUi();

    void showFailPrehandoverPointListUi();

    void showPrehandoverPointListUi();

    void showEmptyPrehandoverPointListUi();

    /**
     * The only method here that carries data; it receives the chosen PrehandoverPointBean.
     */
    void showSelectedPrehandoverPointUiAction(PrehandoverPointBean item);
}
