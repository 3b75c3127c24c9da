/*
 * View contract for the type tag list of a matter. It shows loading, failure, empty and populated
 * states, and highlights the tag the user selected when given its bean. The bad-authority user
 * view and base view are inherited.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverTagBean;
import com.welbelia.utils.mvp.BaseView;

public interface PrehandoverTypeTagListView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 展示选中的事务标签
     *
     * @param tag
     */
    void showSelectedPrehandoverTypeTagUiAction(PrehandoverTagBean tag);

    /**
     * 显示事务标签ui
     */
    void showPrehandoverTypeTagListUi();

    /**
     * 显示更新事务标签ui
     */
    void showLoadingPrehandoverTypeTagListUi();

    /**
     * 显示加载事务标签失败ui
     */
    void showFailPrehandoverTypeTagListUi();

    /**
     * 显示加载事务类别为空ui
     */
    void showEmptyPrehandoverTypeTagListUi();
}
