/*
 * Declares the four display states UserDetailPresenter switches between: loading, empty, failure
 * and content.
 */
package com.welbelia.ecard.pub.user.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface UserDetailView extends UserBadAuthorityView<UserInterface>, BaseView {


    void showLoadingUserDetailUi();
    void showEmptyUserDetailUi();
    void showFailUserDetailUi();
    void showUserDetailUi();
}
