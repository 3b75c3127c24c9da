/*
 * Four display states for a prehandover point's detail page: loading, failed, loaded and empty.
 * None of them takes arguments, so the data shown is not passed through these calls.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface PrehandoverPointDetailView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showLoadingPrehandoverPointDetailUi();

    void showFailPrehandoverPointDetailUi();

    void showPrehandoverPointDetailUi();

    void showEmptyPrehandoverPointDetailUi();
}
