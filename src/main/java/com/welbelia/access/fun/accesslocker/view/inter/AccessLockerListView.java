/*
 * View contract for a single locker list with content, loading, empty and failed states, plus a
 * callback that receives the selected AccessLockerBean.
 */
package com.welbelia.access.fun.accesslocker.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessLockerListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 加载UI
     */
    void showAccessLockerListUi();

    void showLoadingAccessLockerListUi();

    void showEmptyAccessLockerListUi();

    void showFailAccessLockerListUi();

    void showSelectedAccessLockerUiAction(AccessLockerBean accessLockerBean);

}
