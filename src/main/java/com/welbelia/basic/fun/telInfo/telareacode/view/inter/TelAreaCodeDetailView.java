/*
 * View callbacks for one area-code detail screen, which switches between loading, filled, empty
 * and failed states.
 */
package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface TelAreaCodeDetailView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showTelAreaCodeDetailUi();

    void showFailTelAreaCodeDetailUi();

    void showEmptyTelAreaCodeDetailUi();

    void showLoadingTelAreaCodeDetailUi();
}
