/*
 * Declares the four display states ECardInfoPresenter switches between: loading, empty, failure
 * and content.
 */
package com.welbelia.ecard.pub.user.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface ECardInfoView extends UserBadAuthorityView<UserInterface>, BaseView {


    void showLoadingECardInfoUi();
    void showEmptyECardInfoUi();
    void showFailECardInfoUi();
    void showECardInfoUi();
}
