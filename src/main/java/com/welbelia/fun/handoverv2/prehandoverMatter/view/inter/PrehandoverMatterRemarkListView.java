/*
 * View contract for the remark list of a matter. It shows loading, failure, empty and populated
 * states, and highlights the remark the user selected when given its bean. The bad-authority user
 * view and base view are inherited.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverMatterRemarkBean;
import com.welbelia.utils.mvp.BaseView;

public interface PrehandoverMatterRemarkListView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 展示选中的事务标签
     *
     * @param remark
     */
    void showSelectedPrehandoverMatterRemarkUiAction(PrehandoverMatterRemarkBean remark);

    /**
     * 显示事务标签ui
     */
    void showPrehandoverMatterRemarkListUi();

    /**
     * 显示更新事务标签ui
     */
    void showLoadingPrehandoverMatterRemarkListUi();

    /**
     * 显示加载事务标签失败ui
     */
    void showFailPrehandoverMatterRemarkListUi();

    /**
     * 显示加载事务类别为空ui
     */
    void showEmptyPrehandoverMatterRemarkListUi();
}
