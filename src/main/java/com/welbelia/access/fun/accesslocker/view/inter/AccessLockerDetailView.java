/*
 * View contract for locker details with four display states, content, loading, empty and failed,
 * plus the inherited authority-failure actions.
 */
package com.welbelia.access.fun.accesslocker.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface AccessLockerDetailView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showAccessLockerDetailUi();

    void showLoadingAccessLockerDetailUi();

    void showEmptyAccessLockerDetailUi();

    void showFailAccessLockerDetailUi();

}
