/*
 * View contract for the class tag list. It can show loading, failure and empty states and
 * highlight a selected tag bean. It picks one of three list layouts: for the default defect class,
 * for the position class, or for a long-pressed item. The bad-authority user view and base view
 * are inherited as well.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverTagBean;
import com.welbelia.utils.mvp.BaseView;

public interface PrehandoverClassTagListView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 显示高亮选中的类别标签
     */
    void showSelectedPrehandoverClassTagUiAction(PrehandoverTagBean tagBean);

    /**
     * 显示默认类别标签ui
     */
    void showPrehandoverClassTagListUi4PreDefectClass();

    /**
     * 显示位置类别标签ui
     */
    void showPrehandoverClassTagListUi4PositionClass();

    /**
     * 显示长按事项默认类别标签ui
     */
    void showPrehandoverClassTagListUi4LongItem();

    /**
     * 显示加载ui
     */
    void showLoadingPrehandoverClassTagListUi();

    /**
     * 显示加载失败ui
     */
    void showFailPrehandoverClassTagListUi();

    /**
     * 显示加载空列表ui
     */
    void showEmptyPrehandoverClassTagListUi();
}
