/*
 * Contract for a screen that lists matter remarks, with list, loading, empty and failure states
 * and display of a chosen remark. It follows the same pattern as the tag list views, with
 * FulMatterRemarkBean as the selected item.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatterRemarkBean;
import com.welbelia.utils.mvp.BaseView;

public interface FulMatterRemarkListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 显示备注列表的UI
     */
    void showFulMatterRemarkListUi();

    /**
     * 显示加载备注列表的UI
     */
    void showLoadingFulMatterRemarkListUi();

    /**
     * 显示备注列表为空的UI
     */
    void showEmptyFulMatterRemarkListUi();

    /**
     * 显示备注列表加载失败的UI
     */
    void showFailFulMatterRemarkListUi();

    /**
     * 显示所选备注的UI
     */
    void showSelectedFulMatterRemarkUiAction(FulMatterRemarkBean tag);

}
