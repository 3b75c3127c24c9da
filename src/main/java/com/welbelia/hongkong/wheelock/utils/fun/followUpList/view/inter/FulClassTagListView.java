/*
 * Contract for a screen that lists class tags. A presenter picks one of three list layouts by
 * category, or the loading, empty or failure state, and shows the chosen FulTagBean through
 * showSelectedFulClassTagUiAction. Extending UserBadAuthorityView with UserInterface adds that
 * interface's callbacks to the same screen.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulTagBean;
import com.welbelia.utils.mvp.BaseView;

public interface FulClassTagListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 显示职位分类标签列表的UI
     */
    void showFulClassTagListUi4PositionClass();

    /**
     * 显示病态分类标签列表的UI
     */
    void showFulClassTagListUi4DefectClass();

    /**
     * 显示长条项分类标签列表的UI
     */
    void showFulClassTagListUi4LongItem();

    /**
     * 显示加载分类标签列表的UI
     */
    void showLoadingFulClassTagListUi();

    /**
     * 显示分类标签列表为空的UI
     */
    void showEmptyFulClassTagListUi();

    /**
     * 显示分类标签列表加载失败的UI
     */
    void showFailFulClassTagListUi();

    /**
     * 显示所选分类标签的UI
     */
    void showSelectedFulClassTagUiAction(FulTagBean tag);

}
