/*
 * View contract for a malfunction operation screen. It adds one callback to the inherited view
 * contracts.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface MalfunctionOperationView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 关闭当前页并刷新列表
     */
    void closePageAndRefreshList();
}
