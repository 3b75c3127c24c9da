/*
 * View contract for a paged locker list with content, empty and failed states and a selection
 * callback.
 */
package com.welbelia.access.fun.accesslocker.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessLockerMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 加载UI
     */
    void showAccessLockerListUi();

    /**
     * Unlike the single list, loading receives three flags, for cached data, refresh and more
     * data, so the view can present each kind of load differently.
     */
    void showLoadingAccessLockerListUi(boolean isCacheData, boolean isRefresh, boolean isMoreData);

    void showEmptyAccessLockerListUi();

    void showFailAccessLockerListUi();

    void showSelectedAccessLockerUiAction(AccessLockerBean accessLockerBean);

}
