/*
 * Detail view of a pre-handover matter. It shows loading, empty and failed states for the detail
 * and a loading state for its item list. It then refreshes the list from a malfunction class bean
 * and the info area from the name, position and remark strings.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;

/**
 * 预验收事务详情
 */
public interface PrehandoverMatterDetailView extends UserBadAuthorityView<UserInterface> {

    void showLoadingMatterDetailUi();

    void showEmptyMatterDetailUI();

    void showFailMatterDetailUi();

    /**
     * 显示加载预验收事务列表
     */
    void showLoadingMatterItemListUi();

    /**
     * 刷新预验收事务列表
     */
    void updateMatterItemListUi(MalfunctionClassBean bean);

    /**
     * 刷新预验收事务信息列表
     *
     * @param matterName
     * @param position
     * @param remark
     */
    void updateMatterInfoUi(String matterName, String position, String remark);
}
