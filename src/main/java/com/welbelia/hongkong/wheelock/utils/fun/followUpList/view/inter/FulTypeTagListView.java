/*
 * Contract for a screen that lists type tags, with list, loading, empty and failure states and
 * display of the chosen FulTagBean. Unlike the class tag view, it has a single list layout.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.utils.mvp.BaseView;

public interface FulTypeTagListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 显示类型标签列表的UI
     */
    void showFulTypeTagListUi();

    /**
     * 显示加载类型标签列表的UI
     */
    void showLoadingFulTypeTagListUi();

    /**
     * 显示类型标签列表为空的UI
     */
    void showEmptyFulTypeTagListUi();

    /**
     * 显示类型标签列表加载失败的UI
     */
    void showFailFulTypeTagListUi();

    /**
     * 显示所选类型标签的UI
     */
    void showSelectedFulTypeTagUiAction(FulTagBean tag);

}
